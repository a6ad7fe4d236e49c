package com.abhe.pjxr.facade;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the UU SDK (not served): it keeps what it is given and logs it.
 */
public class S {

    private static F sAppInfo;
    private static String sAppId;
    private static String sAppKey;

    public static void c(Context context, F appInfo) {
        sAppInfo = appInfo;
        Log.w("App", "S.c: " + appInfo.mChannelID);
    }

    public static void smt(Context context, String appId, String appKey) {
        sAppId = appId;
        sAppKey = appKey;
        Log.w("App", "S.smt: " + appId + " " + appKey);
    }
}
