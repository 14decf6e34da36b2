/*
 * Exposes the image, title and content views of one appreciation list row as final fields. The
 * generated subclass finds the views and passes them in once through the protected constructor.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_appreciation_list; it has no variables. The concrete class is
 * ItemAppreciationListBindingImpl.
 */
public abstract class ItemAppreciationListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    protected ItemAppreciationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvContent, TextView tvTitle) {
        // The base class receives the binding component, the root and the number of observed local
        // fields, which the Impl sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
