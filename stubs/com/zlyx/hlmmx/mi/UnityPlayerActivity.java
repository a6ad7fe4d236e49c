package com.zlyx.hlmmx.mi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.listeners.IAdListener;

/**
 * Stand-in for Unity's game Activity (an engine, not rebuilt): one solid-colour view is the game's
 * screen. As the game does, it hands itself and its IAdListener to the SDK layer and passes its
 * resume, pause and destroy on.
 */
public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View game = new View(this);
        game.setBackgroundColor(0xFF37474F);
        setContentView(game);
        SDKControl.init(this, new IAdListener() {
            @Override
            public void doComplete(String type) {
                Log.w("App", "-----doComplete-----" + type);
            }

            @Override
            public void doFail(String type, String reason) {
                Log.w("App", "-----doFail-----" + type + "-----" + reason);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKControl.doResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKControl.doPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKControl.doDestroy();
    }
}
