/*
 * Fills the source row of an answer card. The response's srcid decides whether the row is shown at
 * all. The label text depends on the device locale, and the icon comes from either the response's
 * logo URL or a fixed srcid-to-drawable table. showSourceView does the work and calls two private
 * helpers: one for the visibility rule and one for the localized label lookup. It finds views only
 * inside the view passed in and keeps no state between calls apart from the shared singleton.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.global.countrycode.SystemUtils;
import com.example.pwx.demo.utl.ViewUtil;

/**
 * 来源显示样式
 */
public class SourceStyle {
    private static SourceStyle instance;

    /**
     * Lazily creates the one shared instance on the first call, and later calls return that same
     * object.
     */
    public static SourceStyle getInstance() {
        if (null == instance) {
            instance = new SourceStyle();
        }
        return instance;
    }

    /**
     * Expects a view that may hold rl_source, tv_resurce and image_resource. When rl_source is
     * absent the method returns at once and touches nothing else. The response's srcid, source and
     * logo decide what is shown.
     */
    public void showSourceView(BaseResponse response, View view) {
        RelativeLayout rlSource = (RelativeLayout) view.findViewById(R.id.rl_source);
        if (null == rlSource) {
            return;
        }

        if (!isShowSourceBySrcId(response.getSrcid())) {
            rlSource.setVisibility(View.GONE);
            return;
        }

        rlSource.setVisibility(View.VISIBLE);
        TextView tvResource = (TextView) view.findViewById(R.id.tv_resurce);

        // 判断当前语种
        if (SystemUtils.getLocale().startsWith("zh")) {
            // In a Chinese locale the label comes only from the source field: a few known source
            // keys get fixed Chinese labels, and any other value is shown as it is. An empty
            // source leaves the text view's visibility and text as the layout had them.
            if (!TextUtils.isEmpty(response.getSource())) {
                tvResource.setVisibility(View.VISIBLE);
                if (response.getSource().equals("spo") || response.getSource().equals("semirror")) {
                    tvResource.setText("知识聚合·百科");
                } else if (response.getSource().equals("qapair")) {
                    tvResource.setText("知识聚合·知道");
                } else if (response.getSource().equals("chatbot_minor")) {
                    tvResource.setText("知识聚合·闲聊");
                } else {
                    tvResource.setText("" + response.getSource());
                }
            }
        } else {
            // In other locales the label is looked up as the string resource source_<srcid>, so
            // srcid 1320 looks up source_1320. When that lookup gives null or empty, the raw
            // source field is shown instead.
            tvResource.setVisibility(View.VISIBLE);
            String showSource = getShowSourceBySrcId(view.getContext(), response.getSrcid());
            tvResource.setText(TextUtils.isEmpty(showSource) ? response.getSource() : showSource);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.image_resource);

        // A logo URL takes priority over the srcid table and is loaded with corner radius 8,
        // caching the transformed resource on disk. Only this branch makes the icon visible; the
        // table branch keeps the layout's own visibility.
        if (null != response.getLogo()) {
            imageView.setVisibility(View.VISIBLE);
            ViewUtil.getInstance().loadRoundedCornerImage(response.getLogo(), imageView, 8, DiskCacheStrategy.RESOURCE);
        } else {
            // The srcid values grouped in each case below share the drawable set in that branch.
            String showResource = null == response.getSrcid() ? "" : response.getSrcid();
            // A null srcid is mapped to an empty string, because a switch on a null String throws
            // NullPointerException.
            switch (showResource) {
                case "1000":
                case "1002":
                case "1005":
                    imageView.setImageResource(R.mipmap.icon_source_vedio);
                    break;
                case "1001":
                case "1012":
                case "1015":
                    imageView.setImageResource(R.mipmap.icon_star);
                    break;
                case "1050":
                case "1051":
                case "1054":
                    imageView.setImageResource(R.mipmap.icon_source_app);
                    break;
                case "1003":
                case "1006":
                case "1100":
                case "1101":
                case "1103":
                case "1104":
                case "1112":
                    imageView.setImageResource(R.drawable.ic_music);
                    break;
                case "1200":
                case "1410":
                case "1413":
                    imageView.setImageResource(R.drawable.ic_weather);
                    break;
                case "1205":
                case "1420":
                case "1423":
                    imageView.setImageResource(R.drawable.ic_translate);
                    break;
                case "1210":
                case "1211":
                case "1214":
                    imageView.setImageResource(R.drawable.ic_stock);
                    break;
                case "1220":
                case "1221":
                case "1225":
                    imageView.setImageResource(R.drawable.ic_exchange_rate);
                    break;
                case "1230":
                case "1231":
                case "1234":
                    imageView.setImageResource(R.drawable.ic_calendar);
                    break;
                case "1250":
                    imageView.setImageResource(R.drawable.ic_constellation);
                    break;
                case "1261":
                case "1430":
                case "1433":
                    imageView.setImageResource(R.drawable.ic_unit_convert);
                    break;
                case "1262":
                case "1265":
                    imageView.setImageResource(R.drawable.ic_calculation);
                    break;
                case "1300":
                case "1301":
                case "1302":
                case "1305":
                    imageView.setImageResource(R.drawable.ic_dictionary);
                    break;
                case "1310":
                    imageView.setImageResource(R.drawable.ic_zodiac);
                    break;
                case "1320":
                    imageView.setImageResource(R.drawable.ic_news);
                    break;
                case "1330":
                    imageView.setImageResource(R.drawable.ic_joke);
                    break;
                case "1370":
                case "1371":
                case "1374":
                    imageView.setImageResource(R.mipmap.icon_source_lifeservice);
                    break;
                case "2000":
                    imageView.setImageResource(R.drawable.ic_wiki);
                    break;
                case "2100":
                    imageView.setImageResource(R.mipmap.icon_source_wikipedia);
                    break;
                // Only this case and the next one also replace the label text, which overrides
                // whatever the locale branch above set. So this switch must stay after that
                // branch.
                case "4000":
                    imageView.setImageResource(R.mipmap.icon_source_ask_answer);
                    tvResource.setText("知识聚合·知道");
                    break;
                case "4005":
                    imageView.setImageResource(R.mipmap.icon_source_dream_interpretation);
                    tvResource.setText("知识聚合·解梦");
                    break;
                // Any srcid not listed, including a null srcid mapped to an empty string, falls
                // back to the default source icon.
                default:
                    imageView.setImageResource(R.mipmap.icon_source_default);
                    break;
            }
        }
    }


    /**
     * 判断哪些srcid 不需要显示来源布局
     */
    private boolean isShowSourceBySrcId(String srcid) {
        // An empty or null srcid counts as showing the row. Only the three srcids in the switch
        // hide it.
        if (TextUtils.isEmpty(srcid)) {
            return true;
        }
        switch (srcid) {
            case "8888":
            case "8000":
            case "1205":
                return false;
            default:
                return true;
        }
    }

    /**
     * 根据srcid 查找字符串资源 source_srcid 作为来源名称，找不到时返回null
     */
    private String getShowSourceBySrcId(Context context, String srcid) {
        // Returns null whenever the lookup fails, because any exception from getIdentifier or
        // getString is swallowed here. A null srcid is looked up as source_null.
        String sourceName = null;
        try {
            int resourceId = context.getResources().getIdentifier("source_" + srcid, "string", context.getPackageName());
            if (resourceId > -1) {
                sourceName = context.getResources().getString(resourceId);
            }
        } catch (Exception ex) {
        }
        return sourceName;
    }
}
