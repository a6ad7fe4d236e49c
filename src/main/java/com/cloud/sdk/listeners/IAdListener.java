package com.cloud.sdk.listeners;

/**
 * Handed in by the game: how an ad that it asked for ended.
 */
public interface IAdListener {

    void doComplete(String type);

    void doFail(String type, String reason);
}
