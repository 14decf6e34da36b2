/*
 * Abstract base binding that exposes the detail screen's list and placeholder text as final
 * fields. ActivityUserPersonalInformationDetailBindingImpl fills them from slots 1 and 2 of its
 * mapped array.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_user_personal_information_detail: the rows and a placeholder (GONE at first).
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvPlaceholder;

    /**
     * Holds no listener or other variable; callers work with the two views directly.
     */
    protected ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvPlaceholder = tvPlaceholder;
    }
}
