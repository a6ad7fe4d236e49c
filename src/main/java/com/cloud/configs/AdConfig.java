package com.cloud.configs;

import org.json.JSONObject;

/**
 * An ad SDK's settings: app id, app key, and its ad ids by type and location.
 */
public class AdConfig {

    public String appId;
    public String appKey;
    // 类型 -> (位置 -> 广告id)
    public JSONObject adIds;

    public AdConfig(JSONObject json) {
        appId = json.optString("appId");
        appKey = json.optString("appKey");
        adIds = json.optJSONObject("adIds");
    }

    // 没有配置时返回 null
    public String getAdId(String type, String location) {
        JSONObject ids = adIds == null ? null : adIds.optJSONObject(type);
        return ids == null ? null : ids.optString(location, null);
    }
}
