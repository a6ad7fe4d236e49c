/*
 * Checks that resuming and then pausing the game Activity make Umeng record a session, seen as its
 * foreground and background events stored under its session id.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.umengEvents;
import static org.junit.Assert.assertTrue;

import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// alone in its class: only the first test of a JVM sees Umeng's records
@RunWith(RobolectricTestRunner.class)
public class SessionStatisticsTest {

    @Test
    public void gameResumeAndPauseMakeUmengSession() throws Exception {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop();
        // umengEvents waits for the background event, which comes last, so the foreground event is
        // expected to be stored by then.
        List<String> events = umengEvents("$$_onUMengEnterBackground");
        assertTrue(events.contains("$$_onUMengEnterForeground"));
        assertTrue(events.contains("$$_onUMengEnterBackground"));
    }
}
