/*
 * Builds the query-style binding. It maps the inflated views into nine slots, gives the id-bearing
 * ones to the abstract parent, and keeps the root CardView, the inner LinearLayout and the nested
 * ViewResurceBinding. There are no variables or observed fields, so the single dirty flag only
 * schedules and reports rebinding of that nested binding. A rebind pass clears the flag under the
 * lock and then rebinds the include.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewListQueryStyleBindingImpl extends ViewListQueryStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here the include sits in slot 2, inside the LinearLayout at slot 1. The id views take
        // slots 3 to 8 and the root takes slot 0, nine slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ht_query_title maps to slot 3, which the constructor casts to TextView
        // and passes as htQueryTitle.
        sViewsWithIds.put(com.example.pwx.demo.R.id.ht_query_title, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.fl_query_icon, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.img_query_icon, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_query_time, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_query_desc, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rc_query_content, 8);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewListQueryStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match IncludedLayouts, because the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewListQueryStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 4, 3, 5, 8, 7, 6 matches the parent's parameter order: flQueryIcon,
        // htQueryTitle, imgQueryIcon, rcQueryContent, tvQueryDesc, tvQueryTime.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // Drops the tag mapping relied on, so the view carries no binding marker afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        // Registers the include as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView11);
        // Associates this binding with the root view for later lookups on that view.
        setRootTag(root);
        // Schedules the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        // The include is invalidated first, so one scheduled pass refreshes both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first; only when it is clear does the nested
            // binding decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so observers in the included layout use the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the parent was constructed with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps an invalidation from a
            // concurrent thread from being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the nested view_resurce binding, which is the only bound content.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;

}
