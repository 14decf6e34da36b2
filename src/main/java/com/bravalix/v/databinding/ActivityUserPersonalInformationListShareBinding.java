/*
 * Abstract base binding for the shared-information screen, exposing only its RecyclerView as a
 * final field. ActivityUserPersonalInformationListShareBindingImpl supplies the view from slot 1
 * of its mapped array and holds no variables.
 */
package com.bravalix.v.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_user_personal_information_list_share: the shared-information table.
 */
public abstract class ActivityUserPersonalInformationListShareBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected ActivityUserPersonalInformationListShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
