package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): the ad types.
 */
public enum AdType {
    AD_SPLASH, AD_BANNER, AD_INTERSTITIAL, AD_PLASTER_VIDEO
}
