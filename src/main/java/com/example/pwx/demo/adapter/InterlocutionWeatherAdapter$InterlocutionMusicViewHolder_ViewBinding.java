/*
 * Binds the five views of an InterlocutionWeatherAdapter row to the holder's fields when
 * constructed, and nulls them all in unbind(). The fields are the week label, the temperature
 * range, the two text views shown from getFx and getFl, and the weather image. Every id must exist
 * in source, and unbind() may run only once per instance.
 */
package com.example.pwx.demo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.pwx.demo.R;

public class InterlocutionWeatherAdapter$InterlocutionMusicViewHolder_ViewBinding implements Unbinder {
  private InterlocutionWeatherAdapter.InterlocutionMusicViewHolder target;

  @UiThread
  public InterlocutionWeatherAdapter$InterlocutionMusicViewHolder_ViewBinding(
      InterlocutionWeatherAdapter.InterlocutionMusicViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and cast to the stated class. A row layout missing any of these ids
    // makes construction fail with an error naming that field.
    target.tvWeatherTime = Utils.findRequiredViewAsType(source, R.id.tv_weather_time, "field 'tvWeatherTime'", TextView.class);
    target.tvWeatherData = Utils.findRequiredViewAsType(source, R.id.tv_weather_data, "field 'tvWeatherData'", TextView.class);
    target.tvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'tvCloud'", TextView.class);
    target.tvCloudFl = Utils.findRequiredViewAsType(source, R.id.tv_cloud_fl, "field 'tvCloudFl'", TextView.class);
    target.imageWeather = Utils.findRequiredViewAsType(source, R.id.image_weather, "field 'imageWeather'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionWeatherAdapter.InterlocutionMusicViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind() call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeatherTime = null;
    target.tvWeatherData = null;
    target.tvCloud = null;
    target.tvCloudFl = null;
    target.imageWeather = null;
  }
}
