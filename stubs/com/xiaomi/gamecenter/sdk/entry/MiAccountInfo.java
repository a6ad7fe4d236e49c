package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for Xiaomi's game SDK (a sign-in service, not served): a signed-in account.
 */
public class MiAccountInfo {

    private final String mUid;
    private final String mSessionId;

    public MiAccountInfo(String uid, String sessionId) {
        mUid = uid;
        mSessionId = sessionId;
    }

    public String getUid() {
        return mUid;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
