package com.cloud.sdk.listeners;

/**
 * Handed in by the game.
 */
public interface ILoginListener {
}
