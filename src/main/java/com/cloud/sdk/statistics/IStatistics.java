/*
 * Declares what a statistics backend receives: Context setup, Application create and attach,
 * integer-typed button events, Activity resume and pause, and permission results.
 */
package com.cloud.sdk.statistics;

import android.content.Context;

public interface IStatistics {

    //初始化
    void init(Context context);

    /**
     * Application生命周期的Create()回调，SDK在此完成初始化工作
     */
    void doApplicationCreate( Context context);

    void doAttachBaseContext(Context context);

    // 统计点击
    void doUmStatisticsBtn(int type);

    /**
     * Activity生命周期回调
     * onResume回调
     */
    void doResume();

    // onPause回调
    void doPause();

    // 权限请求回调
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);


}
