/*
 * Sends app analytics through the Umeng SDK behind the IStatistics interface. doApplicationCreate
 * starts the SDK, and init must store a Context, because every event and every resume or pause
 * call passes that stored Context to MobclickAgent. Button events arrive as numeric types and are
 * turned into an event id and a label. The attach and permission callbacks do nothing.
 */
package com.cloud.sdk.umeng;

import android.content.Context;
import android.util.Log;

import com.cloud.configs.StatisticsConfig;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.statistics.IStatistics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengSdk implements IStatistics {

    /**
     * Set only by init and null until then; it is the Context each MobclickAgent call receives.
     */
    private Context _app;
    private int permissionCheck;
    /**
     * Key under which this backend's settings are looked up from SDKControl.
     */
    public static final String name = "UmengSdk";

    @Override
    public void init(Context context) {
        _app = context;
    }

    @Override
    public void doApplicationCreate(Context context) {
        // The config is fetched by the name constant, but only its appId is used here, and only in
        // the log below.
        StatisticsConfig sconfig = SDKControl.getStatisticsConfig(name);
        // UMConfigure.init gets the Context passed here, the phone device type and null for its
        // other arguments; it never reads _app, so it does not depend on init having run.
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        Log.w("App","doApplicationCreate: -----友盟统计初始化----");
        Log.w("App","doApplicationCreate: "+ sconfig.appId );

    }


    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doUmStatisticsBtn(int type) {
        // Each type from 1 to 26 sends an event whose id is the same number as text, with a fixed
        // label; for example, type 5 sends id "5". Any other value matches no case, so no event is
        // sent.
        switch (type) {
            case 1:
                // Type 1 is the only case that also writes a log line.
                MobclickAgent.onEvent(_app, "1", "首页");
                Log.w("App","------------首页-----------");
                break;
            case 2:
                MobclickAgent.onEvent(_app, "2", "结算页面");
                break;
            case 3:
                MobclickAgent.onEvent(_app, "3", "设置按钮");
                break;
            case 4:
                MobclickAgent.onEvent(_app, "4", "商店按钮");
                break;
            case 5:
                MobclickAgent.onEvent(_app, "5", "开始游戏按钮");
                break;
            case 6:
                MobclickAgent.onEvent(_app, "6", "排行榜按钮");
                break;
            case 7:
                MobclickAgent.onEvent(_app, "7", "场景变颜色按钮");
                break;
            case 8:
                MobclickAgent.onEvent(_app, "8", "结算界面看视频得钻石按钮");
                break;
            case 9:
                MobclickAgent.onEvent(_app, "9", "结算界面花钻石购买球按钮");
                break;
            case 10:
                MobclickAgent.onEvent(_app, "10", "结算界面看视频随机的钻石或者得球按钮");
                break;
            case 11:
                MobclickAgent.onEvent(_app, "11", "结算界面看视频得球按钮");
                break;
            case 12:
                MobclickAgent.onEvent(_app, "12", "结算界面免费礼物按钮");
                break;
            case 13:
                MobclickAgent.onEvent(_app, "13", "结算界面返回按钮");
                break;
            case 14:
                MobclickAgent.onEvent(_app, "14", "到达商店界面");
                break;
            case 15:
                MobclickAgent.onEvent(_app, "15", "商店看视频得钻石按钮");
                break;
            case 16:
                MobclickAgent.onEvent(_app, "16", "商店点击购买按钮");
                break;
            case 17:
                MobclickAgent.onEvent(_app, "17", "商店购买成功次数");
                break;
            case 18:
                MobclickAgent.onEvent(_app, "18", "商店点击看视频获得球按钮");
                break;
            case 19:
                MobclickAgent.onEvent(_app, "19", "看视频获得球人数");
                break;
            case 20:
                MobclickAgent.onEvent(_app, "20", "看视频获得钻石人数");
                break;
            case 21:
                MobclickAgent.onEvent(_app, "21", "复活界面CONTINUE按钮");
                break;
            case 22:
                MobclickAgent.onEvent(_app, "22", "复活界面NO THANKS按钮");
                break;
            case 23:
                MobclickAgent.onEvent(_app, "23", "排行的段位说明按钮");
                break;
            case 24:
                MobclickAgent.onEvent(_app, "24", "第几次游戏");
                break;
            case 25:
                MobclickAgent.onEvent(_app, "25", "看视频双倍免费钻石按钮");
                break;
            case 26:
                MobclickAgent.onEvent(_app, "26", "看视频双倍免费钻石NO THANKS按钮");
                break;
        }
    }


    @Override
    public void doResume() {
        // doResume and doPause forward to the matching MobclickAgent calls with the stored
        // Context, so both need init to have run first.
        MobclickAgent.onResume(_app);
    }

    @Override
    public void doPause() {
        MobclickAgent.onPause(_app);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
