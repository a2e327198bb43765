/*
 * Presents a detail screen's title bar view: initParams fills the shared DetailBarState, which
 * click logging, item events, impression reporting and bus handlers then read. onCreate must run
 * before the update methods do anything, since it registers on the message bus and creates the
 * digg and detail loaders that report back through this class's callbacks. initImpression likewise
 * must run before onResume, onPause and reportImpressions can track anything. onDestroy
 * unregisters from the bus and detaches the loader callback.
 */
package com.ss.android.ugc.detail.detail.ui.v2.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frameworks.base.mvp.BasePresenter
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.feature.impression.TTImpressionManager
import com.ss.android.article.base.utils.UgcVideoUtils
import com.ss.android.article.common.model.RequestParamsBuilder
import com.ss.android.common.app.AbsApplication
import com.ss.android.common.util.ToastUtils
import com.ss.android.messagebus.BusProvider
import com.ss.android.messagebus.Subscriber
import com.ss.android.ugc.detail.R
import com.ss.android.ugc.detail.DetailHelper
import com.ss.android.ugc.detail.holder.ValueHolder
import com.ss.android.ugc.detail.analytics.DetailLogger
import com.ss.android.ugc.detail.detail.DetailManager
import com.ss.android.ugc.detail.detail.ShortVideoShareHelper
import com.ss.android.ugc.detail.detail.event.BusEvent
import com.ss.android.ugc.detail.detail.loadmore.DetailCallback
import com.ss.android.ugc.detail.detail.loadmore.DetailLoader
import com.ss.android.ugc.detail.detail.loadmore.DiggCallback
import com.ss.android.ugc.detail.detail.loadmore.DiggPresenter
import com.ss.android.ugc.detail.detail.model.DetailInitDataEntity
import com.ss.android.ugc.detail.detail.model.MediaItem
import com.ss.android.ugc.detail.detail.model.VideoModel
import com.ss.android.ugc.detail.detail.model.ugc.DiggResult
import com.ss.android.ugc.detail.detail.ui.DetailBarState
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailTitleBarView
import com.ss.android.ugc.detail.video.VideoDownloadManager
import com.ss.android.ugc.detail.video.VideoPlayerManager
import org.json.JSONObject

class TikTokDetailFragmentPresenter(ctx: Context) : BasePresenter<DetailTitleBarView>(ctx), DiggCallback, DetailCallback {

   /**
    * Created in onCreate with this presenter as its DetailCallback; results come back through
    * onLoaded and onFailure.
    */
   private var bottomBarPresenter: DetailLoader? = null

    /**
     * Created in onCreate with this presenter as its DiggCallback; stays null before that, so
     * updateVideoProgress and updateCommentCount do nothing.
     */
    private var videoPresenter: DiggPresenter? = null

    init {
        ShortVideoShareHelper()
    }

    /**
     * Shared state for the whole presenter, also read by DetailImpressionGroup.getKeyName each
     * time it is called.
     */
    @JvmField
    var detailParams = DetailBarState()

    /**
     * Null until initImpression; every use is null-safe, so impressions are simply not tracked
     * before then.
     */
    @JvmField
    var impressionManager: TTImpressionManager? = null

    @JvmField
    var impressionGroup: ImpressionGroup? = null

    /**
     * Position label passed to DetailLogger for avatar, nickname and comment-entry events.
     */
    private val bottomBarTag = "detail_bottom_bar"

    @JvmField
    var videoTitle: String? = null


