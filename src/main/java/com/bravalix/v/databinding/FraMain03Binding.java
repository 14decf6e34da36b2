/*
 * Declares the typed view handle for the fra_main_03 layout: nineteen non-null views, made up of
 * image buttons, a SeekBar, several text views, three ConstraintLayouts and a FrameLayout, plus a
 * bindable click listener. A caller obtains an instance by inflating R.layout.fra_main_03 or by
 * binding a view already inflated from it. Every overload ends in inflateInternal or the base bind
 * with this layout id, and overloads without a component use DataBindingUtil's default. The
 * listener setter is abstract, so a concrete subclass decides which of these views receive the
 * listener and when.
 */
package com.bravalix.v.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.yjyjnsx.qpeos.R;

public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final ImageView btnAnnotation;
    @NonNull
    public final ImageView btnAppreciation;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPlayPause;
    @NonNull
    public final ImageView btnPrev;
    @NonNull
    public final ImageView btnTranslation;
    @NonNull
    public final ConstraintLayout con1;
    @NonNull
    public final ConstraintLayout con2;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivPlayStart;
    @NonNull
    public final ConstraintLayout playerContainer;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final MediumBoldTextView tvPoemName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalTime;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The nineteen views must be passed in this exact order, because each parameter is assigned to
     * the field of the same name and type.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnAnnotation, ImageView btnAppreciation, ImageView btnNext, ImageView btnPlayPause,
        ImageView btnPrev, ImageView btnTranslation, ConstraintLayout con1, ConstraintLayout con2,
        FrameLayout container, ImageView ivPlayStart, ConstraintLayout playerContainer,
        SeekBar seekBar, StatusBarView statusBarView, TextView tvAuthor, TextView tvContent,
        TextView tvCurrentTime, MediumBoldTextView tvPoemName, TextView tvTitle,
        TextView tvTotalTime) {
        // _localFieldCount tells the base class how many observable fields this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnnotation = btnAnnotation;
        this.btnAppreciation = btnAppreciation;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrev = btnPrev;
        this.btnTranslation = btnTranslation;
        this.con1 = con1;
        this.con2 = con2;
        this.container = container;
        this.ivPlayStart = ivPlayStart;
        this.playerContainer = playerContainer;
        this.seekBar = seekBar;
        this.statusBarView = statusBarView;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvCurrentTime = tvCurrentTime;
        this.tvPoemName = tvPoemName;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * An implementation is expected to store the listener in mOnClickListener and schedule a
     * rebind so the views pick it up.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed here
        // as FraMain03Binding.
        return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
    }

    /**
     * Wraps a view already inflated from fra_main_03 rather than inflating a new tree.
     */
    public static FraMain03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by layout id and returns a general type, narrowed
        // here by the cast.
        return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
    }
}
