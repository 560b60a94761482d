/*
 * Gives typed access to three views of the ui_activity_base_multi_state layout: a content
 * FrameLayout, a MultiStateView and a TitleBar. Static factories inflate that layout or bind to a
 * view already built from it. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads, which pass the layout id to inflateInternal or bind; the
 * cast on the result relies on that id. The view fields are final and are filled once by a
 * subclass constructor, whose view arguments must follow the parameter order below.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.widget.MultiStateView;
import com.base.widget.TitleBar;

// com.base.databinding.UiActivityBaseMultiStateBinding
public abstract class UiActivityBaseMultiStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final MultiStateView baseStateView;

  @NonNull
  public final TitleBar titlebar;

  protected UiActivityBaseMultiStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseContent, MultiStateView baseStateView,
      TitleBar titlebar) {
    // The local field count goes straight to ViewDataBinding, which sizes its observable-field
    // listener array from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.baseStateView = baseStateView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.ui_activity_base_multi_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view stays detached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.ui_activity_base_multi_state, null, false, component);
  }

  public static UiActivityBaseMultiStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityBaseMultiStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiActivityBaseMultiStateBinding)bind(component, view, com.base.R.layout.ui_activity_base_multi_state);
  }
}
