package com.telmeno.core.support.functions.InternalMessage;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.telmeno.core.base.services.IInternalMessageService;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.BaseModuleService;

@Keep
public class InternalMessageService extends BaseModuleService implements IInternalMessageService {
    private InternalMessagePresenter internalMessagePresenter;

    @Override
    public void init(Application context) {
        super.init(context);
        internalMessagePresenter = new InternalMessagePresenter();
    }


    @Override
    public void hasNewMessage(CallBackListener<Boolean> listener) {
        internalMessagePresenter.hasNewMessage(listener);
    }

    @Override
    public void launchInternalMessage(Context context) {
        internalMessagePresenter.launchInternalMessage(context);
    }
}
