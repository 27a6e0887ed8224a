/*
 * Declares typed handles for the word-character card: a FrameLayout, an ImageView, a
 * RelativeLayout and four TextViews, each final and set once by the protected constructor. The
 * inflate overloads build view_word_character_card_style and the bind overloads wrap a tree
 * already built from it; both hand the work to the data binding library, which creates the
 * concrete subclass and supplies the located views. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public abstract class ViewWordCharacterCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAnswer;
    @NonNull
    public final ImageView imageAnswer;
    @NonNull
    public final RelativeLayout rlAnswerContent;
    @NonNull
    public final TextView tvAnswerMeaning;
    @NonNull
    public final TextView tvAnswerSound;
    @NonNull
    public final TextView tvAnswerStrokeNumber;
    @NonNull
    public final TextView tvAnswerStrokeorder;

    /**
     * Only stores what it is given; localFieldCount goes to the base class as the number of
     * observable fields it can track.
     */
    protected ViewWordCharacterCardStyleBinding(DataBindingComponent bindingComponent, View root,
                                                int localFieldCount, FrameLayout frAnswer, ImageView imageAnswer,
                                                RelativeLayout rlAnswerContent, TextView tvAnswerMeaning,
                                                TextView tvAnswerSound, TextView tvAnswerStrokeNumber,
                                                TextView tvAnswerStrokeorder) {
        super(bindingComponent, root, localFieldCount);
        this.frAnswer = frAnswer;
        this.imageAnswer = imageAnswer;
        this.rlAnswerContent = rlAnswerContent;
        this.tvAnswerMeaning = tvAnswerMeaning;
        this.tvAnswerSound = tvAnswerSound;
        this.tvAnswerStrokeNumber = tvAnswerStrokeNumber;
        this.tvAnswerStrokeorder = tvAnswerStrokeorder;
    }

    /**
     * Same as the four-argument overload with the default component.
     */
    @NonNull
    public static ViewWordCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWordCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent component) {
        // R.layout.view_word_character_card_style must produce this binding type.
        // attachToRoot decides whether the card is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.view_word_character_card_style, root, attachToRoot, component);
    }

    /**
     * Shorthand for a detached card built with the default component.
     */
    @NonNull
    public static ViewWordCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the card comes back detached and the caller adds getRoot() to a
     * container.
     */
    @NonNull
    public static ViewWordCharacterCardStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.view_word_character_card_style, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ViewWordCharacterCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWordCharacterCardStyleBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (ViewWordCharacterCardStyleBinding) bind(component, view, R.layout.view_word_character_card_style);
    }
}
