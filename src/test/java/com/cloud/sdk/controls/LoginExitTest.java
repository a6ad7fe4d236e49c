/*
 * Checks doLogin and doExit against the stubbed Xiaomi game SDK, which asks in a dialog. Each test
 * starts the game Activity, triggers a call and presses a dialog button through ShadowAlertDialog.
 * It then reads either the app's log or whether the Activity is finishing.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.appLog;
import static com.cloud.sdk.controls.TestSupport.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Activity;

import com.cloud.sdk.listeners.ILoginListener;
import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginExitTest {

    private Activity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    // presses a button of the Xiaomi dialog that is showing
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs anything the click left queued on the main looper before the test reads the log.
        idle(0);
    }

    @Test
    public void loginTakesSuccessInProgressAndFailureBranches() {
        SDKControl.doLogin(new ILoginListener() {
        });
        // A second login while the first dialog is still showing takes the stub's in-progress
        // branch, which must log the in-progress line instead of a failure.
        SDKControl.doLogin(null);
        assertTrue(appLog().contains("-----登录操作正在进行中-----"));
        // Only the first call opened a dialog, so this answers that login.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(appLog().contains("-----玩家登陆成功-----"));
        assertFalse(appLog().contains("-----玩家登陆失败-----"));
        SDKControl.doLogin(null);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(appLog().contains("-----玩家登陆失败-----"));
    }

    @Test
    public void onlyConfirmedExitEndsGame() {
        SDKControl.doExit();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        SDKControl.doExit();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
