/*
 * Builds the block of sections shown under an article body: an alert title, a tag grid, an admin
 * debug link, a stack of ad cards, a like/share bar and a related-news list. Each section is added
 * to contentContainer in the order the entries of ArticleInfo.orderedInfo are iterated.
 * bindArticleInfo clears the container and rebuilds it on every call. The title, tag grid, ad
 * container, like bar and related list are created once and reused, while ad cards and the debug
 * link are created anew each bind. The other public methods (scroll reporting, theming, text size,
 * pausing and resuming ads, appending related news) act on whatever views the last bind stored in
 * fields and skip fields that are still null. Related-news impressions go through
 * impressionHelper, which resetImpressionTracker rebuilds and reportVisibleItems feeds with
 * visible index ranges.
 */
package com.ss.android.article.base.feature.detail2.article.sections

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.article.common.impression.ImpressionGroup
import com.bytedance.common.utility.UIUtils
import com.ss.android.ad.model.AdActionModel
import com.ss.android.ad.model.BaseAd
import com.ss.android.article.base.app.ArticleAppData
import com.ss.android.article.base.app.setting.AppSettingsStore
import com.ss.android.article.base.feature.app.config.ArticleApiUrls
import com.ss.android.article.base.feature.app.impression.CommonImpressionAdapter
import com.ss.android.article.base.feature.detail.model.ArticleInfo
import com.ss.android.article.base.feature.detail.model.WebLinkInfo
import com.ss.android.article.base.feature.detail2.ad.card.DetailAdGroupPicLayout
import com.ss.android.article.base.feature.detail2.ad.card.DetailAdLargePicLayout
import com.ss.android.article.base.feature.detail2.ad.card.DetailAdMediaLayout
import com.ss.android.article.base.feature.detail2.ad.card.MediaClickListener
import com.ss.android.article.base.feature.detail2.ad.card.SmallPicAdView
import com.ss.android.article.base.feature.detail2.ad.card.VideoAdView
import com.ss.android.article.base.feature.detail2.appad.view.AppAdView as AppAdPresenter
import com.ss.android.article.base.feature.detail2.article.ViewVisibility
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper
import com.ss.android.article.base.feature.detail2.video.related.VideoCardHolder
import com.ss.android.article.base.feature.detail2.widget.AdmireBarView
import com.ss.android.article.base.feature.detail2.widget.EmotionLayout2
import com.ss.android.article.base.feature.detail2.widget.EmotionLayoutBase
import com.ss.android.article.base.feature.detail2.widget.RelatedArticleListView
import com.ss.android.article.base.feature.detail2.widget.ad.AppAdView
import com.ss.android.article.base.feature.detail2.widget.ad.BannerAdView
import com.ss.android.article.base.feature.detail2.widget.ad.ImageAdView
import com.ss.android.article.base.feature.detail2.widget.ad.MixBannerAdView
import com.ss.android.article.base.feature.detail2.widget.ad.TextLinkAdView
import com.ss.android.article.base.feature.detail2.widget.tagview.TagGridView
import com.ss.android.article.base.feature.impression.TTImpressionManager
import com.ss.android.article.base.feature.model.Article
import com.ss.android.article.base.feature.update.model.RewardUser
import com.ss.android.article.base.ui.DiggAnimationView
import com.ss.android.article.base.ui.SSCommonGridView
import com.ss.android.common.app.LifeCycleActivity
import com.ss.android.common.util.IntentUtils
import com.ss.android.common.util.NetworkMonitor
import com.ss.android.detail.R
import com.ss.android.image.loader.ImageViewLoader
import com.ss.android.newmedia.util.AppUtil
import im.quar.autolayout.utils.AutoUtils
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the views of one article's lower sections. activity is used as the Context for every
 * created view and is checked for LifeCycleActivity to register impression trackers.
 * contentContainer is the parent that bindArticleInfo fills, and root is only searched for the
 * wrapper and sofa views.
 */
