/*
 * Binds the wiki entity card. A static slot table feeds mapBindings, which fills a ten-entry array
 * from the inflated tree, and the constructor passes the id-mapped entries into the base fields
 * while keeping the root card and inner LinearLayout private. The included view_resurce binding is
 * a child that shares every invalidation, pending check, lifecycle owner and binding pass. With no
 * variables or observed fields, the sole own state is a lock-guarded dirty word that a pass clears
 * before running the child.
 */
package com.example.pwx.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWikiEntityCardStyleBindingImpl extends ViewWikiEntityCardStyleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root CardView, 1 the LinearLayout containing the include, 2 the
        // included binding, and 3 to 9 the seven ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.ll_answer_content, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_wiki_title, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_wiki_dec, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.imag_wiki, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_wiki_other1, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.recycle_wiki_attribute, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.recycle_wiki_relate, 9);
    }
    // views
    @NonNull
    private final com.example.pwx.demo.widget.cardview.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding resurceBinding;

    public ViewWikiEntityCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewWikiEntityCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: imagWiki from slot 6, llAnswerContent from 3, the
        // two lists from 8 and 9, then the texts from 5, 7 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView = (com.example.pwx.demo.widget.cardview.CardView) bindings[0];
        this.cardView.setTag(null);
        // No base field takes slot 1, so the include's parent is held only here.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resurceBinding = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2];
        setContainedBinding(this.resurceBinding);
        setRootTag(root);
        // Runs last because it touches resurceBinding; it narrows the all-ones initial flags to 1
        // and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        resurceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include has work.
        if (resurceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner.
        resurceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock so an invalidation racing this pass is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run.
        executeBindingsOn(resurceBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
