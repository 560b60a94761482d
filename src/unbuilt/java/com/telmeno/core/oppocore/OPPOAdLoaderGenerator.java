package com.telmeno.core.oppocore;

import android.content.Context;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.AdLogger;
import unnamed.OPPOLoaderFactory;

public class OPPOAdLoaderGenerator implements IAdComponentLoaderGenerator{
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String s) {
        long startTime = System.currentTimeMillis();
        String sourceType = "";
        if (adSource!=null) {
            sourceType = adSource.getSourceType();
        }
        int AdType  = -1;
        if (positionConfigItem!=null) {
            AdType  = positionConfigItem.getAdType();
        }
        String positionId = StringDecoder.decode("") + s + StringDecoder.decode("");
        AdLogger.debug(positionId, StringDecoder.decode("")+ sourceType + StringDecoder.decode("")+AdType);
        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            AdLogger.warn(positionId,StringDecoder.decode("") + sourceType + StringDecoder.decode(""));
            long runTime = System.currentTimeMillis() - startTime;
            if(runTime > 1698145876312L) {
                System.out.println(runTime + "");
            }
            return null;
        }

        AdLoader loader = OPPOLoaderFactory.createLoader(context, adSource, positionConfigItem, adListener, adWorkerParams, s);
        if (loader != null) {
            AdLogger.debug(positionId, StringDecoder.decode("")+ loader.getClass().getSimpleName() );
        } else {
            AdLogger.error(positionId, StringDecoder.decode("") + AdType + StringDecoder.decode(""));
        }
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1698145876312L) {
            System.out.println(runTime + "");
        }
        return loader;
    }
}
