/*
 * Binds the view_expand_text_card_style layout. A single mapBindings pass fills a four-slot array:
 * the card root, the inner LinearLayout, the included view_resurce binding and the ExpandTextView.
 * The last two go to the parent constructor. The included binding is held in the parent's public
 * resource field, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it. That forwarding keeps the card and its included layout refreshing together.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ViewExpandTextCardStyleBindingImpl extends ViewExpandTextCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 LinearLayout, 2 the included view_resurce binding, 3
        // tv_answer_expandtv. setIncludes places the include under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_expandtv, 3);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewExpandTextCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewExpandTextCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is already a binding object built by mapBindings for the include, not a view,
        // which is why it is cast to ViewResurceBinding.
        super(bindingComponent, root, 0
            , (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2]
            , (com.example.pwx.demo.widget.expandtextview.ExpandTextView) bindings[3]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included binding lives in the public resource field, so that field is linked as the
        // child binding.
        setContainedBinding(this.resource);
        // Tags the root view with this binding so a later bind call on it finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, and the single flag 0x1 replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included layout as well, so both rebind on the same pass.
        resource.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this card report pending too.
        if (resource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner.
        resource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(resource);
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
