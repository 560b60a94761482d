/*
 * Plain mutable holder for one big group. It holds a type string that starts as "order", a group
 * label, a bidding flag stored as an int, and an insertion-ordered map from keys to lists of ad
 * configurations.
 */
package cn.brasavik.sdk.core.loader.loadbean;

import cn.brasavik.sdk.core.domain.SdkAdInfo;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 大组
 */
public class BigGroupBean {
    private String otype = "order";
    private String big_group;
    private int is_bidding;

    public LinkedHashMap<String, List<SdkAdInfo>> getBigGroupList() {
        return bigGroupList;
    }

    public String getBig_group() {
        return big_group;
    }

    public int getIs_bidding() {
        return is_bidding;
    }

    public String getOtype() {
        return otype;
    }

    public void setBigGroupList(LinkedHashMap<String, List<SdkAdInfo>> bigGroupList) {
        this.bigGroupList = bigGroupList;
    }

    public void setBig_group(String big_group) {
        this.big_group = big_group;
    }

    public void setIs_bidding(int is_bidding) {
        this.is_bidding = is_bidding;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    @Override
    public String toString() {
        return "BigGroupBean{" +
                "otype='" + otype + '\'' +
                ", big_group='" + big_group + '\'' +
                ", is_bidding=" + is_bidding +
                ", bigGroupList=" + bigGroupList +
                '}';
    }

    /**
     * LinkedHashMap keeps keys in insertion order, so iterating it yields the lists in the order
     * they were put. It stays null until setBigGroupList is called.
     */
    private LinkedHashMap<String, List<SdkAdInfo>> bigGroupList;
}
