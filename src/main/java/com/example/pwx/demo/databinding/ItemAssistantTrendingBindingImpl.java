/*
 * Concrete binding for one item_assistant_trending row, whose root is a single TextView. Two
 * setters store rcmIndex and the view model. Each ORs in its own dirty bit (0x1 or 0x2) under
 * synchronized(this), notifies the property change and requests a rebind, and executeBindings then
 * reads both values and writes the TextView. The click listener mCallback1 is created once in the
 * constructor and attached only on the full pass flagged by 0x4. Clicks reach
 * _internalCallbackOnClick, which reads the fields at click time rather than values captured at
 * bind time.
 */
package com.example.pwx.demo.databinding;

import com.example.pwx.demo.R;
import com.example.pwx.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener interface so the click listener object built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class ItemAssistantTrendingBindingImpl extends ItemAssistantTrendingBinding implements com.example.pwx.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no ids, so the root TextView is the only mapped view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAssistantTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAssistantTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.pwx.demo.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above with this binding and source id 1, exists before
        // invalidateAll schedules the first pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for one-time work, attaching the click listener; the text check
                // uses mask 0x7, so it also recomputes the text. For example, after construction
                // the flags are 0x4, so the first pass sets both the listener and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, for instance after any setter has ORed
            // in its bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and returns false for any other id so the caller knows this binding
        // has no such variable. The casts throw a ClassCastException if a value of the wrong type
        // is passed.
        if (BR.rcmIndex == variableId) {
            setRcmIndex((java.lang.Integer) variable);
        }
        else if (BR.assistantTrendingViewModel == variableId) {
            setAssistantTrendingViewModel((com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRcmIndex(@Nullable java.lang.Integer RcmIndex) {
        // The field is written before the lock, then bit 0x1 is ORed in so bits set by other calls
        // are kept. notifyPropertyChanged informs property-change listeners, and requestRebind
        // schedules executeBindings.
        this.mRcmIndex = RcmIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rcmIndex);
        super.requestRebind();
    }
    public void setAssistantTrendingViewModel(@Nullable com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel AssistantTrendingViewModel) {
        // Same sequence as setRcmIndex with bit 0x2. Setting both before the pass runs leaves the
        // flags at 0x3, which still produces a single text update.
        this.mAssistantTrendingViewModel = AssistantTrendingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assistantTrendingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model do not trigger a pass
        // here; only the setters or invalidateAll lead to a new one.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock; setters that run during the pass set fresh
            // bits and schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from the same pair of
        // values.
        java.lang.Integer rcmIndex = mRcmIndex;
        com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel assistantTrendingViewModel = mAssistantTrendingViewModel;
        java.lang.String assistantTrendingViewModelGetHotwordTextRcmIndex = null;

        // 0x7 covers both variables and the full-pass flag, so any of them yields a new text. For
        // example, setRcmIndex alone gives flags 0x1; 0x1 & 0x7 is nonzero, so getHotwordText runs
        // again with the new index. With a null view model the text stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                // rcmIndex is passed as an Integer and may be null here.
                if (assistantTrendingViewModel != null) {
                    // read assistantTrendingViewModel.getHotwordText(rcmIndex)
                    assistantTrendingViewModelGetHotwordTextRcmIndex = assistantTrendingViewModel.getHotwordText(rcmIndex);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The text is written whenever it was recomputed, including as null. The listener block
        // above runs only for 0x4, so the setters never reattach the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, assistantTrendingViewModelGetHotwordTextRcmIndex);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rcmIndex
        java.lang.Integer rcmIndex = mRcmIndex;
        // assistantTrendingViewModel != null
        boolean assistantTrendingViewModelJavaLangObjectNull = false;
        // assistantTrendingViewModel
        com.example.pwx.demo.trending.viewmodel.AssistantTrendingViewModel assistantTrendingViewModel = mAssistantTrendingViewModel;



        // The fields are read at click time, so a click uses the most recently set index and view
        // model even before a rebind has run. With no view model, the click does nothing.
        assistantTrendingViewModelJavaLangObjectNull = (assistantTrendingViewModel) != (null);
        if (assistantTrendingViewModelJavaLangObjectNull) {




            // safeUnbox turns a null index into 0, so a click on a row whose index was never set
            // calls onItemClick(0).
            assistantTrendingViewModel.onItemClick(androidx.databinding.ViewDataBinding.safeUnbox(rcmIndex));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rcmIndex
        flag 1 (0x2L): assistantTrendingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
