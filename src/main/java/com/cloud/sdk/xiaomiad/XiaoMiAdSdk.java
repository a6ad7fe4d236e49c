/*
 * Ad backend built on the MiMo SDK, with banner, interstitial and video workers.
 * doApplicationCreate must run first: it loads the AdConfig and initialises the SDK, and init
 * later reads that config for the video id. init must be given an Activity, because it adds a
 * hidden banner frame to the content view and binds the interstitial to the window's decor view.
 * showAd routes each ad type to a private helper that works on the UI thread. Video failure and
 * completion are reported through the IAdListener passed to init; banner and interstitial events
 * are only logged.
 */
package com.cloud.sdk.xiaomiad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cloud.configs.AdConfig;
import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IAdListener;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class XiaoMiAdSdk implements IAd {

    /**
     * Banner worker that draws into frameLayout; it stays null if creating it in init threw.
     */
    private IAdWorker mBannerAd;
    /**
     * Video worker; it stays null if init threw before or while creating it, for example when
     * _adConfig was not yet loaded.
     */
    private IVideoAdWorker mVideoAdWorker;
    private Context _app;
    public static final String name = "XiaoMiAdSdk";
    private static final String APP_TOKEN = "fake_app_token";
    private IAdWorker mAdInterstitial;
    private AdConfig _adConfig = null;
    private IAdListener _iAdListener = null;
    /**
     * Bottom-centred holder for the banner, added by init and toggled by bannerGONE and
     * bannerVISIBILITY.
     */
    private FrameLayout frameLayout;
    /**
     * The Activity's android.R.id.content view, over which video ads are shown.
     */
    private ViewGroup contentView;
    /**
     * Static, so it holds the last ad type passed to showAd across all instances; it is used only
     * to tag the shared listener's log lines.
     */
    private static String _type;

    /**
     * Shared by the banner and interstitial workers. Every callback only logs, tagged with _type,
     * so their events never reach _iAdListener.
     */
    private MimoAdListener _mimoAdListener = new MimoAdListener() {
        @Override
        public void onAdPresent() {
            Log.w("App", "-----onAdPresent-----" + _type);
        }

        @Override
        public void onAdClick() {

            Log.w("App", "-----onAdClick-----" + _type);
        }

        @Override
        public void onAdDismissed() {

            Log.w("App", "-----onAdDismissed-----" + _type);
        }

        @Override
        public void onAdFailed(String s) {

            Log.w("App", "-----onAdFailed-----" + _type + "-----" + s);
        }

        @Override
        public void onAdLoaded(int i) {

            Log.w("App", "-----onAdLoaded-----" + _type + "------" + i);
        }

        @Override
        public void onStimulateSuccess() {

            Log.w("App", "-----onStimulateSuccess-----" + _type);
        }
    };


    /**
     * context must be an Activity: it is cast without a check, so any other Context throws
     * ClassCastException before any worker is made.
     */
    @Override
    public void init(Context context, IAdListener listener) {
        _iAdListener = listener;
        _app = context;
        frameLayout = new FrameLayout(context);
        // Wrap-content frame pinned to bottom centre. It starts GONE, so a banner loaded into it
        // stays hidden until bannerVISIBILITY.
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        contentView = ((Activity) context).findViewById(android.R.id.content);
        contentView.addView(frameLayout, fl);
        frameLayout.setVisibility(View.GONE);
        //开启Banner广告
        try {
            // Each worker is created in its own try, so one failure leaves that field null without
            // stopping the others.
            mBannerAd = AdWorkerFactory.getAdWorker(context, frameLayout, _mimoAdListener, AdType.AD_BANNER);
            Log.w("App", "-------小米横幅初始化成功--------");
        } catch (Exception e) {
            Log.w("App", "-------小米横幅初始化失败--------");
        }
        //开启插屏广告
        try {
            mAdInterstitial = AdWorkerFactory.getAdWorker(context, (ViewGroup) ((Activity)context).getWindow().getDecorView(), _mimoAdListener, AdType.AD_INTERSTITIAL);
            Log.w("App", "-------小米插屏初始化成功--------");
        } catch (Exception e) {
            Log.w("App", "-------小米插屏初始化失败--------");
        }
        //视频广告
        try {
            // The video id is read from the config with type "Video" and location "2"; videoAd
            // later plays this id, whatever location showAd receives.
            mVideoAdWorker = AdWorkerFactory.getVideoAdWorker(context, _adConfig.getAdId("Video", "2"), AdType.AD_PLASTER_VIDEO);

            mVideoAdWorker.setListener(new MimoVideoListener() {

                @Override
                public void onAdPresent() {
                    Log.w("App", "-----onAdPresent------");
                }

                @Override
                public void onAdClick() {

                    Log.w("App", "-----onAdClick------");
                }

                @Override
                public void onAdDismissed() {

                    Log.w("App", "-----onAdDismissed------");
                }

                @Override
                public void onAdFailed(String s) {

                    Log.w("App", "-----onAdFailed------" + s);
                    // A video failure is passed on as doFail with the SDK's message.
                    _iAdListener.doFail("Video", s);
                }

                @Override
                public void onAdLoaded(int i) {

                    Log.w("App", "-----onAdLoaded------" + i);
                }

                @Override
                public void onStimulateSuccess() {

                    Log.w("App", "-----onStimulateSuccess------");
                }

                @Override
                public void onVideoStart() {

                    Log.w("App", "-----onVideoStart------");
                }

                @Override
                public void onVideoPause() {

                    Log.w("App", "-----onVideoPause------");
                }

                @Override
                public void onVideoComplete() {

                    Log.w("App", "-----onVideoComplete------");
                    // Completion is the only video event reported as success, through
                    // doComplete("Video"); start, pause and dismiss are only logged.
                    _iAdListener.doComplete("Video");
                }
            });
            Log.w("App", "-------小米视频广告初始化成功--------");
        } catch (Exception e) {
            Log.w("App", "-------小米视频广告初始化失败--------");
        }
    }

    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void doApplicationCreate(Context context) {
        // Must run before init and showAd, since both read _adConfig. The SDK is then initialised
        // with appId and appKey from the config plus the fixed APP_TOKEN.
        _adConfig = SDKControl.getAdConfig(name);
        //初始化SDK
        MimoSdk.init(context, _adConfig.appId, _adConfig.appKey, APP_TOKEN);
        Log.w("App", "--------小米广告SDK初始化------");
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
        // Stored before routing so that the shared listener's logs name this type.
        _type = ad_type;
        switch (ad_type) {
            // Splash ads are left to VerticalSplashAdActivity, so this case does nothing; unknown
            // types match no case and also do nothing.
            case "Splash": {
                break;
            }

            case "Video":
                videoAd();
                break;

            case "Interstitial":
                // Interstitial and banner ids are looked up on each call by type and location,
                // unlike video, whose id is fixed in init.
                interstitialAd(_adConfig.getAdId(ad_type, location));
                break;

            case "Banner":
                bannerAd(_adConfig.getAdId(ad_type, location));
                break;
        }
    }

    @Override
    public void hideAd(String ad_type) {

    }

    @Override
    public void hideAd(String ad_type, String location) {

    }

    @Override
    public void doDestroy() {
        // All three recycles share one try, so an exception from one skips the workers after it.
        try {
            if (mAdInterstitial != null) {
                mAdInterstitial.recycle();
            }
            if (mBannerAd != null) {
                mBannerAd.recycle();

            }
            if (mVideoAdWorker != null) {
                mVideoAdWorker.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("App", "-------doDestroy失败---------");
        }
    }

    @Override
    public void doDestroy(String ad_type) {
        // Only "Banner" is handled; any other type, including null, does nothing.
        if ("Banner".equals(ad_type)) {
            try {
                if (mBannerAd != null) {
                    mBannerAd.recycle();
                }
                Log.w("", "------隐藏横幅广告--------");
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("App", "-------doDestroy失败---------");
            }
        }
    }

    @Override
    public boolean isLogin() {
        return false;
    }

    /**
     * Visibility changes are posted with runOnUiThread because Android views must be changed on
     * the UI thread.
     */
    @Override
    public void bannerGONE() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayout.setVisibility(View.GONE);
                Log.w("App", "-------横幅广告隐藏-------- ");
            }
        });
    }

    @Override
    public void bannerVISIBILITY() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameLayout.setVisibility(View.VISIBLE);
                Log.w("App", "-------横幅广告显示-------- ");
            }
        });
    }

    /**
     * Loads and shows the banner for id on the UI thread. The frame's visibility is left
     * unchanged, so the banner stays hidden until bannerVISIBILITY.
     */
    private void bannerAd(final String id) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mBannerAd.loadAndShow(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("App", "------小米横幅展示失败------");
                }
            }
        });
    }

    private void interstitialAd(final String id) {

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Loads only when the worker is not ready, then checks isReady again. If it is
                    // still false, nothing is shown on this call, and a later call that finds the
                    // worker ready shows it without reloading.
                    if (!mAdInterstitial.isReady()) {
                        mAdInterstitial.load(id);
                        Log.w("App", "----小米插屏广告加载------");
                    }
                    try {
                        if (mAdInterstitial.isReady()) {
                            mAdInterstitial.show();
                            Log.w("App", "-----小米插屏广告播放成功------");
                        }
                    } catch (Exception e) {
                        Log.w("App", "-----小米插屏广告播放失败------");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("App", "----小米插屏失败----");
                }
            }
        });
    }

    /**
     * Loads the video when the worker is not ready, using the id chosen in init, then schedules
     * show and play.
     */
    private void videoAd() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!mVideoAdWorker.isReady()) {
                        mVideoAdWorker.load();
                    }
                    Handler handler = new Handler();
                    // show and play run 100 ms later as a separate post, over the content view
                    // and the banner frame. They are tried even when the worker was not ready,
                    // and a failure there is only logged.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mVideoAdWorker.show(contentView);
                                mVideoAdWorker.play();
                                Log.w("App", "-------加载小米视频广告播放成功-----");
                            } catch (Exception e) {
                                Log.w("App", "-------加载小米视频广告播放失败-----");
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                    // Reached when load throws, or when mVideoAdWorker is null because init did
                    // not create it.
                    e.printStackTrace();
                    Log.w("App", "-------加载小米视频广告播放失败-----");
                }
            }
        });
    }
}
