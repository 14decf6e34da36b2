/*
 * Holds the three views of the note-editing layout, two inputs and an image grid, plus a bindable
 * click listener that the implementing subclass stores.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_add_write: title and content inputs and the image grid.
 */
public abstract class ActivityAddWriteBinding extends ViewDataBinding {
    @NonNull
    public final EditText rjCon;
    @NonNull
    public final EditText rjTit;
    @NonNull
    public final RecyclerView rvImages;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive in field-name order (rjCon, rjTit, rvImages), not in the layout's slot order.
     */
    protected ActivityAddWriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText rjCon, EditText rjTit, RecyclerView rvImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rjCon = rjCon;
        this.rjTit = rjTit;
        this.rvImages = rvImages;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
