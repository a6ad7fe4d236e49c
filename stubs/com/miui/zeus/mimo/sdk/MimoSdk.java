package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): init keeps the app id; workers load
 * nothing until it has run.
 */
public class MimoSdk {

    private static String sAppId;

    public static void init(Context context, String appId, String appKey, String appToken) {
        sAppId = appId;
        Log.w("App", "MimoSdk.init: " + appId + " " + appKey);
    }

    public static boolean isInited() {
        return sAppId != null && !sAppId.isEmpty();
    }
}
