/*
 * Declares what a pay-channel backend must handle. Init receives its ChannelConfig and an init
 * listener, and login, exit and pay requests report back through their listeners. The host also
 * forwards Application and Activity lifecycle events, permission results, activity results and new
 * intents.
 */
package com.cloud.sdk.pay;

import android.content.Context;
import android.content.Intent;

import com.cloud.configs.ChannelConfig;
import com.cloud.sdk.listeners.IInitListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IPayListener;

/**
 * Contract for a pay channel: login, exit and pay, with the Application and Activity lifecycle.
 */
public interface IPay {

    //初始化
    void init(Context context, ChannelConfig channelConfig, IInitListener initListener);

    void doLogin(ILoginListener loginListener);

    void doExit();

    void doPay(int payType, String payInfo, IPayListener payListener);

    boolean sdkExit();

    /**
     * Application生命周期的Create()回调，SDK在此完成初始化工作
     */
    void doApplicationCreate(Context context);

    void doAttachBaseContext(Context base);

    // Activity生命周期回调
    void doStart();

    void doRestart();

    void doResume();

    void doPause();

    void doStop();

    void doDestroy();

    // 权限请求回调
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Mirrors the arguments of Activity.onActivityResult, so the host can forward them unchanged.
     */
    void doActivityResult(int requestCode, int resultCode, Intent data);

    void doNewIntent(Intent data);
}
