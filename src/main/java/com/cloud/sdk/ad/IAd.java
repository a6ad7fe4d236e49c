package com.cloud.sdk.ad;

import android.app.Application;
import android.content.Context;

import com.cloud.sdk.listeners.IAdListener;

/**
 * Contract for an ad backend. Callers forward Application and Activity lifecycle events and the
 * game's ad requests to it.
 */
public interface IAd {

    //初始化
    void init(Context context, IAdListener listener);

    void doAttachBaseContext(Context context);

    void doAttachBaseContext(Application application, Context context);

    /**
     * Application生命周期的Create()回调，SDK在此完成初始化工作
     */
    void doApplicationCreate(Context context);

    // Activity生命周期回调
    void doResume();

    void doPause();

    void doStart();

    void doStop();

    void showAd(String ad_type);

    void showAd(String ad_type, String location);

    void hideAd(String ad_type);

    void hideAd(String ad_type, String location);

    void doDestroy();

    void doDestroy(String ad_type);

    boolean isLogin();

    void bannerGONE();

    void bannerVISIBILITY();
}
