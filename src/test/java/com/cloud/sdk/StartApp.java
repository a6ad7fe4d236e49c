package com.cloud.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cloud.sdk.xiaomiad.VerticalSplashAdActivity;
import com.zlyx.hlmmx.mi.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as Android does, under Robolectric: the manifest's Application, then the launcher
 * Activity until it opens the game Activity, which is then started.
 * mvn -B test -Dtest=StartApp -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        VerticalSplashAdActivity splash = Robolectric.buildActivity(VerticalSplashAdActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
    }
}
