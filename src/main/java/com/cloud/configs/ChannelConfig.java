package com.cloud.configs;

import org.json.JSONObject;

/**
 * The pay channel's settings, handed to IPay.init.
 */
public class ChannelConfig {

    public String appId;
    public String appKey;

    public ChannelConfig(JSONObject json) {
        appId = json.optString("appId");
        appKey = json.optString("appKey");
    }
}
