/*
 * Binds the multi-day weather card. A static table maps layout view ids to slots of the array that
 * mapBindings fills from the inflated tree, and the constructor casts those slots into the
 * parent's view fields. One included view_resurce layout is held as a child binding, and each of
 * invalidation, pending checks, lifecycle owner and binding execution is passed on to it. The only
 * own state is a dirty-flag word guarded by the instance lock; nothing else is bound here, so a
 * binding pass just clears that word and runs the child.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeacherMoreDayCardStyleBindingImpl extends ViewWeacherMoreDayCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root CardView, 1 the LinearLayout holding the include, 2 the
        // included binding, and 3 to 17 the fifteen ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        // Each id's number is the slot the constructor reads; for example tv_city maps to slot 5,
        // which becomes tvCity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_answer_content, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.image_location, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_city, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_week, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_date, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_wendu, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_temperature, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.imag_weather, 10);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_wendu, 11);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_hight_and_low_temperature, 12);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_wind, 13);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_aio, 14);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_aio_quality, 15);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_weather_name, 16);
        sViewsWithIds.put(com.example.pwx.demo.R.id.recyle_weather, 17);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView cardView;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding resurceBinding;

    public ViewWeacherMoreDayCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewWeacherMoreDayCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.llWeather.setTag(null);
        this.cardView = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        this.cardView.setTag(null);
        this.resurceBinding = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        // Registers the include as a child so the base class treats it as part of this binding.
        setContainedBinding(this.resurceBinding);
        setRootTag(root);
        // Must stay last because it reaches resurceBinding, assigned just above; it narrows the
        // all-ones initial flags to 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so one call refreshes the whole card.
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
        // The card stays pending while the child has work, even once its own flags are zero.
        if (resurceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resurceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a flag raised after this point starts a
            // new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the include's pending bindings.
        executeBindingsOn(resurceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
