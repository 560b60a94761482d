// Stand-in for the ad SDK's cached high-value ad entity (com.telmeno.core.adcore.core.bean.chunfen).
package com.telmeno.core.adcore.core.bean;

public class chunfen {
    private final String position;
    private final double ecpm;

    public chunfen(String position, double ecpm) {
        this.position = position;
        this.ecpm = ecpm;
    }

    /** Ad position. */
    public String yushui() { return position; }

    /** Ecpm. */
    public double jingzhe() { return ecpm; }
}
