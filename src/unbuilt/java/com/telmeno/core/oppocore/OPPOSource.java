package com.telmeno.core.oppocore;

import android.content.Context;
import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdCore;

import java.util.List;

import unnamed.AdLogger;

public class OPPOSource extends AdSource{
    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        String string = StringDecoder.decode("");
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1698145876312L) {
            System.out.println(runTime + "");
        }
        return string;
    }

    @Override
    public boolean canCache(int i) {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1698145876312L) {
            System.out.println(runTime + "");
        }
        return true;
    }

    @Override
    public boolean isVideoAd(int i) {
        long startTime = System.currentTimeMillis();
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1698145876312L) {
            System.out.println(runTime + "");
        }
        return false;
    }

    @Override
    public void init(Context context, AdCore adCore) {
        long startTime = System.currentTimeMillis();
        String sourceType = StringDecoder.decode("");
        String APP_ID = adCore.getOppoAppId();
        if(TextUtils.isEmpty(APP_ID)) {
            List<String> appIdList = adCore.getAppIds(sourceType);
            if(appIdList != null && appIdList.size() > 0) {
                APP_ID = appIdList.get(0);
            }
        }
        if (TextUtils.isEmpty(APP_ID)) {
            AdLogger.warn(null, StringDecoder.decode(""));
            initFailed();
            long runTime = System.currentTimeMillis() - startTime;
            if(runTime > 1698145876312L) {
                System.out.println(runTime + "");
            }
            return;
        }
        InitParams params = new InitParams.Builder()
                .setDebug(adCore.isDebug())
                .build();
        MobAdManager.getInstance().init(context, APP_ID, params, new IInitListener() {
            @Override
            public void onFailed(String msg) {
                long startTime1 = System.currentTimeMillis();
                initFailed();
                long runTime1 = System.currentTimeMillis() - startTime1;
                if(runTime1 > 1698145876312L) {
                    System.out.println(runTime1 + "");
                }
            }

            @Override
            public void onSuccess() {
                long startTime1 = System.currentTimeMillis();
                initSucceed();
                long runTime1 = System.currentTimeMillis() - startTime1;
                if(runTime1 > 1698145876312L) {
                    System.out.println(runTime1 + "");
                }
            }
        });
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1698145876312L) {
            System.out.println(runTime + "");
        }
    }
}