class ArticleSectionHolder(
    @JvmField internal val activity: Activity,
    private val contentContainer: LinearLayout,
    root: View,
    private val utilCallback: NetworkMonitor,
    private val imageLoader: ImageViewLoader,
    private val viewType: Int,
    private val listType: Int,
    private val impressionManager: TTImpressionManager,
    private val impressionGroup: ImpressionGroup
) {

    init {
        ArticleAppData.obtainInstance().getAbSettings().relatedStrategy
    }

    /**
     * These are resolved from root in declaration order during construction, so a root without
     * these ids makes the constructor throw through the !! assertions.
     */
    val contentsWrapper: View = root.findViewById<View>(R.id.contents_wrapper)!!
    val sofaLayout: View = root.findViewById<View>(R.id.sofa_layout)!!
    /**
     * Looked up inside sofaLayout rather than root, so the sofa text must be a descendant of the
     * sofa layout.
     */
    val sofaText: TextView = sofaLayout.findViewById<TextView>(R.id.sofa_text)!!

    private val appInstance = ArticleAppData.obtainInstance()
    private var adminDebugView: TextLinkAdView? =  null
    /**
     * Card for the media ad. It is created fresh on each bind that carries a valid media ad and is
     * themed by applyNightMode.
     */
    private var videoCard: DetailAdMediaLayout? =  null

    /**
     * Current related-news impression tracker. It is replaced only by resetImpressionTracker,
     * which packs and unregisters the previous one first.
     */
    private var impressionHelper: CommonImpressionAdapter? = null
    /**
     * Stays 0 until resetImpressionTracker sets it to 9. reportVisibleItems maps only 9 to
     * relatedNewsView and returns early for any other value.
     */
    private var currentType: Int = 0

    /**
     * Handed to an EmotionLayout2 only when that bar is created, so it must be assigned before the
     * first bind that creates the like bar.
     */
    var diggAnimationView: DiggAnimationView? = null
    var likeBar: EmotionLayoutBase? = null
    var relatedNewsView: RelatedArticleListView? = null
    var adContainer: LinearLayout? = null

    var articleInfo: ArticleInfo? = null
    @JvmField
    var article: Article? = null

    private var tagView: TagGridView? = null
    private var titleView: TextView? = null
    private var adCardView: AppAdView? = null
    private var adPresenter: AppAdPresenter? = null
    private var actionAdView: MixBannerAdView? = null
    private var adTextView: ImageAdView? = null
    private var articleCard: VideoAdView? = null
    private var adCard: SmallPicAdView? = null
    private var adCardB: DetailAdLargePicLayout? = null
    private var adCardC: DetailAdGroupPicLayout? = null
    private var adTitleView: BannerAdView? = null

    /**
     * True after each bind of a labels entry. reportVisibleItems clears it once it sends the
     * trending_show event, so the event goes out at most once per such bind.
     */
    private var trendingPending = true
    /**
     * List owned by this holder. bindArticleInfo replaces its contents and appendRelatedNews adds
     * items that are not already present.
     */
    var relatedNews: MutableList<ArticleInfo.RelatedNews> = mutableListOf()
    val requestCounter = AtomicInteger()
    /**
     * Reused buffer for getLocationInWindow in reportVisibleItems, which runs on scroll, so no
     * array is allocated per call.
     */
    private val tmpLocation = IntArray(2)

    /**
     * Does nothing when count is not positive or no info is bound, and in that case the existing
     * tracker and currentType stay as they are.
     */
    private fun resetImpressionTracker(count: Int) {
        val currentArticle = articleInfo
        if (count <= 0 || currentArticle == null) return

        // The old tracker is flushed and removed from the activity's lifecycle callbacks before it
        // is replaced, so it stops receiving callbacks once the new one takes over.
        impressionHelper?.let { previous ->
            previous.packAndClear()
            if (activity is LifeCycleActivity) {
                (activity as LifeCycleActivity).unregisterLifeCycleMonitor(previous)
            }
        }

        // The new tracker is keyed by a value built from the bound group and item ids, registered
        // with the lifecycle, and given count items to track.
        impressionHelper = RelatedReadImpressionProvider(this,
                android.arch.a.a.c.a(currentArticle.groupId, currentArticle.itemId, null)).apply {
            val hostActivity = this@ArticleSectionHolder.activity
            if (hostActivity is LifeCycleActivity) {
                hostActivity.registerLifeCycleMonitor(this)
            }
            buildItems(count, 37)
        }
        currentType = 9
    }

    /**
     * Flips the bar's liked state, then shows the like count from the bound info, or 0 when
     * likeAndRewards is absent. The number therefore reflects whatever the info holds at call time
     * and is not incremented here.
     */
    fun refreshLikeNum() {
        val info = this.articleInfo
        val likeBar = this.likeBar
        if (info == null || likeBar == null) {
            return
        }
        likeBar.toggleLike()
        likeBar.setLikeNum(info.likeAndRewards?.likeNum ?: 0)
    }

    fun setContentVisibility(visibility: Int) {
        contentsWrapper.visibility = visibility
    }

    /**
     * Opens only ads whose mType is 2 and ignores every other ad. The click options use the
     * holder's activity, while openAd receives the context argument.
     */
    protected fun handleAdClick(context: Context, ad: BaseAd?) {
        if (ad == null || ad.mType != 2) return
        val optionsBuilder = AdActionModel.AdClickOptions.AdClickOptionsBuilder()
        optionsBuilder.context = activity
        optionsBuilder.tag = "detail_ad"
        optionsBuilder.label = "click"
        optionsBuilder.adId = ad.mId
        optionsBuilder.logExtra = ad.mLogExtra
        optionsBuilder.source = ad.mSource
        optionsBuilder.interceptFlag = ad.mInterceptFlag
        optionsBuilder.disableDownloadDialog = ad.mDisableDownloadDialog
        val options = optionsBuilder.build()
        AdActionModel.openAd(context, ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle, ad.mOrientation, options)
    }

    /**
     * bind 都需要做非空&有效性检查
     */
    fun bindArticleInfo(newInfo: ArticleInfo?, clickLike: View.OnClickListener?, clickReport: View.OnClickListener?) {
        // A null info leaves the container and every cached view untouched.
        if (newInfo == null) return
        // This is true on the first bind or when the group changes. Only then does the
        // related_news section rebuild the impression tracker, so rebinding the same group keeps
        // the current tracker.
        var initMiddleBar = false
        if (this.articleInfo == null || this.articleInfo!!.groupId != newInfo.groupId) {
            initMiddleBar = true
        }
        this.articleInfo = newInfo
        // Clearing the container first lets cached views such as titleView and likeBar be added
        // again below without already having a parent.
        contentContainer.removeAllViews()

        var title = newInfo.alertText
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(title)) {
                // The title view is built once and then only re-added and retexted. Its size comes
                // from fontSizePref clamped to 0..3, where any value outside that range falls back
                // to 0 and is then used as an index into LINE_HEIGHTS_B.
                if (titleView == null) {
                    titleView = TextView(activity).apply {
                        setTextColor(activity.resources.getColor(R.color.ssxinzi3))
                        var fontSizePref = appInstance.fontSizePref
                        if (fontSizePref < 0 || fontSizePref > 3) {
                            fontSizePref = 0
                        }
                        textSize = ArticleApiUrls.LINE_HEIGHTS_B[fontSizePref].toFloat()
                        // textSize reads back in pixels. With a multiplier of 0 the line height
                        // equals the added amount, so 16px text gets 24px lines.
                        setLineSpacing(this.textSize * 1.5f, 0f)
                        layoutParams = createTopMarginParams(AutoUtils.scaleValue(60))
                    }
                }
                contentContainer.addView(titleView)
                titleView?.text = title
            }
        }
        // Keys other than the six handled below are skipped. Section order in the container
        // follows the map's iteration order.
        for ((key, value) in newInfo.orderedInfo) {
            when (key) {
                "labels" -> {
                    val wordsList = value as List<ArticleInfo.WordLabel>?
                    trendingPending = true

                    // Old tag children are removed even when the new label list is not shown, so a
                    // stale grid is never re-added later.
                    tagView?.removeAllViews()
                    if (!android.arch.a.a.c.a(wordsList)) {
                        if (tagView == null) {
                            tagView = TagGridView(activity, impressionManager, impressionGroup)
                        }
                        contentContainer.addView(tagView)
                        val tagGrid = tagView!!
                        tagGrid.articleInfo = articleInfo
                        // The tag layout is inflated straight into tagGrid with attachToRoot true,
                        // and only the inner grid view is kept for the adapter.
                        tagGrid.mTagGridView = LayoutInflater.from(tagGrid.context)
                                .inflate(R.layout.layout_new_tag_in_article_detail, tagGrid, true)
                                .findViewById<View>(R.id.tag_gridview) as SSCommonGridView
                        tagGrid.mTagGridAdapter = TagGridView.TagGridAdapter(tagGrid.articleInfo, wordsList!!,
                                tagGrid.context, tagGrid.impressionManager, tagGrid.impressionGroup,
                                TagGridView.TagGridListener(tagGrid))
                        tagGrid.mTagGridView.setAdapter(tagGrid.mTagGridAdapter)
                    }
                }
                "admin_debug" -> {
                    val link = value as WebLinkInfo?
                    if (link != null) {
                        // A new link view is built on every bind with an 8dp gap above and below,
                        // and its title click is handled by OpenLinkClickListener with the bound
                        // link.
                        val adminView = TextLinkAdView(activity)
                        adminDebugView = adminView
                        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.bottomMargin = UIUtils.dip2Px(activity, 8f).toInt()
                        lp.topMargin = UIUtils.dip2Px(activity, 8f).toInt()
                        adminView.layoutParams = lp
                        contentContainer.addView(adminView)
                        adminView.setTitleText(link.title)
                        adminView.visibility = View.VISIBLE
                        adminView.setTitleOnClickListener(OpenLinkClickListener(this, link))
                    }
                }
                "ad" -> {
                    val adInfo = value as ArticleInfo.AdContainer?
                    if (adInfo != null) {
                        // The vertical ad container is made once with a scaled 60 top margin.
                        // Later binds empty it and fill it again.
                        val container = if (adContainer == null) {
                            LinearLayout(activity).apply {
                                orientation = LinearLayout.VERTICAL
                                adContainer = this
                                layoutParams = createTopMarginParams(AutoUtils.scaleValue(60))
                            }
                        } else {
                            adContainer!!.apply { removeAllViews() }
                        }
                        contentContainer.addView(container)
                        // One params object with an 8dp bottom gap is shared by every card added
                        // in this bind. Cards are stacked in this fixed order: app, mixed, phone,
                        // form, image, banner, media.
                        val margins = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        margins.bottomMargin = UIUtils.dip2Px(activity, 8f).toInt()
                        val appAd = adInfo.app
                        // The app ad is shown only if it is valid and checkHide does not hide it
                        // for detail_ad. Subtypes 0 to 4 each pick a card type, and any other
                        // subtype marks the data invalid without adding a view.
                        if (appAd != null && appAd.isValid && !appAd.checkHide(activity, "detail_ad")) {
                            if (appAd.displaySubtype == 0) {
                                val adView = AppAdView(activity).apply {
                                    adCardView = this
                                    layoutParams = margins
                                }
                                container.addView(adView)
                                // Subtype 0 is driven by a separate presenter bound to both the
                                // view and the model. It is kept in adPresenter for pauseAds,
                                // resumeAds and applyNightMode.
                                adPresenter = AppAdPresenter(activity).also {
                                    it.bindViews(adView)
                                    it.bindModel(appAd)
                                }
                                if (ArticleAppData.obtainInstance().getAppSettings().isDeprecatedCodeMonitorEnable
                                        && activity != null) {
                                    android.arch.a.a.c.a(activity, "code_monitor",
                                            "deprecated_code", 1L, 0L)
                                }
                            } else if (appAd.displaySubtype == 1) {
                                adCard = SmallPicAdView(activity).apply {
                                    bindAd(appAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (appAd.displaySubtype == 2) {
                                articleCard = VideoAdView(activity).apply {
                                    setArticle(article)
                                    bindAd(appAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (appAd.displaySubtype == 3) {
                                adCardB = DetailAdLargePicLayout(activity).apply {
                                    bindAd(appAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (appAd.displaySubtype == 4) {
                                adCardC = DetailAdGroupPicLayout(activity).apply {
                                    bindAd(appAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else {
                                appAd.mIsDataValid = false
                            }
                            // Runs for every app ad that passed the check above, including the
                            // unsupported-subtype case that added no card.
                            AppUtil.sendAdsStats(appAd.mTrackUrl, activity)
                        }
                        val mixedAd = adInfo.mixed
                        if (mixedAd != null && mixedAd.isValid) {
                            // Mixed ads support subtypes 1 to 4, and only subtype 3 uses the
                            // banner view, whose click goes to ShareClickListener. Any other
                            // subtype marks the data invalid.
                            if (mixedAd.displaySubtype == 3) {
                                actionAdView = MixBannerAdView(activity).apply {
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                    it.bindMixData(mixedAd)
                                    it.bindImage(mixedAd.imageUrl, mixedAd.imageWidth, mixedAd.imageHeight)
                                    it.visibility = View.VISIBLE
                                    it.setOnClickListener(ShareClickListener(this@ArticleSectionHolder))
                                }
                            } else if (mixedAd.displaySubtype == 1) {
                                adCard = SmallPicAdView(activity).apply {
                                    // The card binds newInfo.mixedAd, while the validity and
                                    // subtype checks above read adInfo.mixed.
                                    bindAd(newInfo.mixedAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (mixedAd.displaySubtype == 2) {
                                articleCard = VideoAdView(activity).apply {
                                    setArticle(article)
                                    bindAd(newInfo.mixedAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (mixedAd.displaySubtype == 4) {
                                adCardC = DetailAdGroupPicLayout(activity).apply {
                                    bindAd(newInfo.mixedAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else {
                                mixedAd.mIsDataValid = false
                            }
                        }
                        val phoneAd = adInfo.phone
                        // Phone ads follow the same subtype-to-card mapping as mixed ads, except
                        // that subtype 3 is a large-picture card here.
                        if (phoneAd != null && phoneAd.isValid) {
                            if (phoneAd.displaySubtype == 1) {
                                adCard = SmallPicAdView(activity).apply {
                                    bindAd(newInfo.phoneAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (phoneAd.displaySubtype == 2) {
                                articleCard = VideoAdView(activity).apply {
                                    setArticle(article)
                                    bindAd(newInfo.phoneAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (phoneAd.displaySubtype == 3) {
                                adCardB = DetailAdLargePicLayout(activity).apply {
                                    bindAd(newInfo.phoneAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else if (phoneAd.displaySubtype == 4) {
                                adCardC = DetailAdGroupPicLayout(activity).apply {
                                    bindAd(newInfo.phoneAd)
                                    layoutParams = margins
                                }.also {
                                    container.addView(it)
                                }
                            } else {
                                phoneAd.mIsDataValid = false
                            }
                        }
                        val formAd = adInfo.form
                        if (formAd != null && formAd.isValid) {
                            // Form ads map subtypes 1 to 4 onto the same four card types, and any
                            // other subtype marks the data invalid.
                            when (formAd.displaySubtype) {
                                1 -> {
                                    adCard = SmallPicAdView(activity).apply {
                                        bindAd(newInfo.formAd)
                                        layoutParams = margins
                                    }.also {
                                        container.addView(it)
                                    }
                                }
                                2 -> {
                                    articleCard = VideoAdView(activity).apply {
                                        bindAd(newInfo.formAd)
                                        setArticle(article)
                                        layoutParams = margins
                                    }.also {
                                        container.addView(it)
                                    }
                                }
                                3 -> {
                                    adCardB = DetailAdLargePicLayout(activity).apply {
                                        bindAd(newInfo.formAd)
                                        layoutParams = margins
                                    }.also {
                                        container.addView(it)
                                    }
                                }
                                4 -> {
                                    adCardC = DetailAdGroupPicLayout(activity).apply {
                                        bindAd(newInfo.formAd)
                                        layoutParams = margins
                                    }.also {
                                        container.addView(it)
                                    }
                                }
                                else -> {
                                    formAd.mIsDataValid = false
                                }
                            }
                        }
                        val imageAd = adInfo.image
                        if (imageAd != null && imageAd.isValid) {
                            // The image ad view is added first and then bound, and its click goes
                            // to CommentClickListener.
                            adTextView = ImageAdView(activity).apply {
                                layoutParams = margins
                            }.also {
                                container.addView(it)
                                it.bindImage(imageAd.imageUrl, imageAd.imageWidth, imageAd.imageHeight)
                                it.setText(imageAd.text)
                                it.visibility = View.VISIBLE
                                it.setOnClickListener(CommentClickListener(this@ArticleSectionHolder))
                            }
                        }
                        val bannerAd = adInfo.banner
                        if (bannerAd != null && bannerAd.isValid) {
                            // The banner view shows the image, title, description and label, and
                            // its click goes to DiggClickListener.
                            adTitleView = BannerAdView(activity).apply {
                                layoutParams = margins
                            }.also {
                                container.addView(it)
                                it.bindImage(bannerAd.imageUrl, bannerAd.imageWidth, bannerAd.imageHeight)
                                it.setTitleText(bannerAd.title)
                                it.setDescText(bannerAd.description)
                                it.setLabelText(bannerAd.label)
                                it.visibility = View.VISIBLE
                                it.setOnClickListener(DiggClickListener(this@ArticleSectionHolder))
                            }
                        }
                        val mediaAd = adInfo.media
                        if (mediaAd != null && mediaAd.isValid) {
                            videoCard = DetailAdMediaLayout(activity).apply {
                                layoutParams = margins
                            }.also { cardView ->
                                val media = newInfo.mediaAd
                                cardView.picView.setUrl(media.imageUrl)
                                // The aspect ratio is width divided by height as a float, so a 640
                                // by 360 image gives about 1.78.
                                cardView.picView.setAspectRatio(media.imageWidth.toFloat() / media.imageHeight)
                                cardView.titleView.text = media.title
                                cardView.contentView.text = media.description
                                // The log payload carries log_extra, item_id and media_id when a
                                // media user is present. A JSONException is printed, and the card
                                // is still shown.
                                try {
                                    cardView.logExtra = JSONObject()
                                    cardView.logExtra?.put("log_extra", media.mLogExtra)
                                    cardView.logExtra?.put("item_id", newInfo.itemId)
                                    if (newInfo.mediaUser != null) {
                                        cardView.logExtra?.put("media_id", newInfo.mediaUser.mediaId)
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                cardView.setOnClickListener(MediaClickListener(cardView, newInfo))
                                cardView.visibility = View.VISIBLE
                                container.addView(cardView)
                            }
                        }
                        // The last card gets fresh params without the shared 8dp bottom gap, so
                        // the stack ends flush. The other cards keep the shared object.
                        if (container.childCount > 0) {
                            val lastView = container.getChildAt(container.childCount - 1)
                            lastView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    }
                }
                "like_and_rewards" -> {
                    // A non-null cast, so a like_and_rewards entry must hold a LikeAndRewards
                    // value.
                    val lAndR = value as ArticleInfo.LikeAndRewards
                    if (likeBar == null) {
                        // The bar style is chosen only when the bar is first created: share style
                        // 1 gives EmotionLayout2, and anything else gives AdmireBarView.
                        when {
                            ArticleAppData.obtainInstance().getAppSettings().articleDetailShareStyle == 1 -> {
                                EmotionLayout2(activity).apply {
                                    layoutParams = createTopMarginParams(AutoUtils.scaleValue(60))
                                    this@ArticleSectionHolder.diggAnimationView?.let { setDiggAnimationView(it) }
                                }.also {
                                    likeBar = it
                                }
                            }
                            else -> {
                                AdmireBarView(activity).apply {
                                    layoutParams = createTopMarginParams(AutoUtils.scaleValue(60))
                                }.also {
                                    likeBar = it
                                }
                            }
                        }
                    }
                    contentContainer.addView(likeBar)

                    likeBar?.run {
                        // Every bind hides the admire button and resets its count and avatars.
                        // onRewardUpdate then changes nothing until the bar reports the admire
                        // button as shown.
                        setAdmireButtonVisible(false)
                        setAdmireNum(0)
                        setRewardUserAvatars(listOf())

                        setOnLikeClickListener(clickLike)
                        setOnReportClickListener(clickReport)
                        setLiked(lAndR.userLike)
                        setLikeNum(lAndR.likeNum)
                        resetLikeClickable()

                        setOnShareFirstPosClickListener(MiddleBarCommentClickListener(this@ArticleSectionHolder))
                        setOnShareSecondPosClickListener(MiddleBarDiggClickListener(this@ArticleSectionHolder))
                        // The WeChat timeline option is hidden when
                        // AppSettingsStore.isWxLimitTimelineShare() returns true, and it is
                        // otherwise left as the bar already has it.
                        if (AppSettingsStore.isWxLimitTimelineShare()) {
                            setWxTimelineVisible(false)
                        }
                    }
                }
                "related_news" -> {
                    if (relatedNews == null) {
                        relatedNews = mutableListOf()
                    } else {
                        relatedNews.clear()
                    }
                    // The bound value is copied into this holder's own list, which
                    // appendRelatedNews adds to.
                    relatedNews.addAll(value as List<ArticleInfo.RelatedNews>)

                    // An empty list adds no view and leaves the current tracker in place.
                    if (relatedNews.isNotEmpty()) {
                        if (initMiddleBar) {
                            resetImpressionTracker(relatedNews.size)
                        }

                        val relatedSnapshot = relatedNews
                        if (relatedNewsView == null) {
                            relatedNewsView = RelatedArticleListView(activity).apply {
                                layoutParams = createTopMarginParams(AutoUtils.scaleValue(60))
                            }
                        } else {
                            relatedNewsView?.removeAllViews()
                        }
                        contentContainer.addView(relatedNewsView)
                        // The group id falls back to 0 when no article has been set, so setArticle
                        // should run before a bind for the list to receive the real id.
                        relatedNewsView?.bindArticles(relatedSnapshot, article?.mGroupId ?: 0L, activity,
                                utilCallback, imageLoader, viewType, listType)
                    }
                }
            }
        }
        // The first section's params are replaced with a scaled 44 top margin. This overrides its
        // own margins, for example the title's 60 or the debug link's 8dp gaps.
        if (contentContainer.childCount > 0) {
            val firstView = contentContainer.getChildAt(0)
            firstView.layoutParams = createTopMarginParams(AutoUtils.scaleValue(44))
        }
    }

    /**
     * Hides the sofa when the info or article is missing or when their group ids differ. It never
     * makes the sofa visible; only setSofaVisible does.
     */
    fun setArticle(newArticle: Article?) {
        this.article = newArticle
        if (this.articleInfo == null || this.article == null
                || this.articleInfo!!.groupId != this.article?.mGroupId) {
            sofaLayout.visibility = View.GONE
        }
    }

    /**
     * Only acts while the bar shows the admire button. It adds one to the admire count and adds
     * the avatar only while the new avatar count stays under a cap.
     */
    fun onRewardUpdate(user: RewardUser) {
        val likeBar = this.likeBar
        if (likeBar != null && likeBar.isAdmireShown()) {
            val oldLikeNum = likeBar.getAdmireNum()
            val newLikeNum = oldLikeNum + 1
            val oldAvatarCount = likeBar.getAvatarCount()
            val newAvatarCount = oldAvatarCount + 1
            val isLowDevice = activity.resources.displayMetrics.densityDpi < 320
            var maxCount = 0
            // The cap is lower once the count passes 999 and lower again below 320 dpi. For
            // example, with a count of 1000 at 480 dpi the cap is 8, so 7 existing avatars become
            // 8, which is not under 8, and no avatar is added.
            if (newLikeNum > 999) {
                maxCount = if (isLowDevice) 6 else 8
            } else {
                maxCount = if (isLowDevice) 7 else 9
            }
            likeBar.setAdmireNum(newLikeNum)

            if (newAvatarCount < maxCount) {
                likeBar.addRewardAvatar(user)
            }
        }
    }

    /**
     * Synchronized on the holder. Duplicates are found with equals through contains, so each new
     * item costs a scan of the list.
     */
    @Synchronized fun appendRelatedNews(news: List<ArticleInfo.RelatedNews>) {
        if (relatedNews == null) {
            relatedNews = mutableListOf()
        }
        for (item in news) {
            if (!relatedNews.contains(item)) {
                relatedNews.add(item)
            }
        }

        // Unlike bind, this rebuilds the tracker for the full list every time. When
        // relatedNewsView was never created the items are only stored, and the next related_news
        // bind clears them.
        val relatedSnapshot = relatedNews
        if (relatedSnapshot.isNotEmpty()) {
            resetImpressionTracker(relatedSnapshot.size)
            relatedNewsView?.run {
                bindArticles(relatedSnapshot, article?.mGroupId ?: 0L, activity, utilCallback,
                        imageLoader, viewType, listType)
                invalidate()
            }
        }
    }

    fun setSofaVisible(visible : Boolean) {
        sofaLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * listVisibleRect holds the visible top and bottom in window coordinates. The method releases
     * off-screen video, fires the tag trending event and reports the visible related-news range.
     */
    fun reportVisibleItems(listVisibleRect: IntArray?) {
        // The video is released when the card lies fully above the screen or fully below its
        // height. For example, a top of -500 with a height of 400 gives a bottom of -100, so the
        // video is released.
        if (articleCard != null && adContainer != null) {
            val location = IntArray(2)
            articleCard?.getLocationOnScreen(location)
            val cardTop = location[1]
            val bottom = cardTop + articleCard?.measuredHeight!!
            if (bottom < 0 || cardTop > activity.resources.displayMetrics.heightPixels) {
                articleCard?.releaseVideo()
            }
        }

        if ((ViewVisibility.isLocallyVisible(tagView)
                        || ViewVisibility.isLocallyVisible(tagView)) && trendingPending) {
            val jsonObject = JSONObject()
            try {
                val info = articleInfo!!
                // words_num is the label list's size, or 0 when the labels key is missing. A
                // non-list value leaves words_num out.
                var list = info.orderedInfo.get("labels")
                if (list != null) {
                    if (list is List<*>) {
                        jsonObject.putOpt("words_num", list.size)
                    }
                } else {
                    jsonObject.putOpt("words_num", 0)
                }
                jsonObject.putOpt("trending_position", "article_tag")
                jsonObject.putOpt("enter_group_id", info.groupId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            android.arch.lifecycle.b.a("trending_show", jsonObject)
            trendingPending = false
        }
        // The tag grid reports its own visible words on every call, independently of the one-time
        // event above.
        tagView?.reportVisibleWords()

        if (impressionHelper != null && listVisibleRect != null) {
            // Only type 9, set by resetImpressionTracker, maps to a view. Otherwise the method
            // returns without reporting.
            val itemView = when (currentType) {
                9 -> relatedNewsView
                else -> null
            } ?: return

            val childCount = itemView.childCount
            if (childCount <= 0) return

            var start = 0
            var end = 0

            // An invisible list or an empty or inverted rect reports the range -1 to -1.
            val canReport = itemView.visibility == View.VISIBLE
                    && listVisibleRect[1] > listVisibleRect[0]
            if (canReport) {
                val firstView = itemView.getChildAt(0)
                val lastView = itemView.getChildAt(childCount - 1)
                // Every row is assumed to have the first child's height, and the last row's bottom
                // is also computed from it.
                val itemHeight = firstView.height

                if (itemHeight > 0) {
                    firstView.getLocationInWindow(tmpLocation)
                    val firstViewTop = tmpLocation[1]
                    lastView.getLocationInWindow(tmpLocation)
                    val lastViewBottom = tmpLocation[1] + itemHeight
                    // A list lying entirely outside the rect reports -1 to -1.
                    if (firstViewTop > listVisibleRect[1] || lastViewBottom < listVisibleRect[0]) {
                        start = -1
                        end = -1
                    } else {
                        // Rows cut off at the top are skipped by whole-row steps. With a rect top
                        // of 100, a first top of -300 and a height of 200, start is 2.
                        if (firstViewTop < listVisibleRect[0]) {
                            // 切掉遮挡部分
                            start = (listVisibleRect[0] - firstViewTop) / itemHeight
                        }
                        if (lastViewBottom < listVisibleRect[1]) {
                            end = childCount
                        } else {
                            end = (listVisibleRect[1] - firstViewTop) / itemHeight
                            if ((listVisibleRect[1] - firstViewTop) % itemHeight != 0) {
                                end += 1
                            }
                        }
                        // end becomes an inclusive index, capped at the last child.
                        end = Math.min(end - 1, childCount - 1)
                    }
                } else {
                    // A zero row height, as before layout, skips reporting entirely.
                    return
                }
            } else {
                start = -1
                end = -1
            }
            impressionHelper?.onScrollChange(start, end)
        }
    }

    /**
     * The level is clamped to 0..3 the same way as in bind. Line spacing is recomputed from the
     * new pixel size so it stays at 1.5 times the text.
     */
    fun setTextSizeLevel(seq: Int) {
        var level = seq
        if (level < 0 || level > 3) {
            level = 0
        }
        if (titleView != null) {
            TextStyleHelper.applyTextSizeWithFallback(
                    4, titleView, ArticleApiUrls.LINE_HEIGHTS_B[level])
            titleView?.setLineSpacing(titleView?.textSize!! * 1.5f, 0f)
        }
        if (relatedNewsView != null) {
            relatedNewsView?.setTextSize(level)
        }
    }

    /**
     * True when any ad slot in the info's adContainer is valid. An app ad counts only while its
     * package is not installed.
     */
    fun hasAdContent(): Boolean {
        val info = this.articleInfo
        val adContainer = info?.adContainer
        return if (info == null || adContainer == null) false else
            adContainer.image?.isValid == true
                    || adContainer.banner?.isValid == true
                    || adContainer.mixed?.isValid == true
                    || adContainer.phone?.isValid == true
                    || adContainer.media?.isValid == true
                    // an app ad only counts while its package is not installed
                    || adContainer.app?.isValid == true && !IntentUtils.isAppInstalled(activity,
                    adContainer.app?.mPackage)
                    || adContainer.taobao?.isValid == true
                    || adContainer.form?.isValid == true
    }

    /**
     * Returns early without a bound ad container. The video card's download is paused under
     * downloadView.hashCode(), the same key resumeAds uses, and the picture cards drop or pause
     * their download listeners.
     */
    fun pauseAds() {
        val info = this.articleInfo
        if (info == null || info.adContainer == null) return

        if (info.appAd?.isValid == true && adPresenter != null) {
            adPresenter?.startDownload()
        }
        articleCard?.run {
            downloadHelper?.pauseDownload(downloadView.hashCode())
        }
        adCardB?.unbindDownloadListener()
        adCard?.unbindDownloadListener()
        adCardC?.pauseDownload()
    }

    /**
     * Re-themes every cached view that exists. Related-news children are themed through their
     * VideoCardHolder tag, so each child's tag must be a VideoCardHolder or null.
     */
    fun applyNightMode() {
        val isSdkReady = ArticleAppData.isSdkReady()
        val resources = activity.resources
        titleView?.setTextColor(resources.getColor(R.color.ssxinzi2))
        likeBar?.applyTheme(isSdkReady)
        if (relatedNewsView != null) {
            for (i in 0 until relatedNewsView!!.childCount) {
                val rootView = relatedNewsView!!.getChildAt(i)
                val tag = rootView.tag as VideoCardHolder?
                tag?.applyNightMode()
            }
        }
        adCardView?.applyTheme(isSdkReady)
        adPresenter?.refreshTheme()
        actionAdView?.applyTheme(isSdkReady)
        articleCard?.applyTheme(isSdkReady)
        adCard?.applyTheme(isSdkReady)
        adCardB?.applyTheme(isSdkReady)
        adTextView?.applyTheme(isSdkReady)
        adTitleView?.applyTheme(isSdkReady)
        adminDebugView?.applyTheme()
        videoCard?.applyTheme(isSdkReady)
        adCardC?.applyTheme(isSdkReady)
    }

    /**
     * The video is released before the info check, so this happens even with no bound ad
     * container. The rest mirrors pauseAds with the same hashCode key.
     */
    fun resumeAds() {
        if (articleCard != null && adContainer != null) {
            articleCard?.releaseVideo()
        }

        val info = this.articleInfo
        if (info == null || info.adContainer == null) return

        if (info.appAd?.isValid == true && adPresenter != null) {
            adPresenter?.updateAppInfo()
        }
        articleCard?.run {
            downloadHelper?.resumeDownload(downloadView.hashCode())
        }
        adCardB?.bindDownloadListener()
        adCard?.bindDownloadListener()
        adCardC?.resumeDownload()
    }

    companion object {
        @JvmStatic
        fun buildExposedJson(): JSONObject {
            return JSONObject().also {
                try {
                    it.put("icon_seat", "exposed")
                } catch (ignored: JSONException) {
                }
            }
        }

        /**
         * A new params object is returned on each call, with full width, wrapped height and the
         * given top margin, so views never share it.
         */
        private fun createTopMarginParams(topMargin: Int): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.topMargin = topMargin
            }
        }
    }
}
