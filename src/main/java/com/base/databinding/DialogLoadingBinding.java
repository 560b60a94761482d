/*
 * Exposes the icon and text views of the dialog_loading layout through static factories that
 * either inflate that layout or bind to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the component explicitly, so the layout id appears only in those targets.
 * The fields are final and are set once by a subclass constructor.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

// com.base.databinding.DialogLoadingBinding
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.dialog_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view unattached, and any layout params on its
    // root are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the dialog_loading binding for the given view and narrows the returned
    // ViewDataBinding to this type.
    return (DialogLoadingBinding)bind(component, view, com.base.R.layout.dialog_loading);
  }
}
