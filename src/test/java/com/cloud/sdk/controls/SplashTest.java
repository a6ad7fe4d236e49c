/*
 * Checks the launcher splash Activity against the stubbed Xiaomi ad SDK. A splash ad must appear
 * in its container, and Back must be consumed while the ad shows. When the ad ends or fails, the
 * game Activity must be started and the splash must finish.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.cloud.sdk.xiaomiad.R;
import com.cloud.sdk.xiaomiad.VerticalSplashAdActivity;
import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashAdShowsWithBackSwallowedThenOpensGame() {
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();
        idle(1000);
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        assertEquals("splash-ad-id", container.getChildAt(0).getTag());
        // A true return means the splash consumed Back, and the Activity must not have started
        // finishing.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        // 3000 ms more passes the stub's splash display time, after which the ad dismisses itself
        // and the splash moves on to the game.
        idle(3000);
        assertGameOpened(splash);
    }

    @Test
    public void failedSplashAdOpensGame() {
        // Without a Splash id the stub's load fails, and that failure must still lead to the game.
        SDKControl.getAdConfig("XiaoMiAdSdk").adIds.remove("Splash");
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();
        idle(1000);
        assertGameOpened(splash);
    }

    private static void assertGameOpened(VerticalSplashAdActivity splash) {
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
