/*
 * Reports deep-link outcomes for ads after a 5-second delay, through one lazily created singleton.
 * sendAdEvent wraps the timestamp and log extra in an AdEventModel and posts it to a WeakHandler
 * on the main looper. handleMsg later picks deeplink_failed or deeplink_success from AdManager
 * state.
 */
package com.ss.android.ad.manager

import android.os.Looper
import android.os.Message

import com.bytedance.common.utility.collection.WeakHandler
import com.ss.android.ad.AdManager
import com.ss.android.common.ad.AdEventLogger
import com.ss.android.common.app.AbsApplication

class DeepLinkEventManager private constructor() : WeakHandler.IHandler {

    companion object {

        private val messageType = 1

        private val delayMillis = 5 * 1000L

        /**
         * lazy synchronizes its first access by default, so all threads share one instance.
         */
        val instance by lazy { DeepLinkEventManager() }
    }

    inner class AdEventModel constructor(val eventTimestamp: Long, val logExtra: String)

    private val handler = WeakHandler(Looper.getMainLooper(), this)

    fun sendAdEvent(eventTimestamp: Long, logExtra: String) {
        val message = handler.obtainMessage()
        message.what = messageType
        message.obj = AdEventModel(eventTimestamp, logExtra)
        handler.sendMessageDelayed(message, delayMillis)
    }

    override fun handleMsg(msg: Message) {
        if (msg.what != messageType) {
            return
        }

        val model = msg.obj as AdEventModel

        //过了5s才点击成功，则判定为无效点击
        if (AdManager.getInstance().isEnabled && System.currentTimeMillis() - AdManager.getInstance().getDelay() > delayMillis) {
            AdEventLogger.logEventDefaultValue(AbsApplication.getInst(), "embeded_ad", "deeplink_failed", model.eventTimestamp, model.logExtra, 0)
        } else {
            AdEventLogger.logEventDefaultValue(AbsApplication.getInst(), "embeded_ad", "deeplink_success", model.eventTimestamp, model.logExtra, 0)
        }
    }

}
