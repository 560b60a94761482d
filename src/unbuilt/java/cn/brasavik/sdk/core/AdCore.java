/*
 * Finds an ad platform by channel name in a map that PlatformFactory builds once at class load; an
 * unknown channel yields null.
 */
package cn.brasavik.sdk.core;

import cn.brasavik.sdk.platform.PlatformFactory;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 平台选择器：用于制定切换平台
 */
public class AdCore {
    private static Map<String, ISdkPlatform> factorys = PlatformFactory.createAll();

    public static ISdkPlatform platform(@NotNull String channel) {
        return factorys.get(channel);
    }
}
