/*
 * Contract between an MVP presenter and the detail page title bar. The presenter reports loading,
 * the loaded item, errors and deletions through it, and reads the host activity, the detail
 * fragment and the user info panel.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view

import android.support.v4.app.FragmentActivity
import com.bytedance.frameworks.base.mvp.MvpView
import com.ss.android.ugc.detail.detail.model.MediaItem
import com.ss.android.ugc.detail.detail.ui.v2.UserInfoPanel
import com.ss.android.ugc.detail.detailv2.DetailPageFragment

interface DetailTitleBarView : MvpView {

    val activity: FragmentActivity?

    val detailContext: DetailPageFragment?

    fun onLoaded(mediaItem: MediaItem)

    fun showLoading()

    fun hideLoading()

    fun onError(e: Exception)

    fun onItemDeleted(itemId: Long)

    fun onPageResume()

    fun showVideoInfo(s: Long)

    fun getTitleBarCallback(): UserInfoPanel?
}
