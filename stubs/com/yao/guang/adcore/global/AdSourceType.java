// Stand-in for the ad SDK's ad kinds under its other package, com.yao.guang.adcore.global.AdSourceType.
package com.yao.guang.adcore.global;

public enum AdSourceType {
    SPLASH, FEED, INTERACTION, FULL_VIDEO, REWARD_VIDEO
}
