/*
 * Concrete binding for layout_bottom_speed_bar_hdc. A static table maps eleven view ids to slots 1
 * to 11, and mapBindings fills a twelve-slot array from the inflated tree. The private constructor
 * casts each slot to its view type, passes it to the base class, and keeps slot 0 as the root
 * LinearLayout. With no variables or observed fields, the dirty-flag cycle only sets and clears
 * bit 0x1.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutBottomSpeedBarHdcBindingImpl extends LayoutBottomSpeedBarHdcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays reserved for the root, and each id gets its own slot from 1 up. The indices
        // used in the constructor's casts must agree with this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.hdc_trending_view, 1);
        sViewsWithIds.put(com.example.pwx.demo.R.id.layout_hdc_input, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_home_input, 3);
        // For example, et_input maps to slot 4, so bindings[4] is cast to EditText and passed as
        // the etInput argument.
        sViewsWithIds.put(com.example.pwx.demo.R.id.et_input, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.icon_send, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.speech_bar_layout, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_home, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.img_voice, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.voice_assistant_view, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.voice_assistant_status, 10);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_keybored, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBottomSpeedBarHdcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the highest table slot, 11. The count must stay one
        // above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSpeedBarHdcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot indices jump
        // around: 4, 1, 5, 8, 2, 7, 3, 11, 6, 10, 9. If the view with an id has a different type,
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.example.pwx.demo.trending.view.AssistantTrendingView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.huawei.voiceball.VoiceAnimatorView) bindings[9]
            );
        // Slot 0 is the root, and it is not exposed through the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1 before scheduling a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no cases, every field change returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under one lock, so a racing invalidateAll leaves the flag
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
