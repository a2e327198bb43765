/*
 * Abstract base for video item layouts that holds shared state for subclasses: position, cover
 * size, name and shadow views, the bound entity and three callbacks. It passes a null context to
 * ImpressionLinearLayout.
 */
package com.ss.android.lite.huoshan.feed.view

import android.widget.ImageView
import android.widget.TextView
import com.bytedance.article.common.impression.ImpressionLinearLayout
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity
import com.ss.android.common.callback.SSCallback

abstract class BaseVideoLayout protected constructor() : ImpressionLinearLayout(null) {

    protected var mPosition: Int = 0

    protected var mCoverWidth: Int = 0
    protected var mCoverHeight: Int = 0

    protected var mNameTv: TextView? = null
    protected var mShadowView: ImageView? = null

    internal abstract val tikTokLayoutId: Int

    protected var mHuoshanVideo: UGCVideoEntity? = null

    /**
     * These are lateinit, so reading any callback before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playCallback: SSCallback
    lateinit var clickCallback: SSCallback
    lateinit var shareCallback: SSCallback

    /**
     * Always returns null.
     */
    val imageView: ImageView?
        get() = null

    private fun getImageCount(): Int {
        return 2
    }

    companion object {
        private val TAG = BaseVideoLayout::class.java.simpleName
    }
}
