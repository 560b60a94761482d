package com.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.widget.BottomTabLayout;

// com.base.databinding.ActivityMainBinding, the binding of layout activity_main
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabLayout bottomNavView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final View viewBottom;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabLayout bottomNavView, FrameLayout mainFragmentContainer, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.viewBottom = viewBottom;
  }
}