    /**
     * Does nothing when no detail model is loaded; otherwise logs the click, then either finishes
     * the activity or opens the author's profile.
     */
    fun onClick(view: View) {

        detailParams.detailModel?.let {
            when (view.id) {
                // Both avatar ids count as an avatar click; any other view id is logged as a
                // nickname click.
                R.id.avatar ,R.id.avatar_bottom -> DetailLogger.logClickAvatar(it, detailParams, bottomBarTag)
                else -> DetailLogger.logClickNickname(it, detailParams, bottomBarTag)
            }


            val userId = it.userId
            // When the detail type equals the author's user id, the activity is finished and the
            // return skips opening another profile.
            if (detailParams.type == userId) {
                android.arch.a.a.c.a("TikTokDetailActivity mDetailParams.getDetailType() == userId")
                if (hasMvpView()) {
                    mvpView.activity?.finish()
                }
                return
            }
            DetailHelper.openProfile(context, detailParams, userId, it.groupId, "detail_short_video", "ies_video")
        }
    }

    /**
     * Pauses tracking and packs and clears pending impressions, then decides whether to save them;
     * keepImpressions stays true when they should not be saved. Example: with type 4, a nonzero
     * decouple strategy, scene 2 and position 3, keepImpressions becomes false, so
     * UgcVideoUtils.saveImpressions runs if the final check on the list also passes.
     */
    fun reportImpressions(position: Int) {
        // cleared when the packed impressions are to be saved at the end
        var keepImpressions = true
        impressionManager?.pauseImpressions()
        val deadType = detailParams.type
        // Scene is the url info's card size, falling back to 2 when no url info exists or the size
        // is negative; a card size of 0 stays 0.
        var scene = -1
        if (DetailHelper.getUrlInfo() != null) {
            scene = DetailHelper.getUrlInfo().cardSize
        }
        if (scene < 0) {
            scene = 2
        }
        val list = impressionManager?.packAndClearImpressions()
        if (DetailHelper.getUrlInfo() != null) {
            DetailHelper.getUrlInfo().categoryName
        }
        val tiktokDecoupleStrategy = ArticleAppData.obtainInstance().abSettings.tiktokDecoupleStrategy
        // For type 5, the enabled flag of the view's detail context decides: with strategy 0 the
        // packed list goes to the call below and is not saved here; otherwise it is kept below the
        // scene threshold. When not enabled, it is saved once position reaches the scene.
        if (deadType == 5L) {
            var itemId = -1L
            val detailContext = mvpView.detailContext
            val pageParams = detailContext?.detailParams
            val needSaveMedia: Boolean
            if (pageParams != null) {
                needSaveMedia = pageParams.isEnabled
                itemId = pageParams.itemId
            } else {
                needSaveMedia = false
            }
            if (needSaveMedia) {
                if (tiktokDecoupleStrategy == 0) {
                    android.arch.a.a.c.a(list, itemId)
                } else {
                    keepImpressions = position < scene
                }
            } else if (position >= scene) {
                keepImpressions = false
            }
        } else if (deadType != 2L && deadType != 1L) {
            if (deadType == 4L || deadType == 15L) {
                if (tiktokDecoupleStrategy != 0) {
                    keepImpressions = position < scene
                }
            } else if ((deadType != 7L || DetailHelper.getDetailSource() != 0) && deadType != 0L) {
                keepImpressions = false
            }
        }
        if (!keepImpressions && !android.arch.a.a.c.a(list)) {
            UgcVideoUtils.saveImpressions(list)
        }
    }

