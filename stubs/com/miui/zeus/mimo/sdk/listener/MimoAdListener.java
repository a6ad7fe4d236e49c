package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): what a worker tells of its ad.
 */
public interface MimoAdListener {

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdLoaded(int count);

    void onStimulateSuccess();
}
