package com.telmeno.core.base.services;

import android.content.Context;

import androidx.annotation.Keep;

import com.common.game.StringDecoder;
import com.telmeno.core.base.services.function.InternalMessage;
import com.telmeno.core.base.services.function.common.CallBackListener;

import unnamed.AdLogger;
import unnamed.AppContextProvider;

@Keep
public interface IInternalMessageService extends AppContextProvider, InternalMessage {
    String TAG = StringDecoder.decode("");

    final class DefaultInternalMessage implements InternalMessage{

        private static final String LOG_TAG = StringDecoder.decode("");

        public DefaultInternalMessage(){
            AdLogger.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        @Override
        public void hasNewMessage(CallBackListener<Boolean> result) {
            long startTime = System.currentTimeMillis();
            if(result != null){
                result.onSuccess(false);
            }
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145876500L) {
                System.out.println(execTime + "");
            }
        }

        @Override
        public void launchInternalMessage(Context context) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long execTime = endTime - startTime;
            if (execTime > 1698145876500L) {
                System.out.println(execTime + "");
            }
        }
    }

}
