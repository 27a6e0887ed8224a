/*
 * Binds the view_conversion_card_style layout. The constructor walks the inflated tree once with
 * mapBindings into an eleven-slot array, passes the eight id-mapped views to the parent
 * constructor, and keeps the card root, the inner LinearLayout and the included view_resurce
 * binding. There are no variables or observable fields, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings do little besides forwarding to the included binding. That
 * forwarding keeps the included binding in step with this card.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ViewConversionCardStyleBindingImpl extends ViewConversionCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the LinearLayout, 2 the included view_resurce binding and
        // 3 to 10 the id-mapped views. setIncludes puts the include under the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots in layout order, for example tv_title to 3 and tv_answer_tips to 10.
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_title, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_entity, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_util, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_source_value, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_source_util, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_target_value, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_target_util, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_tips, 10);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewConversionCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 has to cover the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewConversionCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the slots go 5, 4, 10, 7, 6,
        // 9, 8, 3. For example, rlUtil comes first from slot 5 and tvTitle last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        // Removes the marker tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        // Links the included binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.mboundView11);
        // Tags the root view with this binding for later lookup by bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the concurrent clear in executeBindings.
        synchronized(this) {
                // The single flag 0x1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding too lets both refresh on the same pass.
        mboundView11.invalidateAll();
        // Schedules a rebinding pass instead of running one at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this card.
        if (mboundView11.hasPendingBindings()) {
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
        // Forwards the owner so the included layout observes under the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are watched, so false is returned for any change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidation that arrives mid-pass sets
            // the flag again for the next pass.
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
