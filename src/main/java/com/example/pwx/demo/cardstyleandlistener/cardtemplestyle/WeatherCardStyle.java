/*
 * Renders weather cards in a one-day form and a multi-day form. Both public methods inflate a
 * layout into the holder's query container and pass its views to showWeather, which features one
 * answer. It fills in city, temperature, air quality, icon, week, date, wind and weather type. The
 * multi-day form also binds a horizontal list over the full answer list. The featured answer is
 * the first whose dhl flag equals "true" in any case, and the first answer otherwise.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionWeatherAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.WeatherBean;
import com.example.pwx.demo.databinding.ViewWeacherMoreDayCardStyleBinding;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.Calendar;
import java.util.List;

public class WeatherCardStyle {
    private static WeatherCardStyle instance;

    public static WeatherCardStyle getInstance() {
        if (instance == null) {
            instance = new WeatherCardStyle();
        }
        return instance;
    }

    /**
     * The list must not be empty, and the view must contain every id looked up here. If no answer
     * is flagged, the first answer's weather must be non-null. High and low must also be non-null,
     * since both branches below call replace on them.
     */
    private void showWeather(Context context, List<AnswerBean> result, View view) {

        TextView tv_answer_temperature = (TextView) view.findViewById(R.id.tv_answer_temperature);
        TextView tv_data = (TextView) view.findViewById(R.id.tv_date);
        view.findViewById(R.id.ll_weather);
        TextView tv_Week = (TextView) view.findViewById(R.id.tv_week);
        TextView tv_weatherName = (TextView) view.findViewById(R.id.tv_weather_name);
        TextView tv_wind = (TextView) view.findViewById(R.id.tv_wind);
        ImageView weatherImag = (ImageView) view.findViewById(R.id.imag_weather);
        WeatherBean weatherBean = result.get(0).getWeather();
        // Example: with three answers where only the second has dhl "TRUE", the second is
        // featured. With no flagged answer the first stays selected, and answers with null weather
        // are skipped.
        for (AnswerBean answer : result) {
            WeatherBean item = answer.getWeather();
            if (item != null && "true".equalsIgnoreCase(item.getDhl())) {
                weatherBean = item;
                break;
            }
        }

        if (!TextUtils.isEmpty(weatherBean.getCity())) {
            TextView tv_city = (TextView) view.findViewById(R.id.tv_city);
            tv_city.setVisibility(View.VISIBLE);
            tv_city.setText(weatherBean.getCity() + "");
        }
        // The current temperature shows only when wendu is set and the last number in the date
        // equals today's day of month.
        if (TextUtils.isEmpty(weatherBean.getWendu()) || !isToday(weatherBean.getDate())) {

            // Without a usable current temperature, the main text shows high/low instead. Example:
            // high "28.0" and low "19.0" display as "28/19".
            tv_answer_temperature.setText(weatherBean.getHigh().replace(".0", "") + "/" + weatherBean.getLow().replace(".0", ""));
        } else {
            // For today with a current temperature, that value takes the main text, and the
            // high/low text moves to a second view made visible here.
            TextView tv_hight_and_low_temperature = (TextView) view.findViewById(R.id.tv_hight_and_low_temperature);
            tv_answer_temperature.setText(weatherBean.getWendu() + "");
            tv_hight_and_low_temperature.setVisibility(View.VISIBLE);
            tv_hight_and_low_temperature.setText(weatherBean.getHigh().replace(".0", "") + "/" + weatherBean.getLow().replace(".0", ""));
        }

        //展示天气AQI
        if (weatherBean.getQuality() != null && !TextUtils.isEmpty(weatherBean.getQuality())) {
            TextView tv_Aio_Quality = (TextView) view.findViewById(R.id.tv_aio_quality);
            tv_Aio_Quality.setVisibility(View.VISIBLE);
            TextView tv_Aio = (TextView) view.findViewById(R.id.tv_aio);
            tv_Aio.setVisibility(View.VISIBLE);
            tv_Aio_Quality.setText(weatherBean.getQuality() + "");
            // Each listed quality label picks its own background drawable. A label outside the
            // list still shows its text but keeps the layout's background.
            switch (weatherBean.getQuality()) {
                case "优":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_light_green));
                    break;
                case "良":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_green));
                    break;
                case "轻度":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_yellow));
                    break;
                case "中度":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_brown));
                    break;
                case "重度":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_red));
                    break;
                case "严重":
                    tv_Aio_Quality.setBackground(context.getResources().getDrawable(R.drawable.bg_crimson));
                    break;
            }
        }

        // Trimming and lower-casing let English types match the lowercase keywords below. A null
        // type becomes "", which matches no branch.
        String key = weatherBean.getType() == null ? "" : weatherBean.getType().trim().toLowerCase();

        String gifUrl = weatherBean.getPiclink();
        String pngUrl = weatherBean.getNewpiclink();

        // newpiclink is preferred, then piclink. Only when both are empty does the card fall back
        // to the local icon mapping. Example: newpiclink empty and piclink set loads piclink.
        String weatherUrl = TextUtils.isEmpty(pngUrl) ? (TextUtils.isEmpty(gifUrl) ? "" : gifUrl) : pngUrl;
        if (!TextUtils.isEmpty(weatherUrl)) {
            // Loads the remote icon with corner radius 8. The RESOURCE strategy keeps only the
            // transformed image in Glide's disk cache.
            ViewUtil.getInstance().loadRoundedCornerImage(weatherUrl, weatherImag, 8, DiskCacheStrategy.RESOURCE);
        } else {
            // The first matching branch wins, so order matters. Any type containing "snowy" gets
            // the heavy-snow icon, any containing "rainy" gets the heavy-rain icon, and "partly
            // cloudy" gets the cloudy icon. A type matching no branch leaves the image as inflated.
            if (key.equals("阴") || key.contains("转阴") || (key.contains("cloudy") && !key.contains("partly cloudy"))) {

                // Each branch accepts an exact Chinese term, a type containing that term after 转
                // (some also after 到), or an English keyword.
                weatherImag.setImageResource(R.mipmap.icon_shade);
            } else if (key.equals("晴") || key.contains("转晴") || key.contains("sunny")) {

                weatherImag.setImageResource(R.mipmap.icon_sunny);
            } else if (key.equals("大雪") || key.contains("转大雪") || key.contains("snowy")) {

                weatherImag.setImageResource(R.mipmap.icon_heavy_snow);
            } else if (key.equals("小雪") || key.contains("转小雪") || key.contains("snowy")) {

                weatherImag.setImageResource(R.mipmap.icon_light_snow);
            } else if (key.equals("中雪") || key.contains("转中雪") || key.contains("到中雪") || key.contains("snowy")) {

                weatherImag.setImageResource(R.mipmap.icon_moderate_snow);
            } else if (key.equals("大雨") || key.contains("转大雨") || key.contains("到大雨") || key.contains("rainy")) {

                weatherImag.setImageResource(R.mipmap.icon_heavy_rain);
            } else if (key.equals("中雨") || key.contains("转中雨") || key.contains("到中雨") || key.contains("rainy")) {

                weatherImag.setImageResource(R.mipmap.icon_moderate_rain);
            } else if (key.equals("小雨") || key.contains("转小雨") || key.contains("rainy")) {

                weatherImag.setImageResource(R.mipmap.icon_light_rain);
            } else if (key.equals("阵雨") || key.contains("转阵雨") || key.contains("rainy")) {

                weatherImag.setImageResource(R.mipmap.icon_shower);
            } else if (key.equals("雷阵雨") || key.contains("转雷阵雨") || key.contains("rainy")) {

                weatherImag.setImageResource(R.mipmap.icon_thunber_shower);
            } else if (key.equals("台风") || key.contains("转台风") || key.contains("typhoon")) {

                weatherImag.setImageResource(R.mipmap.icon_typhoon);
            } else if (key.equals("多云") || key.contains("转多云") || key.contains("partly cloudy")) {

                weatherImag.setImageResource(R.mipmap.icon_cloudy);
            } else if (key.equals("沙尘暴") || key.contains("转沙尘暴") || key.contains("sandstorm")) {

                weatherImag.setImageResource(R.mipmap.icon_sand_storm);
            }
        }

        // Week, date and wind come straight from the featured answer. Wind joins direction and
        // force with no separator.
        tv_Week.setText(weatherBean.getWeek() + "");
        tv_data.setText(weatherBean.getYmd() + "");
        tv_wind.setText(weatherBean.getFx() + weatherBean.getFl());
        // The raw type is shown, not the trimmed, lower-cased key used for icon matching.
        tv_weatherName.setText(weatherBean.getType() + "");
    }

    /**
     * Takes the last run of digits in the date, strips its leading zeros and compares it with
     * today's day of month. Example: "Fri 05" splits into "" and "05". The loop skips empties from
     * the end, finds "05", and "5" equals day 5. A date with no digits gives false. It is called
     * only after wendu is found non-empty, and there the date must be non-null.
     */
    private static boolean isToday(String date) {
        String[] parts = date.split("\\D+");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!parts[i].isEmpty()) {
                return parts[i].replaceFirst("^0+", "").equals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "");
            }
        }
        return false;
    }

    @NonNull
    public View showMoreWeather(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, List<AnswerBean> result) {

        // The binding attaches the card to the container, and its root is the card itself, so
        // showWeather searches only this card.
        ViewWeacherMoreDayCardStyleBinding viewWeacherMoreDayCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_weacher_more_day_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        showWeather(context, result, viewWeacherMoreDayCardStyleBinding.getRoot());
        LinearLayoutManager ll = new LinearLayoutManager(context);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewWeacherMoreDayCardStyleBinding.recyleWeather.setLayoutManager(ll);
        // The adapter receives the whole answer list, including the featured answer.
        InterlocutionWeatherAdapter interlocutionWeatherAdapter = new InterlocutionWeatherAdapter(context, result);
        viewWeacherMoreDayCardStyleBinding.recyleWeather.setAdapter(interlocutionWeatherAdapter);


        return viewWeacherMoreDayCardStyleBinding.getRoot();

    }

    @NonNull
    public View showOneDayWeather(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, List<AnswerBean> result) {
        // With a non-null root, this inflate call attaches the layout and returns the container
        // itself, not the card. showWeather therefore searches the whole container, and the
        // container is what gets returned.
        View view = LayoutInflater.from(context).inflate(R.layout.view_weacher_oneday_card_style, interlocutionContentViewHolder.getLlQueryContent());
        showWeather(context, result, view);
        return view;


    }
}
