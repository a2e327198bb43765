/*
 * Adds a music name row to the short video title bar, with marquee text and bold style that
 * callers can set, and swaps that row with the top type view depending on the top type value.
 * initTopTypeStub looks up the extra views. Until it runs, the view fields are null and the
 * setters do nothing. A click on the icon goes through TitleBarClickListener to the callback's
 * avatar click.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.detail.R
import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar
import com.ss.android.ugc.detail.detail.widget.MarqueeView

class TikTokTitleBar : ShortVideoTitleBar {

    private var awemeMusicNameView: View? = null

    private var iconView: ImageView? = null

    private var marqueeView: MarqueeView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setFakeBoldText(fakeBold: Boolean) {
        marqueeView?.paint?.setFakeBoldText(fakeBold)
    }

    fun setMusicName(text: String) {
        marqueeView?.setText(text)
    }

    override fun hideVideoTopType() {
        super.hideVideoTopType()
        UIUtils.setViewVisibility(awemeMusicNameView, View.GONE)
    }

    /**
     * Any value other than 21 or 19, such as 0, shows the top type view and hides the music name
     * row.
     */
    override fun updateVideoTopType(topType: Int) {
        // 21 hides the top type, 19 shows the music name in place of the top type view
        when(topType){
            21 -> hideVideoTopType()
            19 -> {
                UIUtils.setViewVisibility(videoTopType, View.GONE)
                UIUtils.setViewVisibility(awemeMusicNameView, View.VISIBLE)
            }
            else -> {
                UIUtils.setViewVisibility(videoTopType, View.VISIBLE)
                UIUtils.setViewVisibility(awemeMusicNameView, View.GONE)
            }
        }
    }

    override fun initTopTypeStub() {
        super.initTopTypeStub()
        awemeMusicNameView = findViewById(R.id.aweme_music_name)
        iconView = findViewById<ImageView>(R.id.icon_awe)
        marqueeView = findViewById<MarqueeView>(R.id.music_name)
        // The music name row starts hidden, and only updateVideoTopType(19) reveals it.
        awemeMusicNameView?.visibility = View.GONE
        iconView?.setOnClickListener(TitleBarClickListener(this))
    }

    override fun getTitleLayoutId(): Int {
        return R.layout.tiktok_video_title_bar
    }

    override fun getLayoutId(): Int {
        return R.layout.tiktok_title_bar_content
    }

    companion object {
        /**
         * Gives Java callers and TitleBarClickListener a static way to read the title bar's
         * callback.
         */
        @JvmStatic
        fun callbackOf(titleBar: TikTokTitleBar): ShortVideoTitleBar.TitleBarCallback? {
            return titleBar.callback
        }
    }
}
