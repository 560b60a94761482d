// Stand-in for the ad SDK's extra reward info com.telmeno.core.adcore.core.bean.lichun (onAdExtraReward).
package com.telmeno.core.adcore.core.bean;

public class lichun {
}
