/*
 * Keeps a statistics SDK's appId from its JSON settings block.
 */
package com.cloud.configs;

import org.json.JSONObject;

/**
 * A statistics SDK's settings.
 */
public class StatisticsConfig {

    public String appId;

    public StatisticsConfig(JSONObject json) {
        appId = json.optString("appId");
    }
}
