/*
 * Abstract base binding that exposes a row container and a SwitchCompat as final fields, plus the
 * click-listener variable. FraMainMyBindingImpl fills llYinsiSetting from slot 4 and stGxh from
 * slot 8 and implements the setter.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout fra_main_my (the "mine" page). The concrete class is FraMainMyBindingImpl.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llYinsiSetting;
    /**
     * stGxh gets no listener from the binding. Of these fields, only llYinsiSetting is wired in
     * executeBindings.
     */
    @NonNull
    public final SwitchCompat stGxh;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llYinsiSetting, SwitchCompat stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
