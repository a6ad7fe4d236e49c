package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): what a video worker tells.
 */
public interface MimoVideoListener extends MimoAdListener {

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();
}
