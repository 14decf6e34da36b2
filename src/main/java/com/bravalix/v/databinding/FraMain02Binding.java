/*
 * Declares the typed view handle for the fra_main_02 layout: twelve non-null view fields,
 * including two RecyclerViews and a search area, plus a bindable click listener. Instances are
 * created by inflating the layout or by wrapping an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component, and all overloads end in inflateInternal or
 * the base bind with R.layout.fra_main_02. The subclass implements the abstract listener setter
 * and decides which views receive the listener.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.StatusBarView;
import com.yjyjnsx.qpeos.R;

public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final RecyclerView rvHorizontalCards;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvListTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameters arrive in this fixed order, and the subclass casts each slot of its bindings
     * array to the matching type before passing it in.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSearch,
        FrameLayout container, TextView etSearch, ImageView imageView, ImageView ivBanner,
        ImageView ivSearchIcon, RecyclerView rvHorizontalCards, RecyclerView rvList,
        ConstraintLayout searchLayout, StatusBarView statusBarView, TextView textView2,
        TextView tvListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.container = container;
        this.etSearch = etSearch;
        this.imageView = imageView;
        this.ivBanner = ivBanner;
        this.ivSearchIcon = ivSearchIcon;
        this.rvHorizontalCards = rvHorizontalCards;
        this.rvList = rvList;
        this.searchLayout = searchLayout;
        this.statusBarView = statusBarView;
        this.textView2 = textView2;
        this.tvListTitle = tvListTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the stored listener, which is null until a setter call supplies one.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
    }

    /**
     * Builds the handle around a view that is already inflated, using the default component.
     */
    public static FraMain02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding by layout id and returns the general type, which is
        // narrowed here.
        return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
    }
}
