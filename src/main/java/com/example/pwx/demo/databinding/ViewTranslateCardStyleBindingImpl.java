/*
 * Concrete binding for the translate card: a CardView root, an inner LinearLayout that hosts the
 * view_resurce include, and five views found by id. The nested binding is both contained and
 * observed as local field 0, so a change it reports sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 for a full refresh. executeBindings clears the bits and
 * forwards to the nested binding; this layout has no expressions of its own.
 */
package com.example.pwx.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.pwx.demo.R;

public class ViewTranslateCardStyleBindingImpl extends ViewTranslateCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include sits inside slot 1 and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {R.layout.view_resurce});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, so the constructor reorders them: tv_zh is slot 4, yet
        // it is the last argument to the base constructor.
        sViewsWithIds.put(R.id.imag_translate, 3);
        sViewsWithIds.put(R.id.tv_zh, 4);
        sViewsWithIds.put(R.id.tv_chinese, 5);
        sViewsWithIds.put(R.id.tv_en, 6);
        sViewsWithIds.put(R.id.tv_english, 7);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewTranslateCardStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-element array in one pass over the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTranslateCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested binding, watched as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2]
            , (com.example.pwx.demo.widget.MyTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.example.pwx.demo.widget.MyTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // The root and inner layout have their tags cleared once mapped, so later binding lookups
        // skip them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after the super call, because it calls resourse.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 is kept for changes coming from
                // resourse.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind refreshes the embedded views.
        resourse.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's pending work is run by this binding, so it counts as pending here.
        if (resourse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resourse.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResourse((com.example.pwx.demo.databinding.ViewResurceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResourse(com.example.pwx.demo.databinding.ViewResurceBinding Resourse, int fieldId) {
        // Only field id 0 is handled. For example, after invalidateAll set 0x2, a change here
        // makes the flags 0x3 until executeBindings clears them. Returning true tells the base
        // class to request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock, so a change made during the run is recorded
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(resourse);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourse
        flag 1 (0x2L): null
    flag mapping end*/
}
