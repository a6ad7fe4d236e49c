/*
 * Launch screen that shows a splash ad and then moves on to the main activity. onCreate waits one
 * second, builds a splash ad worker over the layout's container and calls loadAndShow. Dismissal,
 * failure or an exception during setup all lead to next, which starts the main activity and
 * finishes this one. While the container is visible the back key is swallowed, so the user cannot
 * leave in the middle of the ad.
 */
package com.cloud.sdk.xiaomiad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.sdk.controls.SDKControl;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class VerticalSplashAdActivity extends Activity {

    private ViewGroup mContainer;
    private boolean mCanJump = false;
    /**
     * The same object as this Activity, kept so the anonymous Runnable and listener can pass it as
     * a Context.
     */
    private Context _app;
    private IAdWorker mWorker;

    @SuppressLint({"WrongConstant", "MissingPermission"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _app = this;
        setContentView(R.layout.layout);
        mContainer = this.findViewById(R.id.splash_ad_container);
        Log.w("App","-------小米闪屏初始化-------");


        // 传入AdWorker
        Handler handler = new Handler();
        // The worker is created one second after onCreate, through a Handler bound to the main
        // thread's looper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mWorker = AdWorkerFactory.getAdWorker(_app, mContainer, new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            Log.w("App","------onAdPresent-------");
                        }

                        @Override
                        public void onAdClick() {
                            Log.w("App","------onAdClick-------");
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.w("App","------onAdDismissed-------");
                            // Dismissed and failed both end the splash by calling next; present,
                            // click and load only log.
                            next();
                        }

                        @Override
                        public void onAdFailed(String s) {
                            Log.w("App","------onAdFailed-------"+s);
                            next();
                        }

                        @Override
                        public void onAdLoaded(int i) {
                            Log.w("App","------onAdLoaded-------"+i);
                        }

                        @Override
                        public void onStimulateSuccess() {
                            Log.w("App","------onStimulateSuccess-------");
                        }
                    }, AdType.AD_SPLASH);
                    // The ad id comes from the XiaoMiAdSdk config entry with type "Splash" and
                    // location "4".
                    mWorker.loadAndShow(SDKControl.getAdConfig("XiaoMiAdSdk").getAdId("Splash","4"));
                    Log.w("App","------小米闪屏广告展示成功-------");

                }catch (Exception e){
                    e.printStackTrace();
                    // Hiding the container also stops dispatchKeyEvent from swallowing the back
                    // key.
                    mContainer.setVisibility(View.GONE);
                    Log.w("App","------小米闪屏广告展示失败-------");

                    next();
                }

            }
        },1000);

    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only while the ad container is visible; other keys, and back once
            // the container is hidden, get the default handling.
            if(mContainer.getVisibility() == View.VISIBLE){
                Log.w("App","------小米闪屏广告展示不能退出-------");
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // Runs after super.onDestroy inside the try, so any exception from recycle is
            // swallowed, including when mWorker was never assigned.
            mWorker.recycle();
        }catch (Exception e){}

    }

    /**
     * Looks up the main activity class by its fixed name, starts it and finishes this Activity so
     * that back cannot return to the splash.
     */
    private void next() {
        Class mclass = null;
        String mainActivity = "com.zlyx.hlmmx.mi.UnityPlayerActivity";
        try {
            mclass = Class.forName(mainActivity);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
        finish();
    }
}
