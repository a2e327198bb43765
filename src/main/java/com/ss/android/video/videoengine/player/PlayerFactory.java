/*
 * Builds a new initializer on each call and returns only the chosen player, dropping its type
 * code.
 */
package com.ss.android.video.videoengine.player;

import com.ss.android.video.videoengine.TTMediaPlayerInitializer;
import com.ss.android.video.videoengine.player.base.Player;

public final class PlayerFactory {
	public static Player createPlayer() {
		return new TTMediaPlayerInitializer().selectPlayer().second;
	}
}
