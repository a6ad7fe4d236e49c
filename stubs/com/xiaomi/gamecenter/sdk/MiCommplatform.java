/*
 * Signs in by a local dialog and gives a random account id and session on each sign-in, where
 * Xiaomi's SDK signs in the user's own Xiaomi account.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for Xiaomi's game SDK (a sign-in service, not served): login and exit ask in a plain
 * dialog. Sign-in makes a new account; no account is checked anywhere.
 */
public class MiCommplatform {

    private static MiCommplatform sInstance;
    private AlertDialog mLoginDialog;

    public static void Init(Context context, MiAppInfo appInfo) {
        sInstance = new MiCommplatform();
        Log.w("App", "MiCommplatform.Init: " + appInfo);
    }

    // null before Init
    public static MiCommplatform getInstance() {
        return sInstance;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            listener.finishLoginProcess(-18006, null);
            return;
        }
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    listener.finishLoginProcess(0, new MiAccountInfo(String.valueOf(new Random().nextInt(Integer.MAX_VALUE)), UUID.randomUUID().toString()));
                } else {
                    listener.finishLoginProcess(-102, null);
                }
            }
        };
        mLoginDialog = new AlertDialog.Builder(activity).setTitle("小米账号").setCancelable(false)
                .setPositiveButton("登录", answer).setNegativeButton("取消", answer).show();
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onExit(which == DialogInterface.BUTTON_POSITIVE ? 10001 : 10003);
            }
        };
        new AlertDialog.Builder(activity).setTitle("退出游戏?").setCancelable(false)
                .setPositiveButton("退出", answer).setNegativeButton("取消", answer).show();
    }
}
