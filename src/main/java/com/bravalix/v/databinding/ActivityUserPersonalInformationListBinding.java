/*
 * Abstract base binding for the four-row list screen that holds only the click-listener variable.
 * It exposes no views; ActivityUserPersonalInformationListBindingImpl keeps the rows private and
 * passes the listener to them.
 */
package com.bravalix.v.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_user_personal_information_list: four rows whose clicks go to the listener.
 */
public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
