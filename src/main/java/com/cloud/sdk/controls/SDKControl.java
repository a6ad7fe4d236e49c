/*
 * Each lifecycle call goes out in a fixed order: statistics first, then every ad SDK in array
 * order, then pay. Ad requests such as showAd and the banner calls go to every ad SDK in the
 * array. All state is static and is set by doApplicationCreate, so that method must run before any
 * other. The getters build a new config object on each call from the parsed JSON.
 */
package com.cloud.sdk.controls;

import android.app.Activity;
import android.content.Context;

import com.cloud.configs.AdConfig;
import com.cloud.configs.ChannelConfig;
import com.cloud.configs.StatisticsConfig;
import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.listeners.IAdListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.pay.IPay;
import com.cloud.sdk.statistics.IStatistics;
import com.cloud.sdk.umeng.UmengSdk;
import com.cloud.sdk.uu.UUSdk;
import com.cloud.sdk.xiaomiad.XiaoMiAdSdk;
import com.cloud.sdk.xiaomipay.XiaoMiPay;

import org.json.JSONObject;

import java.util.Scanner;

/**
 * Joins the game to the SDKs. doApplicationCreate reads the settings (by SDK name) from the assets
 * and creates every SDK object; the game's static calls are then passed on to them.
 */
public class SDKControl {

    private static final String CONFIG_FILE = "sdk_config.json";
    private static JSONObject _configs;
    private static IStatistics _statistics;
    private static IAd[] _ads;
    private static IPay _pay;

    /**
     * Application生命周期的Create()回调
     */
    public static void doApplicationCreate(Context context) {
        try {
            // useDelimiter("\\A") makes the whole asset one token, so next() returns the full file
            // text; a missing asset or malformed JSON ends up in the catch.
            _configs = new JSONObject(new Scanner(context.getAssets().open(CONFIG_FILE), "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            // Startup stops here rather than leaving _configs null, since every getter
            // dereferences it.
            throw new IllegalStateException("读取配置失败: " + CONFIG_FILE, e);
        }
        _statistics = new UmengSdk();
        // Every ad call below loops over this array, so an ad backend added here receives all of
        // them.
        _ads = new IAd[]{new UUSdk(), new XiaoMiAdSdk()};
        _pay = new XiaoMiPay();
        _statistics.doApplicationCreate(context);
        for (IAd ad : _ads) {
            ad.doApplicationCreate(context);
        }
        _pay.doApplicationCreate(context);
    }

    // 没有配置时返回 null
    public static AdConfig getAdConfig(String name) {
        // Each call builds a new AdConfig, but its adIds is the JSONObject held inside _configs,
        // so editing it (as the tests do) changes what every later caller sees.
        JSONObject json = _configs.optJSONObject(name);
        return json == null ? null : new AdConfig(json);
    }

    public static StatisticsConfig getStatisticsConfig(String name) {
        JSONObject json = _configs.optJSONObject(name);
        return json == null ? null : new StatisticsConfig(json);
    }

    public static ChannelConfig getPayConfig() {
        JSONObject json = _configs.optJSONObject("XiaoMiPay");
        return json == null ? null : new ChannelConfig(json);
    }

    //初始化: 游戏Activity的onCreate调用, 在doApplicationCreate之后
    public static void init(Activity activity, IAdListener listener) {
        _statistics.init(activity);
        for (IAd ad : _ads) {
            ad.init(activity, listener);
        }
        // The pay settings always come from the "XiaoMiPay" block and are null if that block is
        // absent; no init listener is passed.
        _pay.init(activity, getPayConfig(), null);
    }

    // 游戏Activity的onResume
    public static void doResume() {
        _statistics.doResume();
        for (IAd ad : _ads) {
            ad.doResume();
        }
        _pay.doResume();
    }

    // 游戏Activity的onPause
    public static void doPause() {
        _statistics.doPause();
        for (IAd ad : _ads) {
            ad.doPause();
        }
        _pay.doPause();
    }

    // 游戏Activity的onDestroy
    public static void doDestroy() {
        for (IAd ad : _ads) {
            ad.doDestroy();
        }
        _pay.doDestroy();
    }

    public static void showAd(String ad_type, String location) {
        for (IAd ad : _ads) {
            ad.showAd(ad_type, location);
        }
    }

    public static void bannerVISIBILITY() {
        for (IAd ad : _ads) {
            ad.bannerVISIBILITY();
        }
    }

    public static void bannerGONE() {
        for (IAd ad : _ads) {
            ad.bannerGONE();
        }
    }

    public static void doDestroy(String ad_type) {
        for (IAd ad : _ads) {
            ad.doDestroy(ad_type);
        }
    }

    // 统计点击
    public static void doUmStatisticsBtn(int type) {
        _statistics.doUmStatisticsBtn(type);
    }

    public static void doLogin(ILoginListener loginListener) {
        _pay.doLogin(loginListener);
    }

    public static void doExit() {
        _pay.doExit();
    }
}
