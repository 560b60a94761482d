/*
 * Holds typed references to the nine views of the ui_view_titlebar layout: two image buttons,
 * three text views, a FrameLayout, a StatusView, and two plain views for background and line.
 * Static inflate and bind methods create the binding or attach it to a view. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload,
 * which hands the layout id to ViewDataBinding. A subclass constructor supplies the views in this
 * constructor's argument order, so reordering the parameters would swap same-typed views, such as
 * the three TextViews, without any compile error.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.widget.StatusView;

// com.base.databinding.UiViewTitlebarBinding
public abstract class UiViewTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton titleIbLeft;

  @NonNull
  public final ImageButton titleIbRight;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final StatusView titleStateView;

  @NonNull
  public final TextView titleTvLeft;

  @NonNull
  public final TextView titleTvRight;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final View titleViewBg;

  @NonNull
  public final View titleViewLine;

  protected UiViewTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton titleIbLeft, ImageButton titleIbRight, FrameLayout titleLayout,
      StatusView titleStateView, TextView titleTvLeft, TextView titleTvRight, TextView titleTvTitle,
      View titleViewBg, View titleViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIbLeft = titleIbLeft;
    this.titleIbRight = titleIbRight;
    this.titleLayout = titleLayout;
    this.titleStateView = titleStateView;
    this.titleTvLeft = titleTvLeft;
    this.titleTvRight = titleTvRight;
    this.titleTvTitle = titleTvTitle;
    this.titleViewBg = titleViewBg;
    this.titleViewLine = titleViewLine;
  }

  @NonNull
  public static UiViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.ui_view_titlebar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the title bar comes back detached and the layout params on its root
    // element are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.base.R.layout.ui_view_titlebar, null, false, component);
  }

  public static UiViewTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiViewTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding.bind returns for ui_view_titlebar to this
    // type.
    return (UiViewTitlebarBinding)bind(component, view, com.base.R.layout.ui_view_titlebar);
  }
}
