/*
 * Ad backend that only does setup: doApplicationCreate reads this backend's AdConfig and hands the
 * Context and its credentials to S. Every other IAd method is empty, and isLogin returns false.
 */
package com.cloud.sdk.uu;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.abhe.pjxr.facade.F;
import com.abhe.pjxr.facade.S;
import com.cloud.configs.AdConfig;
import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IAdListener;

public class UUSdk implements IAd {

    /**
     * Null until doApplicationCreate fills it from SDKControl.
     */
    private AdConfig _adConfig = null;
    private static final String name = "UUSdk";

    @Override
    public void init(Context context, IAdListener listener) {


    }

    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void doApplicationCreate(Context context) {
        _adConfig = SDKControl.getAdConfig(name);
        F appinfo = new F();
        // The channel ID is fixed to "0" before the info object is passed on.
        appinfo.mChannelID = "0";
        S.c(context, appinfo);
        // Runs after S.c, with appId and appKey taken from the config fetched under the name
        // "UUSdk".
        S.smt(context, _adConfig.appId, _adConfig.appKey);
        Log.w("App", "-------UUSDK初始化-------");

    }

    @Override
    public void doResume() {

    }

    @Override
    public void doPause() {

    }

    @Override
    public void doStart() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void showAd(String ad_type) {

    }

    @Override
    public void showAd(String ad_type, String location) {

    }

    @Override
    public void hideAd(String ad_type) {

    }

    @Override
    public void hideAd(String s, String location) {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doDestroy(String s) {

    }

    @Override
    public boolean isLogin() {
        // This backend keeps no login state, so callers always get false.
        return false;
    }

    @Override
    public void bannerGONE() {

    }

    @Override
    public void bannerVISIBILITY() {

    }
}
