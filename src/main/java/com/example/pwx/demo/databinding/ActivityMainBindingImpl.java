/*
 * Concrete binding for activity_main whose only job is to host three nested bindings for included
 * layouts and keep them in step with the parent. Construction maps the inflated tree into a
 * four-slot array, hands slots 1 to 3 to the superclass fields and registers each one as a
 * contained binding. The parent holds no variables of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly fan out to the three children.
 * mDirtyFlags, guarded by synchronized(this), only records that a full pass is due.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. setIncludes says this root contains three includes
        // whose bindings land in slots 1, 2 and 3, in the order title, content, bottom bar. That
        // is why the private constructor reads bindings[1] for titleLayout, bindings[2] for
        // viewContent and bindings[3] for include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "view_content", "layout_bottom_speed_bar_hdc"},
            new int[] {1, 2, 3},
            new int[] {com.example.pwx.demo.R.layout.layout_common_title, com.example.pwx.demo.R.layout.view_content, com.example.pwx.demo.R.layout.layout_bottom_speed_bar_hdc});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 entries. The count must cover the
        // highest slot index used above, 3, or the casts in the private constructor would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.pwx.demo.databinding.LayoutBottomSpeedBarHdcBinding) bindings[3]
            , (com.example.pwx.demo.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.example.pwx.demo.databinding.ViewContentBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view now that mapBindings has used it;
        // setRootTag below then associates this binding with root.
        this.mboundView0.setTag(null);
        // Registering each nested binding with this one as its container routes a child's rebind
        // request through the parent, so one pass updates all of them.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.viewContent);
        setContainedBinding(this.include);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag this class defines.
                // The children are invalidated after the lock is released, and requestRebind
                // schedules a single pass for the whole tree.
                mDirtyFlags = 0x1L;
        }
        titleLayout.invalidateAll();
        viewContent.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. Each child is then asked in turn, and
            // the first one with work short-circuits to true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (viewContent.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings use the same lifecycle owner as the parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        viewContent.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no id
        // matches and every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a request arriving mid-pass sets
            // fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleLayout);
        executeBindingsOn(viewContent);
        executeBindingsOn(include);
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
