/*
 * Abstract base binding that holds the search screen's four directly used views as final fields,
 * plus the click-listener variable. ActivitySearchBindingImpl supplies the views from its mapped
 * slots and implements the setter that passes the listener to the clickable views.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_search: search box, history tags and results. Clicks on back, search, delete
 * and the two tags go to the listener.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvSearchResults;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    /**
     * Written only through setOnClickListener. The Impl reads it in executeBindings, so a direct
     * write reaches the views only at a later pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvSearchResults, TextView tvTag1, TextView tvTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvSearchResults = rvSearchResults;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
