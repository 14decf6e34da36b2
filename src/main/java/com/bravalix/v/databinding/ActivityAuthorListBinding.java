/*
 * Exposes the author list layout's single RecyclerView; this layout declares no variables.
 */
package com.bravalix.v.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_author_list: the author grid.
 */
public abstract class ActivityAuthorListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is taken from slot 1 of the array the implementing class maps.
     */
    protected ActivityAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
