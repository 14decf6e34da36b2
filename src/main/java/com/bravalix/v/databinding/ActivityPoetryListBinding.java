/*
 * Holds the poem list layout's RecyclerView and a frame container, plus a bindable click listener
 * that the implementing subclass stores.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_poetry_list: the poem list and the banner container.
 */
public abstract class ActivityPoetryListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views come in field-name order, container then recyclerView, not in slot order.
     */
    protected ActivityPoetryListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
