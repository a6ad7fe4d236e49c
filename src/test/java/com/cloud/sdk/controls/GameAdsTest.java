/*
 * Drives the ad path through SDKControl against the stubbed Xiaomi ad SDK and finds the resulting
 * views by their ad-id tags. The banner frame is the content view's second child and is added when
 * the game starts. Interstitials go onto the decor view, and a rewarded video sits over the
 * content until the stub's play time ends. idle advances the main looper so that the stub's
 * delayed dismissals run.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.appLog;
import static com.cloud.sdk.controls.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {

    private ActivityController<UnityPlayerActivity> game;
    private ViewGroup content;
    private ViewGroup decor;

    // the game Activity, built from the manifest: it calls SDKControl.init
    private void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        content = game.get().findViewById(android.R.id.content);
        decor = (ViewGroup) game.get().getWindow().getDecorView();
    }

    private FrameLayout bannerFrame() {
        // Index 1 because the game's own screen stays at index 0, the layout that
        // hookUpAddsHiddenBannerFrameAtBottom checks.
        return (FrameLayout) content.getChildAt(1);
    }

    @Test
    public void hookUpAddsHiddenBannerFrameAtBottom() {
        startGame();
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, bannerFrame().getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bannerFrame().getLayoutParams()).gravity);
    }

    @Test
    public void bannerLoadsShowsHidesAndIsRecycled() {
        startGame();
        SDKControl.showAd("Banner", "1");
        assertEquals("banner-ad-id", bannerFrame().getChildAt(0).getTag());
        SDKControl.bannerVISIBILITY();
        assertEquals(View.VISIBLE, bannerFrame().getVisibility());
        SDKControl.bannerGONE();
        assertEquals(View.GONE, bannerFrame().getVisibility());
        // Destroying another type must leave the loaded banner in place, so the count stays at 1
        // until Banner itself is destroyed.
        SDKControl.doDestroy("Interstitial");
        assertEquals(1, bannerFrame().getChildCount());
        SDKControl.doDestroy("Banner");
        assertEquals(0, bannerFrame().getChildCount());
    }

    @Test
    public void interstitialShowsOverWindowAndUnknownTypeShowsNothing() {
        startGame();
        int before = decor.getChildCount();
        // Popup is not a known ad type, so neither the decor view nor the content view may gain a
        // child.
        SDKControl.showAd("Popup", "3");
        assertEquals(before, decor.getChildCount());
        assertEquals(2, content.getChildCount());
        SDKControl.showAd("Interstitial", "3");
        assertSame(decor, decor.findViewWithTag("interstitial-ad-id").getParent());
    }

    @Test
    public void rewardedVideoCompletesOverGameAndBanner() {
        startGame();
        View screen = content.getChildAt(0);
        FrameLayout frame = bannerFrame();
        SDKControl.showAd("Video", "2");
        idle(100);
        assertSame(content, decor.findViewWithTag("video-ad-id").getParent());
        // 3000 ms matches the stub's SHOW_MILLIS, after which it reports video completion and
        // removes its view, leaving only the game screen and the same banner frame under content.
        idle(3000);
        assertTrue(appLog().contains("-----doComplete-----Video"));
        assertEquals(2, content.getChildCount());
        assertSame(screen, content.getChildAt(0));
        assertSame(frame, bannerFrame());
    }

    @Test
    public void videoWithoutIdFails() {
        // This edits the shared settings, so the video worker gets no id and its load reports "no
        // ad id", the reason that the expected log line carries.
        SDKControl.getAdConfig("XiaoMiAdSdk").adIds.remove("Video");
        startGame();
        SDKControl.showAd("Video", "2");
        // 3100 ms passes the stub's 3000 ms play time, so a video that had wrongly started would
        // have logged its completion by now.
        idle(3100);
        assertTrue(appLog().contains("-----doFail-----Video-----no ad id"));
        assertFalse(appLog().contains("-----doComplete-----Video"));
    }

    @Test
    public void gameDestroyRecyclesEveryAdWorker() {
        startGame();
        SDKControl.showAd("Banner", "1");
        SDKControl.showAd("Interstitial", "3");
        SDKControl.showAd("Video", "2");
        idle(100);
        // The full teardown makes the Activity's onDestroy reach SDKControl.doDestroy and so every
        // ad backend; all three tagged views must then be gone.
        game.pause().stop().destroy();
        assertNull(decor.findViewWithTag("banner-ad-id"));
        assertNull(decor.findViewWithTag("interstitial-ad-id"));
        assertNull(decor.findViewWithTag("video-ad-id"));
    }
}
