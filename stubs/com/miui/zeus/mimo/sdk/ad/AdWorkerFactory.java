package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): makes the workers.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new AdWorker(context, container, listener, null, type);
    }

    public static IVideoAdWorker getVideoAdWorker(Context context, String adId, AdType type) {
        return new AdWorker(context, null, null, adId, type);
    }
}