    /**
     * Picks the media: the current model when its id matches, else a DetailManager lookup by type
     * and id, else the current model again.
     */
    fun sendItemEvent(style: Int, itemId: Long, level: Int) {
        var media: MediaItem?
        val mDetailParams = detailParams
        val currentModel = mDetailParams.detailModel
        if (currentModel != null && itemId == currentModel.mediaId) {
            media = currentModel
        } else {
            media = DetailManager.getMedia(detailParams.type, itemId)
            if (media == null && detailParams.detailModel != null) {
                media = detailParams.detailModel
                android.arch.a.a.c.a(
                        "tt_short_video_plugin_check_params", 3001, null as JSONObject?)
            }
        }

        // Without media or stats, nothing is counted or sent.
        if (media == null || media.stats == null) {
            return
        }

        // Stays an empty string when the parameters carry no url info.
        var categoryName: String? = ""
        val urlInfo = detailParams.urlInfo

        if (urlInfo != null) {
            categoryName = urlInfo!!.categoryName
        }
        val stats = media.stats
        // Increments the play count in place on the media's own stats, so repeated calls keep
        // counting; a count of 9 becomes 10 and 10 is what goes into setFlags.
        stats.playCount = stats.playCount + 1
        // Maps media and stats fields onto the builder's generic setters: follow status as page
        // size, digg count as max count, comment count as min count, and the detail type as
        // deadline.
        val builder = RequestParamsBuilder()
                .setGroupId(media.mediaId)
                .setOffset(media.userDigg)
                .setPageSize(media.followStatus)
                .setMaxCount(stats.diggCount)
                .setMinCount(stats.commentCount)
                .setFlags(stats.playCount)
                .setText(categoryName)
                .setLevel(level)
                .setStyle(style)
                .complete()
                .setEnabled(detailParams.isEnabled)
                .setLabel(detailParams.category)
                .setMode(media.userRepin.toInt())
                .setDeadline(detailParams.type)


        media.userId
        android.arch.a.a.c.a(builder.build())
    }


    override fun onCreate(savedInstanceState: Bundle?, persistentState: Bundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Logger.e(TAG,"onCreate")
        BusProvider.register(this)
        videoPresenter = DiggPresenter(this)
        bottomBarPresenter = DetailLoader(this)
    }

    /**
     * Forwards the position to DiggPresenter.undigg; the result arrives through onSuccess or
     * onError.
     */
    fun updateVideoProgress(currPos: Long) {
        videoPresenter?.undigg(currPos)
    }

    /**
     * Forwards the position to DiggPresenter.digg; the result arrives through onSuccess or
     * onError.
     */
    fun updateCommentCount(currPos: Long) {
        videoPresenter?.digg(currPos)
    }

    /**
     * The loaded item arrives through onLoaded, and a failure through onFailure.
     */
    fun updateBottomBar(currPos: Long) {
        bottomBarPresenter?.loadDetail(currPos)
    }


    /**
     * Copies the entry data into detailParams; the open url is parsed into urlInfo, which
     * sendItemEvent reads for the category name.
     */
    fun initParams(detailInitDataEntity: DetailInitDataEntity) {
        detailParams.itemId = detailInitDataEntity.mediaId
        detailParams.url = detailInitDataEntity.openUrl
        detailParams.type = detailInitDataEntity.detailType
        val uri = Uri.parse(detailParams.url)
        detailParams.urlInfo = DetailHelper.parseUrlInfo(uri)
        detailParams.isEnabled = detailInitDataEntity.isOnHotsoonTab
        detailParams.category = detailInitDataEntity.hotsoonSubTabName
        detailParams.count = detailInitDataEntity.showCommentType
    }

    /**
     * Only a non-null result with an attached view triggers onPageResume; a null result is
     * ignored.
     */
    override fun onSuccess(momentModel: DiggResult?) {

        if (hasMvpView() && momentModel != null) {
            mvpView.onPageResume()
        }
    }

    override fun onError(error: Exception?) {
        if (hasMvpView() && error != null) {
            mvpView.onError(error)
        }
    }


    /**
     * A non-null loaded item is handed to the view; a null item is ignored.
     */
    override fun onLoaded(momentModel: MediaItem?) {

        if (hasMvpView() && momentModel != null) {
            mvpView.onLoaded(momentModel)
        }
    }

    /**
     * Only hides the loading state; the error itself is not passed to the view.
     */
    override fun onFailure(error: Exception?) {

        if (hasMvpView() && error != null) {
            mvpView.hideLoading()
        }
    }

    /**
     * Impression tracking follows the lifecycle: it resumes here and pauses in onPause.
     */
    override fun onResume() {
        super.onResume()
        Logger.e(TAG, "onResume")
        impressionManager?.resumeImpressions()
    }

