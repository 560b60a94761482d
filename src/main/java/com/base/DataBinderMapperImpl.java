package com.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.ActivityMainBindingImpl;
import com.base.databinding.DialogLoadingBindingImpl;
import com.base.databinding.UiActivityBaseMultiStateBindingImpl;
import com.base.databinding.UiViewTitlebarBindingImpl;
import com.base.databinding.ViewStateEmptyBindingImpl;

/** The base library's binding mapper, in the form the databinding compiler gives. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.dialog_loading) {
      return new DialogLoadingBindingImpl(component, view);
    } else if (layoutId == R.layout.ui_activity_base_multi_state) {
      return new UiActivityBaseMultiStateBindingImpl(component, view);
    } else if (layoutId == R.layout.ui_view_titlebar) {
      return new UiViewTitlebarBindingImpl(component, view);
    } else if (layoutId == R.layout.view_state_empty) {
      return new ViewStateEmptyBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/dialog_loading_0": return R.layout.dialog_loading;
      case "layout/ui_activity_base_multi_state_0": return R.layout.ui_activity_base_multi_state;
      case "layout/ui_view_titlebar_0": return R.layout.ui_view_titlebar;
      case "layout/view_state_empty_0": return R.layout.view_state_empty;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
