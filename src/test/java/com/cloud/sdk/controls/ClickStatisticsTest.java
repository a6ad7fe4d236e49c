/*
 * Checks that doUmStatisticsBtn passes click types through the statistics SDK to Umeng, by reading
 * back the event ids that Umeng stored for its session.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.umengEvents;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

// alone in its class: only the first test of a JVM sees Umeng's records
@RunWith(RobolectricTestRunner.class)
public class ClickStatisticsTest {

    @Test
    public void clicksOneToTwentySixReachUmengAsTheirEventIds() throws Exception {
        // setup() runs the game Activity through onCreate and onResume, so SDKControl.init has run
        // and a Umeng session is open before any click.
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        SDKControl.doUmStatisticsBtn(0);
        SDKControl.doUmStatisticsBtn(1);
        // 0 and 27 fall outside 1 to 26, the range that the test name says reaches Umeng; 26 goes
        // last because umengEvents polls until that id appears.
        SDKControl.doUmStatisticsBtn(27);
        SDKControl.doUmStatisticsBtn(26);
        game.pause(); // Umeng stores a session's events when it ends
        List<String> events = umengEvents("26");
        assertTrue(events.contains("1"));
        assertTrue(events.contains("26"));
        assertFalse(events.contains("0"));
        assertFalse(events.contains("27"));
    }
}
