/*
 * Checks under Robolectric that the manifest's Application is SDKApplication and that its startup
 * reached each SDK with the values of sdk_config.json. It reads this back from Umeng's init status
 * and from log lines tagged App.
 */
package com.cloud.sdk.controls;

import static com.cloud.sdk.controls.TestSupport.appLog;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsEverySdkWithItsSettings() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SDKApplication);
        assertTrue(UMConfigure.getInitStatus());
        // containsAll ignores order, so this checks that each SDK was reached, not the sequence.
        assertTrue(appLog().containsAll(Arrays.asList(
                "doApplicationCreate: umeng-app-id",
                "S.c: 0",
                "S.smt: uu-app-id uu-app-key",
                "MimoSdk.init: mimo-app-id mimo-app-key",
                "MiCommplatform.Init: mi-pay-app-id mi-pay-app-key")));
    }
}
