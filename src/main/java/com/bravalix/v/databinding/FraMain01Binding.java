/*
 * Declares the typed view handle for the fra_main_01 layout: ten non-null view fields plus one
 * bindable click listener that a subclass applies to views. Callers get an instance either by
 * inflating the layout or by binding a view that was already inflated. Each overload ends in
 * inflateInternal or the base bind with this layout id, and the default binding component is used
 * when none is given. The listener setter is abstract, while the getter returns whatever was last
 * stored in mOnClickListener.
 */
package com.bravalix.v.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.widget.view.StatusBarView;
import com.yjyjnsx.qpeos.R;

public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final TextView tv04;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Receives views already resolved from the inflated tree, in this parameter order;
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5,
        ImageView imageView, StatusBarView statusBarView, TabLayout tabLayout, TextView textView2,
        TextView tv01, TextView tv02, TextView tv03, TextView tv04, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.imageView = imageView;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.textView2 = textView2;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.viewPager = viewPager;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
    }

    /**
     * Wraps a view already inflated from fra_main_01 instead of inflating a new one.
     */
    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding for the layout id, which is cast here to this
        // layout's type.
        return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
    }
}
