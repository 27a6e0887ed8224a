/*
 * Shows one row per AnswerBean weather entry: the week label, a high/low temperature pair, two
 * further text values from getFx and getFl, and an icon. onBindViewHolder reads everything from
 * the entry's getWeather() object. It prefers a remote picture link loaded through ViewUtil, and
 * only when there is no link does it pick a bundled icon by matching the normalised weather type
 * text. The caller's list is kept by reference, and rows have no click handling.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.utl.ViewUtil;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class InterlocutionWeatherAdapter extends RecyclerView.Adapter<InterlocutionWeatherAdapter.InterlocutionMusicViewHolder> {

    List<AnswerBean> answerBeans;
    private Context context;

    public InterlocutionWeatherAdapter(Context context, List<AnswerBean> answerBeans) {
        this.context = context;
        this.answerBeans = answerBeans;
    }

    @NonNull
    @Override
    public InterlocutionMusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row to parent
        // itself.
        return new InterlocutionMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_entitylist_weather, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionMusicViewHolder holder, int position) {
        holder.tvWeatherTime.setTag(position);
        if (answerBeans.size() > 0 && answerBeans.get(position) != null) {
            if (position == (int) holder.tvWeatherTime.getTag()) {
                // An entry without a weather object stops binding here, before any view of the row
                // is written.
                if (answerBeans.get(position).getWeather() == null) return;
                holder.tvWeatherTime.setText(answerBeans.get(position).getWeather().getWeek());
                holder.tvCloud.setText(answerBeans.get(position).getWeather().getFx() + "");
                holder.tvCloudFl.setText(answerBeans.get(position).getWeather().getFl() + "");
                if (answerBeans.get(position).getWeather().getHigh() != null && answerBeans.get(position).getWeather().getLow() != null) {
                    // Both ends must be non-null. The text ".0" is stripped from each, so a high
                    // of "25.0" and a low of "18.0" show as "25/18". If either end is null, the
                    // field is cleared.
                    holder.tvWeatherData.setText(answerBeans.get(position).getWeather().getHigh().replace(".0", "") + "/"
                            + answerBeans.get(position).getWeather().getLow().replace(".0", ""));
                } else {
                    holder.tvWeatherData.setText("");
                }
                // trim and toLowerCase make the English keyword checks below ignore spacing and
                // case. A null type becomes "", which matches none of the branches.
                String weather_type = "";
                if (answerBeans.get(position).getWeather().getType() == null) {
                    weather_type = "";
                } else {
                    weather_type = answerBeans.get(position).getWeather().getType().trim().toLowerCase();
                }

                String piclink = answerBeans.get(position).getWeather().getPiclink();
                String newpiclink = answerBeans.get(position).getWeather().getNewpiclink();
                // newpiclink wins whenever it is non-empty. Otherwise piclink is used, with null
                // turned into "". For example, an empty newpiclink with a non-empty piclink loads
                // piclink, and both empty fall through to the icon table.
                if (TextUtils.isEmpty(newpiclink)) {
                    piclink = TextUtils.isEmpty(piclink) ? "" : piclink;
                } else {
                    piclink = newpiclink;
                }

                if (!TextUtils.isEmpty(piclink)) {
                    // The call passes 8 and Glide's DiskCacheStrategy.RESOURCE to ViewUtil. That
                    // strategy caches the image after decoding and transformation.
                    ViewUtil.getInstance().loadRoundedCornerImage(piclink, holder.imageWeather, 8, DiskCacheStrategy.RESOURCE);
                } else {
                    // Checks run top to bottom and the first match wins. Each branch accepts the
                    // exact Chinese type, a type containing its 转 form, or an English keyword.
                    // "partly cloudy" is excluded here, so " Partly Cloudy " (normalised to
                    // "partly cloudy") reaches the icon_cloudy branch below, while plain "cloudy"
                    // gets icon_shade. When nothing matches, the image view is not set.
                    if (weather_type.equals("阴") || weather_type.contains("转阴") || (weather_type.contains("cloudy") && !weather_type.contains("partly cloudy"))) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_shade);
                    } else if (weather_type.equals("晴") || weather_type.contains("转晴") || weather_type.contains("sunny")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_sunny);
                    } else if (weather_type.equals("大雪") || weather_type.contains("转大雪") || weather_type.contains("snowy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_heavy_snow);
                    } else if (weather_type.equals("小雪") || weather_type.contains("转小雪") || weather_type.contains("snowy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_light_snow);
                    } else if (weather_type.equals("中雪") || weather_type.contains("转中雪") || weather_type.contains("snowy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_moderate_snow);
                    } else if (weather_type.equals("大雨") || weather_type.contains("转大雨") || weather_type.contains("rainy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_heavy_rain);
                    } else if (weather_type.equals("中雨") || weather_type.contains("转中雨") || weather_type.contains("rainy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_moderate_rain);
                    } else if (weather_type.equals("小雨") || weather_type.contains("转小雨") || weather_type.contains("rainy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_light_rain);
                    } else if (weather_type.equals("阵雨") || weather_type.contains("转阵雨") || weather_type.contains("rainy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_shower);
                    } else if (weather_type.equals("雷阵雨") || weather_type.contains("转雷阵雨") || weather_type.contains("rainy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_thunber_shower);
                    } else if (weather_type.equals("台风") || weather_type.contains("转台风") || weather_type.contains("typhoon")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_typhoon);
                    } else if (weather_type.equals("多云") || weather_type.contains("转多云") || weather_type.contains("partly cloudy")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_cloudy);
                    } else if (weather_type.equals("沙尘暴") || weather_type.contains("转沙尘暴") || weather_type.contains("sandstorm")) {
                        holder.imageWeather.setImageResource(R.mipmap.icon_sand_storm);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an entry with a null weather object still
        // occupies a row.
        return answerBeans.size();
    }

    /**
     * Holds a row's five views, all filled by ButterKnife.bind in the constructor. It keeps no
     * listener.
     */
    class InterlocutionMusicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weather_time)
        TextView tvWeatherTime;
        @BindView(R.id.tv_weather_data)
        TextView tvWeatherData;
        @BindView(R.id.tv_cloud)
        TextView tvCloud;
        @BindView(R.id.tv_cloud_fl)
        TextView tvCloudFl;
        @BindView(R.id.image_weather)
        ImageView imageWeather;

        public InterlocutionMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
