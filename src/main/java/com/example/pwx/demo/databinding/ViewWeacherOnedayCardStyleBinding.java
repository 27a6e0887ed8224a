/*
 * Declares the typed view handles for the one-day weather card layout and the static entry points
 * that produce them. The inflate overloads build the tree from view_weacher_oneday_card_style, and
 * the bind overloads attach to a tree that already exists; overloads without a component fall back
 * to DataBindingUtil's default. Either route ends in the data binding library, which creates the
 * concrete subclass and passes the located views into the protected constructor, so each public
 * field is set once and never reassigned.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewWeacherOnedayCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagWeather;
    @NonNull
    public final ImageView imageLocation;
    @NonNull
    public final LinearLayout llWeather;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    @NonNull
    public final TextView tvAio;
    @NonNull
    public final TextView tvAioQuality;
    @NonNull
    public final TextView tvAnswerTemperature;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHightAndLowTemperature;
    @NonNull
    public final TextView tvWeatherName;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvWind;

    /**
     * The views arrive already located and cast by the subclass; localFieldCount is forwarded so
     * the base class knows how many observable fields to track, and the one-day implementation
     * passes 0.
     */
    protected ViewWeacherOnedayCardStyleBinding(DataBindingComponent bindingComponent, View root,
                                                int localFieldCount, ImageView imagWeather, ImageView imageLocation,
                                                LinearLayout llWeather, RelativeLayout rlAnswerContent,
                                                TextView tvAio, TextView tvAioQuality, TextView tvAnswerTemperature,
                                                TextView tvCity, TextView tvDate,
                                                TextView tvHightAndLowTemperature, TextView tvWeatherName,
                                                TextView tvWeek, TextView tvWind) {
        super(bindingComponent, root, localFieldCount);
        this.imagWeather = imagWeather;
        this.imageLocation = imageLocation;
        this.llWeather = llWeather;
        this.rlAnswerContent = rlAnswerContent;
        this.tvAio = tvAio;
        this.tvAioQuality = tvAioQuality;
        this.tvAnswerTemperature = tvAnswerTemperature;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvHightAndLowTemperature = tvHightAndLowTemperature;
        this.tvWeatherName = tvWeatherName;
        this.tvWeek = tvWeek;
        this.tvWind = tvWind;
    }

    /**
     * Same as the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ViewWeacherOnedayCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters and the
     * caller adds the card later.
     */
    @NonNull
    public static ViewWeacherOnedayCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.view_weacher_oneday_card_style, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWeacherOnedayCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the card detached, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ViewWeacherOnedayCardStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.view_weacher_oneday_card_style, null, false, component);
    }

    /**
     * For a view already inflated from this layout, wrapped using the default component.
     */
    public static ViewWeacherOnedayCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWeacherOnedayCardStyleBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (ViewWeacherOnedayCardStyleBinding) bind(component, view, R.layout.view_weacher_oneday_card_style);
    }
}
