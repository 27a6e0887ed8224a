/*
 * Builds the three-row card binding. It maps the inflated hierarchy into eighteen slots, gives
 * fifteen of them to the abstract parent and keeps the root androidx CardView, the inner
 * LinearLayout and the nested ViewResurceBinding. No variables or observed fields exist here, so
 * one dirty flag drives everything. invalidateAll sets it and invalidates the include,
 * hasPendingBindings checks it and then the include, and executeBindings clears it and rebinds the
 * include. The constructor finishes by tagging the root and scheduling the first pass.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPeCardStyleBindingImpl extends ViewPeCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the included
        // view_resurce binding, and 3 to 17 are the row views, eighteen in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row takes five consecutive slots starting at 3 + 5 × (row − 1) in the order home
        // image, home text, away image, away text, time. Row 3 therefore starts at 13, and its
        // time is at 17.
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_homeTeam1, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_homeTeam1, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_awayTeam1, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_awayTeam1, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_time1, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_homeTeam2, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_homeTeam2, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_awayTeam2, 10);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_awayTeam2, 11);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_time2, 12);
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_homeTeam3, 13);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_homeTeam3, 14);
        sViewsWithIds.put(com.example.pwx.demo.R.id.iv_awayTeam3, 15);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_awayTeam3, 16);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_time3, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewPeCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the IncludedLayouts size, because slot 17 is the last one
        // written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPeCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's field order, not slot order. The away images 5, 10 and 15 come
        // first, then the home images 3, 8 and 13, then the away texts 6, 11 and 16, the home
        // texts 4, 9 and 14, and the times 7, 12 and 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.example.pwx.demo.widget.MyTextView) bindings[6]
            , (com.example.pwx.demo.widget.MyTextView) bindings[11]
            , (com.example.pwx.demo.widget.MyTextView) bindings[16]
            , (com.example.pwx.demo.widget.MyTextView) bindings[4]
            , (com.example.pwx.demo.widget.MyTextView) bindings[9]
            , (com.example.pwx.demo.widget.MyTextView) bindings[14]
            , (com.example.pwx.demo.widget.MyTextView) bindings[7]
            , (com.example.pwx.demo.widget.MyTextView) bindings[12]
            , (com.example.pwx.demo.widget.MyTextView) bindings[17]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the marker tag that mapping used to locate the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // forwarded here.
        setContainedBinding(this.mboundView11);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty so its first bind pass is queued straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit. The field's all-ones start value is likewise non-zero,
                // so work is pending from creation.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        // requestRebind follows the include's invalidation, so a single pass covers both.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flag or the included binding's state
            // says so.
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
            // Keeps nothing and reports true for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout's observers share this binding's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared to the parent, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means an invalidateAll running at
            // the same time either lands before the copy or sets the flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included layout is the only work done on each pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;

}
