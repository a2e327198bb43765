/*
 * Drives video playback for the detail pager. loadMediaIfAvailable looks up the current item's
 * media through DetailManager and hands it to the shared VideoPlayerManager. playIfReady starts
 * playback on a ready player view. Both read the shared DetailBarState; playIfReady also logs the
 * play event, requests audio focus through AudioFocusHelper and records the first start time in
 * that state.
 */
package com.ss.android.ugc.detail.detail.helper

import android.content.Context
import android.text.TextUtils
import com.bytedance.article.common.leakcanary.LeakCanaryCallback
import com.bytedance.common.utility.Logger
import com.ss.android.ugc.detail.analytics.DetailLogger
import com.ss.android.ugc.detail.detail.DetailManager
import com.ss.android.ugc.detail.detail.adapter.DetailPagerAdapter
import com.ss.android.ugc.detail.detail.adapter.VideoPlayerController
import com.ss.android.ugc.detail.detail.ui.DetailBarState
import com.ss.android.ugc.detail.video.AudioFocusHelper
import com.ss.android.ugc.detail.video.VideoPlayerManager

class DetailMediaController(var context: Context, var detailParams: DetailBarState
                            , private var detailPagerAdapter: DetailPagerAdapter) : LeakCanaryCallback<Any> {

    val logTag = DetailMediaController::class.java.name
    var videoPlayer: AudioFocusHelper? = AudioFocusHelper(context.applicationContext)

    /**
     * Called on every start in playIfReady, so focus is requested with the application context
     * each time playback begins.
     */
    fun updatePlayerContext() {
        videoPlayer?.requestFocus(context.applicationContext)
    }

    /**
     * Returns false when no media exists for the pager's current id, or when the item has no title
     * and its video has no URL list. Otherwise the result of playModel decides the outcome.
     */
    fun loadMediaIfAvailable(): Boolean {
        Logger.d(logTag, "network ok")
        val holderID = detailPagerAdapter.getVideoId(detailParams.mode)
        DetailManager.getInstance()
        val media =
                DetailManager.getMedia(detailParams.getType(), holderID)
        if (media != null) {
            Logger.d(logTag, "media ok")
        } else {
            return false
        }
        val title = DetailManager.getInstance().getItemTitle(holderID)
        if (TextUtils.isEmpty(title) && media.video?.urlList == null) {
            return false
        }

        Logger.d(logTag, "info ok")

        val forceUrl: String? = null
        if (TextUtils.isEmpty(forceUrl)) {
            return VideoPlayerManager.getInstance().playModel(media, context)
        } else {
            VideoPlayerManager.getInstance().setVideoUrl(forceUrl)
        }
        return true
    }

    /**
     * Returns true only when playback is not started, that is when the controller is null, is not
     * ready, or the state has no next item.
     */
    fun playIfReady(controller: VideoPlayerController?, scrolling: Boolean, isMute: Boolean) : Boolean {
        var isVisible = false
            if (controller != null && controller.isReady() && detailParams.hasNextItem()) {
                if (scrolling) {
                    DetailLogger.logVideoPlay(detailParams.detailModel, detailParams, 273)
                    if (detailParams.getType() == 6L) {
                        android.arch.a.a.c.a(detailParams, detailParams.getItemId(), 0, isMute)
                    }

                } else {
                    // A consumed state skips one play log and clears the flag, so the next
                    // non-scrolling start logs again.
                    if (detailParams.isConsumed) {
                        detailParams.resetConsumed()
                    } else {
                        DetailLogger.logVideoPlay(detailParams.detailModel, detailParams, 274)
                    }
                }

                Logger.d(logTag, "startPlay")

                updatePlayerContext()

                // The surface is set before play so the player already has the controller's output
                // target when it starts.
                VideoPlayerManager.getInstance().setSurface(controller.getSurface())
                VideoPlayerManager.getInstance().play()

                // A value of -1 marks that no start has been recorded, so only the first start
                // after that stamps the current time.
                if (detailParams.getLastTime() == -1L) {
                    detailParams.setLastTime(System.currentTimeMillis())
                }
            } else {
                isVisible = true
            }
        return isVisible
    }
}
