/*
 * Abstract base binding that exposes five views of this page as final fields, plus the
 * click-listener variable. FraMain04BindingImpl fills the fields from its mapped slots and
 * implements setOnClickListener.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout fra_main_04 (saved write entries). The concrete class is FraMain04BindingImpl.
 */
public abstract class FraMain04Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * ivAdd is the only one of these fields that the Impl gives the listener to. The other four
     * get no binding work after construction.
     */
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout llEditActionBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Changed only through setOnClickListener. The Impl reads it in executeBindings, so a direct
     * write reaches the views only at a later pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMain04Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView ivAdd, LinearLayout llEditActionBar, RecyclerView recycler,
        TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAdd = ivAdd;
        this.llEditActionBar = llEditActionBar;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
