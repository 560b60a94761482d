/*
 * Wraps the view_state_empty layout, exposing its icon ImageView and description TextView as final
 * fields set once by a subclass constructor. Static inflate methods build the layout from a
 * LayoutInflater, optionally under a parent, and bind methods attach to a view already inflated
 * from it. Each public overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated one that names the layout id.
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

// com.base.databinding.ViewStateEmptyBinding
public abstract class ViewStateEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  protected ViewStateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.view_state_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.view_state_empty, null, false, component);
  }

  public static ViewStateEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStateEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for view_state_empty on this view to the concrete type.
    return (ViewStateEmptyBinding)bind(component, view, com.base.R.layout.view_state_empty);
  }
}
