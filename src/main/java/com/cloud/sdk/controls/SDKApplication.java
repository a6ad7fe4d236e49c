package com.cloud.sdk.controls;

import android.app.Application;

/**
 * The manifest's Application: starts the SDK layer.
 */
public class SDKApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SDKControl.doApplicationCreate(this);
    }
}
