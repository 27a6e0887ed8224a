/*
 * Concrete binding for the title card: a CardView root holding one text view, with no variables or
 * observed fields. The constructor maps two slots from the view tree, clears the root tag and
 * calls invalidateAll, which sets the single dirty bit and schedules executeBindings. That run
 * only clears the bit, as the layout has no expressions.
 */
package com.example.pwx.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pwx.demo.R;

public class ViewTextTitleCardStyleBindingImpl extends ViewTextTitleCardStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so nothing is nested.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_answer_msg gets slot 1; slot 0 is the root CardView.
        sViewsWithIds.put(R.id.tv_answer_msg, 1);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;

    public ViewTextTitleCardStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTextTitleCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the text view from slot 1 is stored by the base class.
        super(bindingComponent, root, 0
            , (com.huawei.uikit.phone.hwtextview.widget.HwTextView) bindings[1]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // Clears the tag mapBindings read, so the root is not mapped a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, since bit 0x1 on its own stands for a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while that bit has not yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
