/*
 * Adapts the Xiaomi game-center SDK to the IPay interface. doApplicationCreate registers the app
 * id and key from SDKControl's pay config with MiCommplatform, and init stores the context that
 * later calls cast to Activity. doLogin and doExit hand that activity to the SDK and react to the
 * integer result codes it returns later in callbacks. The remaining lifecycle, permission,
 * activity-result and new-intent hooks have empty bodies.
 */
package com.cloud.sdk.xiaomipay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.cloud.configs.ChannelConfig;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IInitListener;
import com.cloud.sdk.listeners.ILoginListener;
import com.cloud.sdk.listeners.IPayListener;
import com.cloud.sdk.pay.IPay;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class XiaoMiPay implements IPay {

    private static final String name = "XiaoMiPay";

    /**
     * Shared state for doLogin and doExit, which both cast it to Activity, so init must run first
     * and must be given an Activity or the cast throws ClassCastException.
     */
    private  Context _app;

    @Override
    public void init(Context context, ChannelConfig channelConfig, IInitListener initListener) {
        _app = context;
    }

    @Override
    public void doLogin(ILoginListener loginListener) {
        // The outcome arrives later through finishLoginProcess, and doLogin returns at once; the
        // loginListener argument is not used anywhere in this method.
        MiCommplatform.getInstance().miLogin((Activity)_app, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Any code other than the three listed cases goes to default and is logged the
                // same way as -102.
                switch (code) {
                    case 0:// 登录成功
                        String uid = accountInfo.getUid();    //获取用户的登陆后的 UID（小米通行证）
                        String session = accountInfo.getSessionId();   //获取用户的登陆的 Session（必参）
                        Log.w("App","-----玩家登陆成功-----");
                        break;
                    case -102:// 登录失败
                        Log.w("App","-----玩家登陆失败-----");
                        break;
                    case -18006:// 登录操作正在进行中
                        /**此时不应当有任何操作*/
                        Log.w("App","-----登录操作正在进行中-----");
                        break;
                    default:
                        Log.w("App","-----玩家登陆失败-----");
                        break;
                }
            }
        });
    }

    @Override
    public void doExit() {
        MiCommplatform.getInstance().miAppExit((Activity)_app,new OnExitListner() {

            public void onExit(int code) {
                Log.w("App","------code-----"+code);
                // Only 10001 starts the shutdown; every other code is logged above and the game
                // keeps running.
                if (code == 10001) {
                    //此处为点击确认退出之后游戏中需要处理的操作
                    Log.w("App","-----玩家退出游戏-----");
                    ActivityManager manager = (ActivityManager)_app.getSystemService(Context.ACTIVITY_SERVICE);
                    // Runs before finish so the package's other processes are stopped while the
                    // activity is still alive.
                    manager.restartPackage(_app.getPackageName());
                    // restartPackage only kills the background processes: finish the game too
                    ((Activity) _app).finish();
                }
            }

        });
    }

    @Override
    public void doPay(int payType,String payInfo ,final IPayListener payListener) {

    }

    @Override
    public boolean sdkExit() {
        // Returns false no matter what state the SDK or the activity is in.
        return false;
    }

    @Override
    public void doApplicationCreate(Context mContext) {
        // The id and key are read from SDKControl.getPayConfig() at call time, so that config must
        // already be loaded before this runs.
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(SDKControl.getPayConfig().appId);
        appInfo.setAppKey(SDKControl.getPayConfig().appKey);
        // Init must run before doLogin or doExit call MiCommplatform.getInstance().
        MiCommplatform.Init(mContext, appInfo);
        Log.w("App","----小米支付初始化----------");
    }

    @Override
    public void doAttachBaseContext(Context base) {

    }

    @Override
    public void doStart() {

    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void doPause() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void doNewIntent(Intent data) {

    }
}
