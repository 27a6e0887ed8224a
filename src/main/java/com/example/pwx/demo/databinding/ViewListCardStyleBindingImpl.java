/*
 * Builds the list-card binding by mapping the inflated hierarchy into a nine-slot array and
 * passing the slots to the abstract parent's constructor. It keeps the root CardView, the inner
 * LinearLayout and a nested ViewResurceBinding for the included view_resurce layout. No variables
 * or observed fields are handled here, so the dirty-flag bookkeeping only drives the included
 * binding. invalidateAll marks this binding dirty and invalidates the child, executeBindings
 * clears the flag and rebinds the child, and hasPendingBindings checks both.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewListCardStyleBindingImpl extends ViewListCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root, 1 is the LinearLayout that holds the include, 3 is the
        // included view_resurce binding, and slots 2 and 4 to 8 are views found by id, nine slots
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        // Maps view ids to slots. For example, R.id.title lands in slot 2, which the constructor
        // casts to View and passes as the title field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.title, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_content_recyle, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_title, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_subject, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_predicate, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rcyl_interlocution_answer, 8);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewListCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count, 9, as IncludedLayouts, or slot 8 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewListCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's field-name order, 4, 5, 8, 2, 7, 6, so reordering either list
        // swaps views between fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // Clearing the tag removes the marker that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[3];
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so that later bind calls on the same view can
        // return it.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used. The field also starts as all ones, so a binding is
                // already pending from construction.
                mDirtyFlags = 0x1L;
        }
        // Invalidation reaches the included layout before the rebind is scheduled, so both are
        // refreshed in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's own flag is set; otherwise the answer comes from the
            // included binding.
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
            // Stores nothing and answers true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observers it holds
        // follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a concurrent invalidateAll sets
            // them again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is rebinding the included layout.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;

}
