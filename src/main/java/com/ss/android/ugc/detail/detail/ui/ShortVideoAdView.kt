/*
 * Shows the ad overlay of a short-video detail page and wires its action button to download, call,
 * form or landing-page flows. bindData is the entry point: it unbinds the previous app ad's
 * download, clears the children, picks a layout from the ad's buttonStyle and type, then fills the
 * title bar, source, description and action button. The bound ShortVideoAd stays in videoAd, so
 * attach, detach, pause, resume and cancelOpenApp can bind or unbind its download status and
 * handle pending ad events. Download state comes back through one reused AdDownloadListener, which
 * rewrites the progress button's text and status.
 */
package com.ss.android.ugc.detail.detail.ui

import android.annotation.SuppressLint
import android.arch.util.c
import android.content.Context
import android.graphics.Rect
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.article.common.model.ad.ShortVideoAd
import com.bytedance.common.utility.UIUtils
import com.ss.android.ad.PendingAdEvent
import com.ss.android.ad.event.TrackInfo
import com.ss.android.ad.model.AdActionModel
import com.ss.android.article.base.feature.download.manager.AdDownloadManager
import com.ss.android.article.base.feature.download.view.DownloadProgressView
import com.ss.android.article.base.feature.model.ad.common.CreativeAd
import com.ss.android.article.base.ui.FontAwareImageSpan
import com.ss.android.common.ad.AdEventLogger
import com.ss.android.download.api.model.DownloadInfo
import com.ss.android.download.api.model.DownloadModel
import com.ss.android.download.api.model.DownloadStatusCallback
import com.ss.android.downloadad.api.settings.AdConfig
import com.ss.android.downloadad.api.settings.AdDownloadButtonConfig
import com.ss.android.image.AsyncImageView
import com.ss.android.ugc.detail.R
import com.ss.android.ugc.detail.detail.model.MediaItem

/**
 * Built only through the two-argument constructor, so the vertical-list flag is always supplied;
 * all children are inflated later by bindData, so the lateinit views must not be touched before
 * the first successful bind.
 */
@SuppressLint("ViewConstructor")
class ShortVideoAdView private constructor(context: Context) : RelativeLayout(context, null) {

    private lateinit var rootTitleView: View
    private lateinit var closeView: ImageView
    private lateinit var labelView: TextView
    private lateinit var moreView: ImageView

    private lateinit var avatarView: AsyncImageView
    private lateinit var adSourceView: TextView
    private lateinit var adVideoDescView: TextView
    /**
     * Nullable because some layouts chosen in bindData have no ad_btn or ad_btn_web view; every
     * use goes through a null check.
     */
    private var downloadProgressView: DownloadProgressView? = null
    private var adBtnWebView: TextView? = null
    private lateinit var adImageTextView: TextView

    /**
     * Rebuilt from the ad on each bind and read by handleAdClick for the click events and the ad
     * id and log extra.
     */
    internal var drawClickModel: TrackInfo? = null
    private var videoAd: ShortVideoAd? = null
    /**
     * These two configs are reset to null in bindData, so handleAdClick builds fresh ones for each
     * new ad.
     */
    internal var downloadButtonListener: AdDownloadButtonConfig? = null
    internal var downloadEventListener: AdConfig? = null
    /**
     * Created lazily by bindAppDownload and then reused for every later ad bound to this view.
     */
    private var downloadListener: AdDownloadListener? = null

    /**
     * Media id of the bound item; bindData skips an item with the same id. Since it starts at 0,
     * an item whose mediaId is 0 also returns early on the first bind.
     */
    private var groupId: Long = 0
    /**
     * When true, the translucent button colours are used even if the video itself is not vertical.
     */
    private var vertical: Boolean = false

    constructor(context: Context, isListVertical: Boolean) : this(context) {
        vertical = isListVertical
    }

    /**
     * Treats both null and an empty string as missing, so an ad with mButtonText "" still shows
     * the default resource text.
     */
    private fun resolveText(text: String?, @StringRes defaultValue: Int): String {
        var txt = text
        if (txt == null || txt.isEmpty()) {
            txt = null
        }
        return txt ?: context.resources.getString(defaultValue)
    }

