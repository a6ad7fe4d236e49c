package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for Xiaomi's game SDK (a sign-in service, not served): the game's app id and key.
 */
public class MiAppInfo {

    private String mAppId;
    private String mAppKey;

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    @Override
    public String toString() {
        return mAppId + " " + mAppKey;
    }
}
