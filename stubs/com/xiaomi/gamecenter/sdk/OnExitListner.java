package com.xiaomi.gamecenter.sdk;

/**
 * Stand-in for Xiaomi's game SDK (a sign-in service, not served): the answer to the exit question.
 */
public interface OnExitListner {

    void onExit(int code);
}
