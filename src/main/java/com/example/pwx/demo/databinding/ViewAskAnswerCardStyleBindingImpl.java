/*
 * Binds a card layout whose root card holds a LinearLayout. That LinearLayout includes
 * view_resurce as a child binding and also holds a RelativeLayout and two TextViews. The static
 * tables fix a 6-slot array, the private constructor sends three slots to the base class, and the
 * remaining slots become private fields. Every dirty-flag and lifecycle method acts on this
 * binding and then forwards to the child. No variables or observed fields exist, and mDirtyFlags
 * is accessed only under the object's lock.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ViewAskAnswerCardStyleBindingImpl extends ViewAskAnswerCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots. The include tagged view_resurce inside slot 1 goes into slot 2 and uses
        // R.layout.view_resurce.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots: rl_answer_content is 3, tv_ask_entity 4 and tv_answer_entity 5.
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_answer_content, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_ask_entity, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_entity, 5);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    /**
     * Slot 1, the parent of the include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding from slot 2; it is used without a null check.
     */
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewAskAnswerCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, LinearLayout, include, and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAskAnswerCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive as 3, 5, 4 to match the base order rlAnswerContent, tvAnswerEntity,
        // tvAskEntity. Swapping 5 and 4 would put the ask and answer texts in each other's fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests pass through it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty first, so the scheduled pass refreshes both.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables: true is returned for every id and the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags atomically. With no expressions, the only work left is running the
            // child's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView11);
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
