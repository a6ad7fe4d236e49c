package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): a banner, interstitial or splash worker.
 */
public interface IAdWorker {

    void loadAndShow(String adId);

    void load(String adId);

    boolean isReady();

    void show();

    void recycle();
}
