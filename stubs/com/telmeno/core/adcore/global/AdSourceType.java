// Stand-in for the ad SDK's ad kinds com.telmeno.core.adcore.global.AdSourceType.
package com.telmeno.core.adcore.global;

public enum AdSourceType {
    SPLASH, FEED, INTERACTION, FULL_VIDEO, REWARD_VIDEO
}
