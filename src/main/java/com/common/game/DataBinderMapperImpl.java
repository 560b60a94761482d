package com.common.game;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.game.databinding.ActivityAdDebugBinding;
import com.common.game.databinding.ActivityCustomerServiceBinding;
import com.common.game.databinding.ActivityStartBinding;

/** The app module's binding mapper, in the form the databinding compiler gives. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_start) {
            return new ActivityStartBinding(component, view);
        }
        if (layoutId == R.layout.activity_ad_debug) {
            return new ActivityAdDebugBinding(component, view);
        }
        if (layoutId == R.layout.activity_customer_service) {
            return new ActivityCustomerServiceBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_ad_debug_0".equals(tag)) return R.layout.activity_ad_debug;
        if ("layout/activity_customer_service_0".equals(tag)) return R.layout.activity_customer_service;
        return "layout/activity_start_0".equals(tag) ? R.layout.activity_start : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
