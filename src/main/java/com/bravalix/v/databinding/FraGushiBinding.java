package com.bravalix.v.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout fra_gushi: one grid of tabs. The concrete class is FraGushiBindingImpl.
 */
public abstract class FraGushiBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FraGushiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