    /**
     * Puts a placeholder "[image]" (7 chars) into the text and covers it with an image span drawn
     * at 11x14 dp, so the icon takes the placeholder's place. When imageRightOfText is true the
     * placeholder is put first, giving icon then text with 2 dp padding on the icon's right.
     * Otherwise it is appended: for "Call" the span covers 4..11 with 2 dp padding on the left.
     */
    private fun appendIconText(textView: TextView?, text: CharSequence,
                               @DrawableRes imageRes: Int, imageRightOfText: Boolean) {
        if (textView == null) {
            return
        }
        val drawable = textView.context.resources.getDrawable(imageRes)
        drawable.bounds = Rect(0, 0, dpToPx(11), dpToPx(14))
        val span = FontAwareImageSpan(drawable)
        val mark = "[image]"
        val builder = SpannableStringBuilder()
        if (imageRightOfText) {
            span.rightPadding = dpToPx(2)
            builder.append(mark).append(text)
            builder.setSpan(span, 0, mark.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            span.leftPadding = dpToPx(2)
            builder.append(text).append(mark)
            val index = text.length
            builder.setSpan(span, index, index + mark.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        textView.text = builder
    }

    /**
     * Registers the listener with the download manager, keyed by the progress view's hashCode;
     * unbindAppDownload uses the same key, so both must run on the same view instance. Without a
     * progress view nothing is bound.
     */
    private fun bindAppDownload(ad: ShortVideoAd) {
        val model = ad.createDownloadModel()
        val progressView = downloadProgressView
        if (progressView != null) {
            val listener = downloadListener ?:
                    AdDownloadListener().also { downloadListener = it }
            val activity = c.p(progressView.context)
            AdDownloadManager.getInstance().bind(activity, progressView.hashCode(), listener, model)
            progressView.setOnClickListener(DrawAdDownloadClickListener(this, ad))
        }
    }

    /**
     * A null view is tolerated; the text falls back to ad_label_detail when the ad has no button
     * text.
     */
    private fun bindButton(ad: ShortVideoAd, view: TextView?) {
        view?.text = resolveText(ad.mButtonText, R.string.ad_label_detail)
        view?.setOnClickListener(AdClickListener(this, ad))
    }

    /**
     * Handles a click on the ad: app ads start the download flow, other ads open their landing page.
     */
    fun handleAdClick(ad: ShortVideoAd, clickRefer: String) {
        if (ad.isTypeOf("app")) {
            c.a(drawClickModel, "draw_ad", clickRefer)
            // Both configs are built on the first app click and kept for later clicks until
            // another ad is bound.
            if (downloadButtonListener == null) {
                downloadButtonListener = c.h("draw_ad", "draw_ad")
            }
            if (downloadEventListener == null) {
                downloadEventListener = c.a(ad as CreativeAd)
            }
            AdDownloadManager.getInstance().action(ad.mDownloadUrl, 1,
                    downloadButtonListener, downloadEventListener)
        } else {
            c.b(drawClickModel, "draw_ad")
            val config = AdActionModel.AdClickOptions.AdClickOptionsBuilder()
                    .setAdId(drawClickModel?.adId ?: 0L)
                    .setLogExtra(drawClickModel?.logExtra ?: "")
                    .setContext(context)
                    .setTag("draw_ad")
                    .setTitle(clickRefer)
                    .setInterceptFlag(ad.mInterceptFlag)
                    .setDisableDownloadDialog(ad.isDisableDownloadDialog)
                    .build()
            AdActionModel.openAd(context, ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle, ad.mOrientation, config)
        }
    }

    /**
     * Keyed by the ad's download URL and the progress view's hashCode, matching bindAppDownload.
     */
    private fun unbindAppDownload(ad: ShortVideoAd) {
        downloadProgressView?.let {
            AdDownloadManager.getInstance().unbind(ad.mDownloadUrl, it.hashCode())
        }
    }

    /**
     * Inflates the layout into this view. The views read with !! must exist in every layout passed
     * here, or this throws; ad_btn and ad_btn_web may be absent.
     */
    private fun inflateViews(@LayoutRes layout: Int) {
        View.inflate(context, layout, this)

        rootTitleView = findViewById(R.id.ad_title_root)!!
        closeView = findViewById(R.id.ad_top_close)!!
        labelView = findViewById(R.id.ad_top_label)!!
        moreView = findViewById(R.id.ad_top_more)!!

        avatarView = findViewById(R.id.ad_avatar)!!
        adSourceView = findViewById(R.id.ad_source)!!
        adVideoDescView = findViewById(R.id.ad_video_desc)!!
        downloadProgressView = findViewById(R.id.ad_btn)
        adBtnWebView = findViewById(R.id.ad_btn_web)
        findViewById<View>(R.id.ad_bottom_layout)
        adImageTextView = findViewById(R.id.ad_image_icon)!!

        // In the first case the title bar gets a fixed 75 dp height with 27 dp top padding.
        // Otherwise, when c.r holds, its height is 48 dp plus the value from c.s, and that same
        // value becomes the top padding.
        if (c.n()) {
            val height = dpToPx(75)
            UIUtils.updateLayout(rootTitleView, -3, height)
            rootTitleView.setPadding(0, dpToPx(27), 0, 0)
        } else if (c.r(context)) {
            val statusBarHeight = c.s(context)
            val height = dpToPx(48) + statusBarHeight
            UIUtils.updateLayout(rootTitleView, -3, height)
            rootTitleView.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    /**
     * The pixel value is truncated toward zero, not rounded.
     */
    private fun dpToPx(dp: Int): Int = UIUtils.dip2Px(context, dp.toFloat()).toInt()

    /**
     * Binds the app download again, then, if the pending event matches this ad's id, logs
     * click_open_app_cancel and dispatches that event. Does nothing when no ad is bound.
     */
    fun cancelOpenApp() {
        videoAd?.let {
            if (it.isTypeOf("app")) {
                bindAppDownload(it)
            }
            PendingAdEvent.preload()
            if (PendingAdEvent.getInstance().matches(it.mId)) {
                AdEventLogger.logEventWithExtra(context, "embeded_ad",
                        "click_open_app_cancel", it.mId, 0, it.drawLogExtra, 0)
                PendingAdEvent.getInstance().dispatch(context, it.mId)
            }
        }
    }

    /**
     * The margin is applied only when the params support margins; setting layoutParams again makes
     * the change take effect. The close button is hidden either way.
     */
    fun setTitleTopMargin(margin: Int) {
        val params = rootTitleView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            val mlp = params as ViewGroup.MarginLayoutParams
            mlp.setMargins(0, margin, 0, 0)
            rootTitleView.layoutParams = mlp
        }
        UIUtils.setViewVisibility(closeView, View.GONE)
    }

    /**
     * Unbinding and removeAllViews happen before any check of the new item. So a null item, or one
     * without ugc entity, raw data or ad data, leaves the view empty while groupId and videoAd
     * still refer to the old ad.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(item: MediaItem?, callback: ShortVideoTitleBar.TitleBarCallback) {
        if (item != null && item.mediaId == groupId) {
            return
        }
        videoAd?.let {
            if (it.isTypeOf("app")) {
                unbindAppDownload(it)
            }
        }
        removeAllViews()
        if (item == null) {
            return
        }

        val ugcEntity = item.getUgcEntity() ?: return
        val view = ugcEntity.raw_data ?: return
        val ad = view.raw_ad_data ?: return
        groupId = item.mediaId
        videoAd = ad
        downloadButtonListener = null
        downloadEventListener = null
        // Any style other than 1 or 2 is forced to 1 and the message is passed to c.a, so the when
        // below always takes one of its two branches.
        if (ad.buttonStyle != 1 && ad.buttonStyle != 2) {
            ad.buttonStyle = 1
            c.a("小视频广告buttonStyle不合法")
        }
        when (ad.buttonStyle) {
            1 -> {
                inflateViews(R.layout.ad_bottom_source_btn)

                // The translucent colour applies when either the video or the list is vertical.
                if (item.video?.isVertical == true || vertical) {
                    downloadProgressView?.setUnreachedColor(R.color.ad_trans_black)
                } else {
                    downloadProgressView?.setUnreachedColor(R.color.ad_black)
                }
                if (ad.isTypeOf("web")) {
                    adVideoDescView.text = item.videoTitle
                    downloadProgressView?.layoutParams?.width = dpToPx(72)
                    downloadProgressView?.requestLayout()
                } else {
                    val builder = StringBuilder(item.videoTitle)
                    val measureLength = adVideoDescView.paint.measureText(item.videoTitle)
                    val maxLength = context.resources.displayMetrics.widthPixels - dpToPx(30)
                    // maxLength/3 shl 1 is (maxLength/3)*2 with integer division. At 1080 px wide
                    // and density 3, maxLength = 1080 - 90 = 990 and the threshold is 660. A 700
                    // px title gets a line break before the "know more" text; titles of 500 or
                    // 1000 px get two spaces instead.
                    if (measureLength > (maxLength / 3 shl 1) && measureLength < maxLength) {
                        builder.append('\n')
                    } else {
                        builder.append("  ")
                    }
                    builder.append(resources.getString(R.string.short_video_know_more))
                    (adVideoDescView as? EllipsizeTextView)?.setEllipsizeIndex(19)
                    appendIconText(adVideoDescView, builder, R.drawable.ad_right_arrow, false)
                }
            }
            // The web layout has only the title button. Other types use the two-button layout,
            // where the colours follow the same vertical rule as style 1.
            2 -> {
                if (ad.isTypeOf("web")) {
                    inflateViews(R.layout.ad_bottom_title_btn)
                    bindButton(ad, adBtnWebView)
                } else {
                    inflateViews(R.layout.ad_bottom_two_btn)
                    bindButton(ad, adBtnWebView)

                    if (item.video?.isVertical == true || vertical) {
                        adBtnWebView?.setBackgroundDrawable(resources.getDrawable(R.drawable.ad_btn_trans_black_bg))
                        downloadProgressView?.setUnreachedColor(R.color.ad_trans_black)
                    } else {
                        adBtnWebView?.setBackgroundDrawable(resources.getDrawable(R.drawable.ad_btn_black_bg))
                        downloadProgressView?.setUnreachedColor(R.color.ad_black)
                    }
                }
                // Replaces the text set by bindButton, so in style 2 this button always shows
                // ad_label_detail.
                adBtnWebView?.text = resources.getString(R.string.ad_label_detail)
                adVideoDescView.text = item.videoTitle
            }
        }
        // Only ever set to visible; since the views are freshly inflated on each bind, the
        // layout's default applies to other ads.
        if (ad.isImageShortVideoAd()) {
            adImageTextView.visibility = View.VISIBLE
        }

        val clickListener = TitleBarClickListener(callback)
        closeView.setOnClickListener(clickListener)
        moreView.setOnClickListener(clickListener)

        labelView.text = view.label
        drawClickModel = ad.generateDrawClickEventModel()
        // Null when the user or its info is missing, which leaves the source text empty.
        val authorName = view.user?.info?.let{
            it.name
        } ?: null
        adSourceView.text = authorName
        avatarView.setUrl(item.avatarUrl)

        // App ads get download-status binding, web ads the plain button, and call and form ads an
        // icon with their own click listener. Any other type leaves the button untouched.
        when (ad.mType) {
            "app" -> {
                bindAppDownload(ad)
            }
            "web" -> {
                bindButton(ad, downloadProgressView)
            }
            "action" -> {
                downloadProgressView?.let {
                    appendIconText(it, resolveText(ad.mButtonText, R.string.actionad_action_text),
                            R.drawable.ad_phone_icon, true)
                    it.setOnClickListener(
                            DrawAdCallClickListener(it, this, ad))
                }
            }
            "form" -> {
                downloadProgressView?.let {
                    appendIconText(it, resolveText(ad.mButtonText, R.string.form_ad_action_text),
                            R.drawable.ad_form_icon, true)
                    it.setOnClickListener(
                            DrawAdFormClickListener(it, this, ad))
                }
            }
        }

        // One listener instance is shared by the avatar, source and description, so all three
        // react the same way.
        val listener = AdItemClickListener(ad, this)
        avatarView.setOnClickListener(listener)
        adSourceView.setOnClickListener(listener)
        adVideoDescView.setOnClickListener(listener)

    }

    /**
     * Pending events are flushed for any ad, and only app ads are unbound. The detail fragments
     * call this from their onPause; cancelOpenApp binds again on resume.
     */
    fun onResume() {
        videoAd?.let { ad ->
            PendingAdEvent.flush()
            if (ad.isTypeOf("app")) {
                unbindAppDownload(ad)
            }
        }
    }

    /**
     * Clears the pending-event cache for any bound ad, but resets the pending event only when it
     * belongs to this ad's id.
     */
    fun onPause() {
        videoAd?.let {
            PendingAdEvent.clearCache()
            if (PendingAdEvent.getInstance().matches(it.mId)) {
                PendingAdEvent.getInstance().reset()
            }
        }
    }

    /**
     * Binding follows attachment so that a view re-attached after a detach gets download status
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        videoAd?.let {
            if (it.isTypeOf("app")) {
                bindAppDownload(it)
            }
        }
    }

    /**
     * Pairs with onAttachedToWindow so that a detached view stops getting download callbacks.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoAd?.let {
            if (it.isTypeOf("app")) {
                unbindAppDownload(it)
            }
        }
    }

    /**
     * Inner class, so each callback reads the current downloadProgressView and videoAd of this
     * view, not the ones present when the listener was made.
     */
    private inner class AdDownloadListener : DownloadStatusCallback {
        /**
         * Shows the download label with a download icon before it; the cast requires the progress
         * view to be a TextView.
         */
        override fun onIdle() {
            downloadProgressView?.let {
                appendIconText(it as TextView, resolveText(videoAd?.mButtonText,
                        R.string.short_video_appad_download_now), R.drawable.ad_download_icon, true)
                it.setStatus(DownloadProgressView.Status.IDLE)
            }
        }

        /**
         * No change here; the button keeps its previous text and status until an active or other
         * callback arrives.
         */
        override fun onDownloadStart(downloadModel: DownloadInfo) {

        }

        /**
         * Uses the FINISH status with restart text, so a failed download looks finished but
         * invites a new start.
         */
        override fun onDownloadFailed(shortInfo: DownloadModel) {
            downloadProgressView?.run{
                setText(R.string.short_video_appad_restart_download)
                setStatus(DownloadProgressView.Status.FINISH)
            }
        }

        /**
         * The percentage is formatted into the downloading string, while the progress bar gets the
         * same integer.
         */
        override fun onDownloadActive(shortInfo: DownloadModel, progress: Int) {
            downloadProgressView?.run {
                setProgressInt(progress)
                setText(this@ShortVideoAdView.context.getString(R.string.short_video_appad_downloading, progress))
                setStatus(DownloadProgressView.Status.DOWNLOADING)
            }
        }

        /**
         * Keeps the DOWNLOADING status while paused; only the text changes to the resume label.
         */
        override fun onDownloadPaused(shortInfo: DownloadModel, progress: Int) {
            downloadProgressView?.run {
                setProgressInt(progress)
                setText(R.string.short_video_appad_resume_download)
                setStatus(DownloadProgressView.Status.DOWNLOADING)
            }
        }

        override fun onInstalled(shortInfo: DownloadModel) {
            downloadProgressView?.run {
                setText(R.string.short_video_appad_open)
                setStatus(DownloadProgressView.Status.FINISH)
            }
        }

        /**
         * A finished but not yet installed download shows the install text; onInstalled then swaps
         * it for open.
         */
        override fun onDownloadFinished(shortInfo: DownloadModel) {
            downloadProgressView?.run {
                setText(R.string.short_video_appad_install)
                setStatus(DownloadProgressView.Status.FINISH)
            }
        }
    }
}
