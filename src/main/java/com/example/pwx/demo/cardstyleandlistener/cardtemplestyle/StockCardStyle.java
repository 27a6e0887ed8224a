/*
 * Builds a stock quote card from the first answer's StockBean, filling each price field and
 * colouring the change value by its sign. showStock is the only entry point and is reached through
 * a lazily created shared instance. It returns the inflated card root, or null when the first
 * answer carries no stock data.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.StockBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewStockCardStyleBinding;

public class StockCardStyle {

    private static StockCardStyle instance;

    /**
     * Lazily creates the one shared instance on the first call, and later calls return that same
     * object.
     */
    public static StockCardStyle getInstance() {
        if (null == instance) {
            instance = new StockCardStyle();
        }
        return instance;
    }

    /**
     * Builds the card only when the first answer carries stock data. The card is inflated and,
     * when a holder is given, attached to its query container. Otherwise it returns null and adds
     * nothing. The answer list must hold at least one entry.
     */
    public View showStock(Context context, @Nullable InterlocutionContentAdapter.InterlocutionContentViewHolder viewHolder, BaseResponse response) {
        if (null != response.getAnswer().get(0).getStock()) {
            // The attach flag follows the holder. With a holder, the card is added to its query
            // container during inflation. Without one, it is inflated detached and the caller must
            // add the returned root itself.
            ViewStockCardStyleBinding stockBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stock_card_style, viewHolder == null ? null : viewHolder.getLlQueryContent(), viewHolder != null);
            StockBean stockBean = response.getAnswer().get(0).getStock();
            // Missing numeric fields show "--", except the last closing price, which shows an
            // empty string. Name, code and type are set without null checks, so a null code and
            // type render as "null_null".
            stockBinding.tvStockHighestPrice.setText(stockBean.getHigh_price() == null ? "--" : stockBean.getHigh_price());
            stockBinding.tvStockLastClosingPrice.setText(stockBean.getLast_closing_price() == null ? "" : stockBean.getLast_closing_price());
            stockBinding.tvStockLowestPrice.setText(stockBean.getLow_price() == null ? "--" : stockBean.getLow_price());
            stockBinding.tvStockName.setText(stockBean.getName());
            stockBinding.tvStockCode.setText(stockBean.getCode() + "_" + stockBean.getType());
            stockBinding.tvStockOpeningPrice.setText(stockBean.getOpening_price() == null ? "--" : stockBean.getOpening_price());
            stockBinding.tvStockPeRate.setText(stockBean.getPe_ratio() == null ? "--" : stockBean.getPe_ratio());
            stockBinding.tvStockTotalVolue.setText(stockBean.getTotal_value() == null ? "--" : stockBean.getTotal_value());
            stockBinding.tvStockTurnorverRate.setText(stockBean.getTurnover_rate() == null ? "--" : stockBean.getTurnover_rate());
            stockBinding.tvStockVolume.setText(stockBean.getVolume() == null ? "--" : stockBean.getVolume());

            String currentPrice = stockBean.getCurrent_price() == null ? "" : stockBean.getCurrent_price();

            // The current price is cut to at most 6 characters, so "1234.5678" becomes "1234.5". A
            // null price shows as empty.
            if (currentPrice.length() > 6) {
                currentPrice = currentPrice.substring(0, 6);
            }

            stockBinding.tvCurrentPrice.setText(currentPrice);
            String change_value = stockBean.getChange_value();

            // The change value is cut to 5 characters before parsing, so "-0.12345" becomes
            // "-0.12".
            if (change_value != null && change_value.length() > 5) {
                change_value = change_value.substring(0, 5);
            }

            // A null change value parses as 0. A non-numeric one makes parseDouble throw
            // NumberFormatException, which this method does not catch.
            Double valueDouble = Double.parseDouble(change_value == null ? "0" : change_value);

            stockBinding.tvStockValue.setText(change_value == null ? "--" : change_value);
            stockBinding.tvValuePercent.setText(stockBean.getChange_rate() == null ? "--" : stockBean.getChange_rate());
            // Only a strictly positive change is drawn red with the up arrow. Zero, negative and
            // missing changes all use green and the down arrow.
            stockBinding.tvStockValue.setTextColor(context.getResources().getColor(valueDouble > 0 ? R.color.red : R.color.green));
            stockBinding.tvValuePercent.setTextColor(context.getResources().getColor(valueDouble > 0 ? R.color.red : R.color.green));
            stockBinding.imageUpordown.setImageResource(valueDouble > 0 ? R.mipmap.icon_stock_up : R.mipmap.icon_stock_down);
            return stockBinding.getRoot();
        }

        return null;
    }
}
