/*
 * Binds one short-video card from a UGCVideoEntity. The constructor looks up the child views and
 * hooks the click listener. bindContent applies text colors and the play icon, and bindData fills
 * the cover, title and counts from the entity's raw_data. adjustSize sets the inherited width and
 * height before the cover loads, and these decide whether the cover is requested at a given size
 * or by URL only. The cover view's tag holds the last loaded URL.
 */
package com.ss.android.lite.huoshan.feed.card

import android.arch.a.a.c
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.article.common.impression.ImpressionRelativeLayout
import com.bytedance.common.utility.e
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef
import com.ss.android.image.AsyncImageView
import com.ss.android.lite.huoshan.R
import com.ss.android.lite.huoshan.feed.ShortVideoAdapter

class VideoCardViewHolder(itemView: View) : HuoshanCardViewHolder(itemView) {

    @JvmField
    val rootLayout = itemView.findViewById<View>(R.id.root_layout) as ImpressionRelativeLayout

    private val coverView = itemView.findViewById<View>(R.id.cover_view) as AsyncImageView
    private val titleView = itemView.findViewById<View>(R.id.tv_title) as TextView
    private val playTimesView = itemView.findViewById<View>(R.id.tv_play_times) as TextView
    private val favourView = itemView.findViewById<View>(R.id.tv_favour) as TextView
    private val playIcon = itemView.findViewById<View>(R.id.iv_play) as ImageView
    private val shadowView = itemView.findViewById<View>(R.id.iv_shadow) as ImageView

    private fun getColor2(id: Int) = ContextCompat.getColor(context, id)

    override fun getCoverView(): ImageView {
        return coverView
    }

    init {
        // The card root receives cardClickListener from the parent class.
        rootLayout.setOnClickListener(cardClickListener)
        titleView.paint.isFakeBoldText = true
    }

    override fun bindContent() {
        setupImageView(coverView)

        titleView.setTextColor(getColor2(R.color.ssxinzi10))
        playTimesView.setTextColor(getColor2(R.color.ssxinzi10))
        favourView.setTextColor(getColor2(R.color.ssxinzi10))
        val playIconDrawable = ContextCompat.getDrawable(context, R.drawable.tiktok_play_icon)
        playIcon.setImageDrawable(playIconDrawable)
    }

    override fun adjustSize(view: View?) {
        if (view != null) {
            // For a non-null view, width is 0.6586667 of e.a(context) and height is 1.3562753
            // times width, so 1080 gives 711 by 964.
            width = (e.a(context) * 0.6586667f).toInt()
            height = (width * 1.3562753f).toInt()

            e.a(view, width, height)
        }

        // The shadow is sized even when view is null, using whatever width was last set.
        val shadowHeight = e.b(context, 68f).toInt()
        e.a(shadowView as View, width, shadowHeight)
        shadowView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.hs_gradient))
    }

    override fun bindData(videoEntity: UGCVideoEntity?, holder: HuoshanCardItemHolder?,
                          cell: HuoshanCellRef?, position: Int, rowIndex: Int, columnIndex: Int, dataLoader: ShortVideoAdapter.DataLoader?) {
        super.bindData(videoEntity, holder, cell, position, rowIndex, columnIndex, dataLoader)
        // Without raw_data the views keep what an earlier bind put in them.
        val videoRawData = videoEntity?.raw_data ?: return
        adjustSize(coverView)
        if (videoRawData.thumb_image_list != null && !videoRawData.thumb_image_list.isEmpty()) {

            val imageView = coverView
            val url = videoRawData.thumb_image_list[0]
            val tag = imageView.tag

            // only reload the cover when the image url has changed
            if (tag !is String || tag != url.url) {
                if (width != -1 && height != -1) {
                    // on high density screens the requested image size is divided by the configured factor
                    var densityControl = 1
                    // Truncation turns a density of 2.75 into 2, so the full size is requested. At
                    // density 3 with shortVideoDensityControl 2, 711 by 964 becomes 355 by 482,
                    // and a setting of 0 or less keeps the divisor at 1.
                    val density = context.resources.displayMetrics.density.toInt()
                    if (density > 2) {
                        val data = ArticleAppData.obtainInstance()
                        val settings = data.appSettings
                        val i = settings.shortVideoDensityControl
                        if (i > 0) {
                            densityControl = i
                        }
                    }
                    c.a(imageView, url.url, width / densityControl, height / densityControl)
                } else {
                    coverView.setUrl(url.url)
                }

                // Set after either load path so the tag check can compare against it on the next
                // bind.
                imageView.tag = url.url
            }
        }

        // Null and empty titles both hide the title view.
        val videoName = if (TextUtils.isEmpty(videoRawData.title)) {
            null
        } else {
            videoRawData.title
        }
        if (videoName != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = videoName
        } else {
            titleView.visibility = View.GONE
        }

        // Reached only when raw_data is present; the suffixes label the play count and the like
        // count.
        playTimesView.text = c.f(videoRawData.action.play_count) + "次播放"
        favourView.text = c.f(videoRawData.action.digg_count) + "赞"
    }

    companion object
}
