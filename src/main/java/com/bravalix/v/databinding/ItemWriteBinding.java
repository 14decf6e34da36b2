/*
 * Declares the data-binding base for the write item layout: five child views as final fields plus
 * one bindable entity variable. Its static factories inflate or bind R.layout.item_write through
 * ViewDataBinding, which supplies the concrete subclass. The non-deprecated overloads pass
 * DataBindingUtil's default component on to the deprecated ones that take an explicit component.
 */
package com.bravalix.v.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.yjyjnsx.qpeos.R;

public abstract class ItemWriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Holds the value last passed to setEntity; typed as Object, so any value is accepted, and
   * getEntity returns it unchanged, null included.
   */
  @Bindable
  protected Object mEntity;

  protected ItemWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, RoundedImageView ivImage, TextView tvContent, TextView tvTime,
      MediumBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in ItemWriteBindingImpl, which only stores the value.
   */
  public abstract void setEntity(@Nullable Object entity);

  @Nullable
  public Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and the choice of binding class to ViewDataBinding, keyed by
    // R.layout.item_write.
    return ViewDataBinding.<ItemWriteBinding>inflateInternal(inflater, R.layout.item_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWriteBinding>inflateInternal(inflater, R.layout.item_write, null, false, component);
  }

  @Deprecated
  public static ItemWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // R.layout.item_write, since that layout id selects the binding class.
    return (ItemWriteBinding)bind(component, view, R.layout.item_write);
  }
}
