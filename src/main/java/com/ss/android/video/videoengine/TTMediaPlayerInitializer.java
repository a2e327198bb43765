/*
 * Chooses the video player implementation and reports which kind it is. selectPlayer builds an
 * SsMediaPlayer, wraps it in a TTMediaPlayer and checks the inner ttm player. It falls back to
 * SystemMediaPlayer when that inner player is missing or the setup throws an Exception. The result
 * is cached in the player field and returned together with its type code, and PlayerFactory keeps
 * only the player.
 */
package com.ss.android.video.videoengine;

import android.util.Pair;
import android.util.SparseIntArray;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.video.VideoPlayerBase;
import com.ss.android.video.media.SsMediaPlayer;
import com.ss.android.video.videoengine.player.SystemMediaPlayer;
import com.ss.android.video.videoengine.player.TTMediaPlayer;
import com.ss.android.video.videoengine.player.base.Player;
import com.ss.ttm.player.MediaPlayer;
import com.ss.ttm.player.TTPlayerConfiger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TTMediaPlayerInitializer {
	static {
		new SparseIntArray(3);
	}

	// Player type 0 is the system player, 2 is the TT player.
	public Pair<Integer, Player> selectPlayer() {
		int playerType = 0;
		// A new instance always has no player, so PlayerFactory always takes this branch; a second
		// call on the same instance reports type 2 for whatever player is cached.
		if (player == null) {
			playerType = 2;
			// 使用TT播放器
			try {
				TTPlayerConfiger.setValue(2, false);
				TTPlayerConfiger.setValue(1, true);
				Logger.d(tag, "TTMediaPlayerWrapper use System SSMediaplayer");
				ssPlayer = new SsMediaPlayer(NewMediaApplication.getInst());
				player = new TTMediaPlayer(ssPlayer);
				MediaPlayer mediaPlayer = ((SsMediaPlayer) ssPlayer).mediaPlayer;
				if (Logger.debug() && ArticleAppData.obtainInstance().videoIsShowToast > 0) {
					com.ss.android.common.util.ToastUtils.showToast(NewMediaApplication.getInst().getApplicationContext(),
						"tt version:" + TTPlayerConfiger.getValue(14, ""));
				}
				// A failure here keeps the wrapper's default version without aborting the
				// selection.
				try {
					String ttVersion =
						TTPlayerConfiger.getValue(14, "1.0.0");
					((TTMediaPlayer) player).version = ttVersion;
				} catch (Throwable ignore) {
				}
				if (mediaPlayer == null) {
					playerType = 0;
					player = new SystemMediaPlayer();
				} else {
					// An inner player that reports isOSPlayer yields the pair (0, TTMediaPlayer
					// wrapper).
					playerType =
						mediaPlayer.isOSPlayer() ? 0 : 2;
				}
			} catch (Exception ignore) {
			}

			// Only Exception is caught above; if one is thrown after the wrapper exists, the
			// wrapper is kept with the type code set so far.
			if (player == null) {
				playerType = 0;
				player = new SystemMediaPlayer();
			}
		} else {
			playerType = 2;
		}
		return new Pair<Integer, Player>(playerType, player);
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface PlayerType {

	}

	private VideoPlayerBase ssPlayer;
	private Player player;
	private String tag = "TTMediaPlayerInitializer";
}