    override fun onPause() {
        super.onPause()
        impressionManager?.pauseImpressions()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.unregister(this)
        bottomBarPresenter?.clearCallback()
    }

    /**
     * Creates a fresh manager and a group whose key tracks detailParams.itemId.
     */
    fun initImpression() {
        impressionManager = TTImpressionManager()
        impressionGroup = DetailImpressionGroup(this)
    }


    /**
     * Shows the loading state only while no item id has been set, that is, while itemId is still
     * 0.
     */
    @Subscriber
    fun onAppEvent(event: android.arch.a.a.c) {

        if (hasMvpView()&&0L==detailParams.itemId) {
            mvpView.showLoading()
        }
    }

    /**
     * The event is ignored unless the view and its detail context exist and either this
     * presenter's item is current or the event code is 18. So 18 preloads the detail model even
     * for a non-current page. Code 0 toasts when the network is down, and code 16 reads the data
     * as a Long group id.
     */
    @Subscriber
    fun onEvent(event: BusEvent) {
        var state = true
        if (hasMvpView() && mvpView.detailContext != null) {
            var detailContext = mvpView.detailContext!!
            if (detailContext.isCurrentMedia(detailParams.itemId) || event.what == 18) {
                state = false
            }
        }

        if (state) {
            return
        }

        when (event.what) {
            18 -> VideoPlayerManager.getInstance().preload(detailParams.detailModel)
            0 -> {
                if (!NetworkUtils.isNetworkAvailable(AbsApplication.getInst())) {
                    ToastUtils.showToast(AbsApplication.getInst(), R.string.no_network_try_later)
                }
            }

            16 -> {
                val groupId = event.data as Long
                mvpView.showVideoInfo(groupId)
                mvpView.onItemDeleted(groupId)
            }

            else -> {

            }
        }
    }


    /**
     * Copies the current model's video title into videoTitle; does nothing when no model is
     * loaded.
     */
    fun checkMediaParams() {
        detailParams.detailModel?.let {
            videoTitle = it.videoTitle
            it.titleRichSpan
            if (!TextUtils.isEmpty(it.videoTitle) && !TextUtils.isEmpty(it.titleRichSpan) && (it.party != null)) {
                it.videoTitle
                if (TextUtils.isEmpty(it.party.name)) {
                }
            }
        }
    }

    /**
     * Passes the current model to ShortVideoShareHelper.startReport; does nothing when no model is
     * loaded.
     */
    fun openMediaDetail(ctx: Context) {
        detailParams.detailModel?.apply {
            ShortVideoShareHelper.startReport(ctx, this)
        }
    }

    /**
     * Logs only while a view is attached; the detail model is passed as is, even when null.
     */
    fun openCommentPanel() {
        if (hasMvpView()) {
            DetailLogger.logPositionEvent(detailParams.detailModel, detailParams, "enter_comment", bottomBarTag)
        }
    }

    /**
     * Updates the title bar's digg counter only when this item is current and the loaded model's
     * mediaId equals event.value, which is also passed as updateCounter's first argument.
     */
    @Subscriber
    fun onEvent(event: ValueHolder) {
        if (hasMvpView() && mvpView.detailContext != null) {
            var detailContext = mvpView.detailContext!!
            if (detailContext.isCurrentMedia(detailParams.itemId) && detailParams.detailModel != null && (detailParams.detailModel!!.mediaId == event.value)) {
                mvpView.getTitleBarCallback()?.updateCounter(event.value, "digg")

            }
        }
    }
    companion object {
        /**
         * The companion's enclosing class is the presenter, so the tag is its simple class name.
         */
        private val TAG = TikTokDetailFragmentPresenter.javaClass.enclosingClass.simpleName

        /**
         * Starts a download through VideoDownloadManager without touching any presenter state.
         */
        @JvmStatic
        fun playVideoModel(videoModel: VideoModel) {
            VideoDownloadManager.getInstance().startDownload(videoModel)
        }
    }


}
