/*
 * Describes an ad failure as a numeric code plus a message.
 */
package cn.brasavik.sdk.core;

public interface IAdError {
    String getMsg();
    int getCode();
}
