/*
 * Turns an icon click into the title bar callback's avatar click and skips a null callback.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view

import android.view.View

internal class TitleBarClickListener(private val titleBar: TikTokTitleBar) : View.OnClickListener {

    override fun onClick(v: View) {
        TikTokTitleBar.callbackOf(titleBar)?.onAvatarClick()
    }
}
