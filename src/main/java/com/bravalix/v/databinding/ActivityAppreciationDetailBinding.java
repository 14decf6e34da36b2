/*
 * Holds the views of the appreciation detail screen: an image, a title and content text, and a
 * frame container, plus a bindable click listener set by the implementing subclass.
 */
package com.bravalix.v.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_appreciation_detail: image, title, content and the ad container.
 */
public abstract class ActivityAppreciationDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views come in field-name order (container, ivImage, tvContent, tvTitle), not in slot order.
     */
    protected ActivityAppreciationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivImage, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
