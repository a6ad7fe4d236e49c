package com.miui.zeus.mimo.sdk.ad;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): a video worker.
 */
public interface IVideoAdWorker {

    void setListener(MimoVideoListener listener);

    void load();

    boolean isReady();

    void show(ViewGroup container);

    void play();

    void recycle();
}
