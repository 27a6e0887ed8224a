/*
 * Binds the one-day weather card. A static slot table plus mapBindings turns the inflated tree
 * into an array, and the constructor casts entries into the base fields in the base constructor's
 * parameter order. An included view_resurce layout is kept as a child binding that receives every
 * invalidation, lifecycle owner and execution call. A single lock-guarded dirty word is the only
 * own state; no variables or observed fields exist, so a binding pass clears that word and
 * delegates to the child.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeacherOnedayCardStyleBindingImpl extends ViewWeacherOnedayCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root CardView at 0, the include's LinearLayout at 1, the included binding
        // at 2, and twelve id-mapped views at 3 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        // Only each id-to-slot pair matters, not the put order; for example tv_week at 8 is read
        // back as tvWeek.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_answer_content, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.image_location, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_city, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_temperature, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_hight_and_low_temperature, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_week, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_date, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.imag_weather, 10);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_wind, 11);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_aio, 12);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_aio_quality, 13);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_weather_name, 14);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView cardView;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding resurceBinding;

    public ViewWeacherOnedayCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWeacherOnedayCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; bindings[12] and bindings[13] become
        // tvAio and tvAioQuality because those ids were given those slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that marked this view for slot mapping; llWeather is both a base field
        // and the include's parent.
        this.llWeather.setTag(null);
        this.cardView = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        this.cardView.setTag(null);
        this.resurceBinding = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        setContainedBinding(this.resurceBinding);
        setRootTag(root);
        // Placed after resurceBinding is assigned because it calls into the child; it also
        // replaces the all-ones initial flags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        resurceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, the card reports pending while the included binding still
        // has work.
        if (resurceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as the card.
        resurceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps a concurrent invalidation from being lost between the
            // read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bindings to run belong to the include.
        executeBindingsOn(resurceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
