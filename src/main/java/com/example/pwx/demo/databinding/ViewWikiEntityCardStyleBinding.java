/*
 * Declares seven typed view handles for the wiki entity card: three TextViews, an ImageView, a
 * LinearLayout and two RecyclerViews. Callers get one either from inflate, which builds
 * view_wiki_entity_card_style, or from bind, which attaches to a tree already built from it;
 * overloads lacking a component use DataBindingUtil's default. The data binding library then
 * constructs the concrete subclass, which passes the located views to the protected constructor,
 * so each field is assigned once.
 */
package com.example.pwx.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.R;

public abstract class ViewWikiEntityCardStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagWiki;
    @NonNull
    public final LinearLayout llAnswerContent;
    @NonNull
    public final RecyclerView recycleWikiAttribute;
    @NonNull
    public final RecyclerView recycleWikiRelate;
    @NonNull
    public final TextView tvWikiDec;
    @NonNull
    public final TextView tvWikiOther1;
    @NonNull
    public final TextView tvWikiTitle;

    /**
     * Each argument is stored as given; the subclass supplies them from its slot array and passes
     * 0 for localFieldCount.
     */
    protected ViewWikiEntityCardStyleBinding(DataBindingComponent bindingComponent, View root,
                                             int localFieldCount, ImageView imagWiki, LinearLayout llAnswerContent,
                                             RecyclerView recycleWikiAttribute, RecyclerView recycleWikiRelate,
                                             TextView tvWikiDec, TextView tvWikiOther1, TextView tvWikiTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imagWiki = imagWiki;
        this.llAnswerContent = llAnswerContent;
        this.recycleWikiAttribute = recycleWikiAttribute;
        this.recycleWikiRelate = recycleWikiRelate;
        this.tvWikiDec = tvWikiDec;
        this.tvWikiOther1 = tvWikiOther1;
        this.tvWikiTitle = tvWikiTitle;
    }

    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id ties this type to its XML; if root is non-null and attachToRoot is false, root
     * only contributes layout parameters.
     */
    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wiki_entity_card_style, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static ViewWikiEntityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wiki_entity_card_style, null, false, component);
    }

    /**
     * Works on a view already inflated from this layout and uses the default component.
     */
    public static ViewWikiEntityCardStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWikiEntityCardStyleBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent component) {
        // The cast holds only when the library maps this layout id to a subclass of this type.
        return (ViewWikiEntityCardStyleBinding) bind(component, view, R.layout.view_wiki_entity_card_style);
    }
}
