/*
 * Shows an article's picture group full screen in a ViewPager. The inner PictureAdapter lays out
 * one page per sub-item, then an ad page when the recommended ad is valid, then a
 * related-galleries grid page when related articles exist. A caption panel under the pictures
 * holds an "n/total" index and the current picture's abstract. setBindArticleInfo feeds related
 * galleries and the ad into the adapter and refreshes it, and setPageVisibility switches the title
 * bar, caption and impression logging by the item type of the selected position.
 * canInterceptScroll, updateTranslation and animateDismiss move, fade and fling the current page,
 * or only the caption while isDragging is set; they read the adapter's currentView, which
 * setPrimaryItem assigns, and dereference pagerAdapter unchecked, so it must be assigned first.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.ss.android.ad.model.AdDataProvider;
import com.ss.android.article.base.feature.detail.model.AppDownloadAd;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.SubInfo;
import com.ss.android.article.base.feature.detail.presenter.RelatedPictureAdapter;
import com.ss.android.article.base.feature.detail2.event.TitleBarAdEvent;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.ui.CenteredImageSpan;
import com.ss.android.article.base.ui.GridViewWithHeaderAndFooter;
import com.ss.android.article.base.ui.ZoomImageView;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.LifeCycleActivity;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.detail.R;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.Image;
import com.ss.android.image.fresco.drawee.ImageRequestBuilder;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.messagebus.BusProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureDetailLayout extends RelativeLayout {
    /**
     * Caption text inside contentLayout. While isDragging is set, the drag methods move this view
     * alone, clamped to the container.
     */
    TextView contentText;
    public ViewPager viewPager;
    private ProgressBar progressBar;
    private LinearLayout retryLayout;
    /**
     * Filled by casting the constructor's Context, so the layout can only be created inside a
     * NewDetailActivity; any other Context throws ClassCastException in initView.
     */
    public NewDetailActivity activity;
    public LinearLayout contentLayout;
    Callback2 callback;
    public String goDetailLabel;
    public Article article;
    public boolean isAdPage;
    /**
     * True while the selected page is the related grid (item type 3). setPageVisibility sets it,
     * and the gesture methods branch on it when the current page has no ImageHolder.
     */
    public boolean isRelatedPage;
    /**
     * Number of picture pages, written by the PictureAdapter constructor. getItemType counts from
     * it, and only views at positions below it are recycled.
     */
    public int pageCount;
    /**
     * Highest pager position made primary so far; setPrimaryItem only ever raises it.
     */
    public int maxPosition = 0;
    public PictureAdapter pagerAdapter;
    Resources resources;
    /**
     * Caption height used as the drag bound: 177dp converted to pixels in initView.
     */
    int contentHeight = 0;
    int bottomMargin = 0;
    /**
     * The caption moves only while contentHeight is less than containerHeight minus bottomMargin.
     * At its starting value of 0 that test fails, so caption drags do nothing until this field is
     * given a real height.
     */
    int containerHeight = 0;
    /**
     * Starts true. toggleContent flips it at the start of its fade, not when the fade ends.
     * setPageVisibility uses it to decide whether the title bar and author info show on picture
     * pages.
     */
    private boolean isContentShown = true;
    int contentOffset = 0;
    private boolean isOriginal = false;
    /**
     * Recommended ad accepted by setBindArticleInfo. hasValidAd on this decides whether the pager
     * has an ad page at all.
     */
    AppDownloadAd adInfo;
    /**
     * Chooses between the two gesture modes in updateTranslation and animateDismiss;
     * animateDismiss clears it once a caption drag ends.
     */
    boolean isDragging = false;
    /**
     * Set only for "action" and "app" ads, and passed to the PictureDetailAdView constructor when
     * the ad page is first built.
     */
    private boolean adOpensDirectly;
    /**
     * Makes the ad-show event in setPageVisibility fire at most once for this layout, however
     * often the ad page is revisited.
     */
    private boolean adReported;
    /**
     * -1 until an ad is bound. The value then chooses how instantiateItem builds the ad page: 0, 1
     * and 4 use a PictureDetailAdView, 7 uses a picture page, and any other value gives a blank
     * View.
     */
    private int adType = -1;
    /**
     * Zero-based page that getReadPct turns into a fraction read.
     */
    int currentPage;
    /**
     * Added to every caption translation during a drag, so the caption keeps the offset it already
     * had when the finger went down.
     */
    float dragOffset = 0.0f;
    float touchSlop;
    private ArticleDetailExtra articleDetail;

    /**
     * One listener instance shared by the layout-level retry bar and every picture page's retry
     * layout.
     */
    View.OnClickListener retryListener = new PictureRetryClickListener(this);

    public PictureDetailLayout(Context context) {
        super(context);
        initView(context);
    }

    public PictureDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With a null Context nothing is inflated and every view field stays null, so later calls
        // would fail on them.
        if (context != null) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

            activity = (NewDetailActivity) context;
            LayoutInflater.from(context);
            // Inflates the layout with this view as its root, so the findViewById calls below
            // search this view's own children.
            inflate(context, R.layout.new_native_picture_detail_layout, this);

            retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
            contentText = (TextView) findViewById(R.id.picture_content_tv);
            viewPager = (ViewPager) findViewById(R.id.view_pager);
            progressBar = (ProgressBar) findViewById(R.id.progress_bar);
            contentLayout = (LinearLayout) findViewById(R.id.picture_content_layout);

            resources = context.getResources();
            isContentShown = true;

            // Touches on the caption go to a dedicated listener, separate from the pager's own
            // touch handling.
            contentText.setOnTouchListener(new PictureDetailTouchListener(this));

            contentHeight = (int) UIUtils.dip2Px(context, 177);
            UIUtils.dip2Px(context, 45);
            bottomMargin = (int) UIUtils.dip2Px(context, 12);

            // The page gap is 20 raw pixels, not dp, so it looks narrower on dense screens.
            viewPager.setPageMargin(20);

            // The layout-level retry bar shares the retry listener used on each picture page.
            retryLayout.setOnClickListener(retryListener);
        }
    }

    /**
     * getCount and getItemType both call this, so the page count and the ad position shift as soon
     * as adInfo changes. The adapter must then be notified before the pager is touched again.
     */
    private boolean hasValidAd() {
        return this.adInfo != null && this.adInfo.isValid();
    }

    private void setOriginalIcon(SpannableStringBuilder spannableString) {
        if (spannableString != null) {
            // Records where the placeholder starts so the span covers exactly the four characters
            // "icon". Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the abstract appended after it is
            // not drawn as part of the image.
            int lastIndex = spannableString.length();
            spannableString.append("icon");
            CenteredImageSpan imageSpan = new CenteredImageSpan(activity, R.drawable.pgc_original_all);
            // The 8dp right padding keeps the badge apart from the abstract text that follows.
            int rightPadding = (int) UIUtils.dip2Px(activity, 8);
            imageSpan.rightPadding = rightPadding;
            spannableString.setSpan(imageSpan, lastIndex, spannableString.length(), 33);
        }
    }

    /**
     * Rebuilds the caption in the order index, optional original badge, abstract. For the third of
     * ten pictures the text starts "3/10 ". An article without sub-items leaves the caption as it
     * was.
     */
    public final void updateContentText() {
        if (article == null || article.subItems == null || article.subItems.size() == 0) {
            return;
        }

        int position = viewPager.getCurrentItem();
        // The ad and related pages sit past the last sub-item, so selecting them leaves the
        // previous picture's caption text unchanged.
        if (position >= article.subItems.size()) {
            return;
        }

        SubInfo subInfo = article.subItems.get(position);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        setPageIndex(spannableString);
        if (isOriginal) {
            setOriginalIcon(spannableString);
        }
        spannableString.append(subInfo.subAbstract);
        contentText.setText(spannableString, TextView.BufferType.SPANNABLE);

        // A new layout listener is registered on every call, so any work it does runs after the
        // new text has been laid out.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PictureDetailLayoutListener(this));
    }

    final void retryLoad(View view) {
        // The network check comes first, so a user with no connection gets the toast even when
        // there is no page to retry.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            UIUtils.displayToastWithIcon(activity, R.drawable.close_popup_textpage, R.string.network_unavailable);
            return;
        }

        if (view == null || pagerAdapter == null) {
            return;
        }
        ImageHolder holder = pagerAdapter.getCurrentHolder();
        if (holder == null || holder.imageView == null) {
            return;
        }
        // The holder's existing controller is set back on its own image view; a page whose view
        // never got a controller stays as it is.
        DraweeController controller = holder.imageView.getController();
        if (controller != null) {
            holder.imageView.setController(controller);
            // setLoading(true) shows the image view, hides the retry layout and clears notLoading,
            // so setPrimaryItem stops retrying this page.
            holder.setLoading(true);
            UIUtils.setViewVisibility(holder.progressBar, View.VISIBLE);
        }
    }

    public final void reportSlideEvent(String label) {
        // Null or empty labels are dropped without sending anything.
        if (StringUtils.isEmpty(label))
            return;
        android.arch.a.a.c.c(activity, "slide_detail", label);
    }

    public final void showProgress(boolean isShow) {
        UIUtils.setViewVisibility(progressBar, isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when the gesture may move the current page. Direction codes: 0 left, 2 top, 3
     * bottom; any other code is refused on picture pages. posiY is the touch's y in this layout,
     * compared with the caption panel's top.
     */
    public final boolean canInterceptScroll(int direction, float posiY) {
        boolean canScroll = true;
        ImageHolder holder = pagerAdapter.getCurrentHolder();
        if (holder != null) {
            switch (direction) {
                case 0: // Left
                    // Left is allowed only at original zoom and only when the pager cannot scroll
                    // further left, which means the first page.
                    canScroll = !(!holder.imageView.isAtOriginalScale() || ViewCompat.canScrollHorizontally(viewPager, -1));
                    break;
                case 2: // top
                    // Vertical moves are refused while zoomed, or when the touch is on the caption
                    // panel and the caption itself can still scroll that way, so the caption
                    // scrolls its own text first.
                    if (!holder.imageView.isAtOriginalScale() || contentText.isShown() && posiY >= contentLayout.getY() && ViewCompat.canScrollVertically(contentText, -1)) {
                        canScroll = false;
                    }
                    break;
                case 3: // Bottom
                    if (!holder.imageView.isAtOriginalScale() || contentText.isShown() && posiY >= contentLayout.getY() && ViewCompat.canScrollVertically(contentText, 1)) {
                        canScroll = false;
                    }
                    break;
                default:
                    canScroll = false;
                    break;
            }
        } else {
            // Related pages store their holder as the plain tag rather than the keyed one, which
            // is why getCurrentHolder returns null for them and this branch reads getTag()
            // directly.
            if (pagerAdapter.currentView != null && pagerAdapter.currentView.getTag() instanceof RelatedHolder && (direction == 2 || direction == 3)) {
                RelatedHolder relatedHolder = (RelatedHolder) pagerAdapter.currentView.getTag();
                if (Logger.debug())
                    Logger.d("PictureGroupLayout", "gridview is can scroll " + ViewCompat.canScrollVertically(relatedHolder.gridView, direction == 2 ? -1 : 1));
                // The page may move vertically only once the grid cannot scroll further that way:
                // down at its top, up at its bottom.
                canScroll = !ViewCompat.canScrollVertically(relatedHolder.gridView,
                        direction == 2 ? -1 : 1);
            } else {
                // A built ad page accepts any vertical move. All other directions, and any page
                // that is not an ad page, are refused.
                if (!isAdPage || (direction != 2 && direction != 3)) {
                    canScroll = false;
                }
            }
        }
        return canScroll;
    }

    /**
     * Moves the current page or the caption to follow a drag of transY pixels; alpha is only a
     * fallback fade used before the layout has a height. Returns false in caption-drag mode and
     * true otherwise. With animate set, the change eases over 200 ms instead of jumping.
     */
    public final boolean updateTranslation(int transY, int alpha, boolean animate) {
        boolean rv = false;
        if (isDragging) { // 拖动底部文字时拦截
            // The caption may move only while it is shorter than the container less the bottom
            // margin; otherwise a drag leaves it where it is.
            if (contentHeight < containerHeight - bottomMargin) {
                // Keeps the caption within 0 to containerHeight − contentHeight. Example:
                // container 1000px, caption 500px, dragOffset 100, transY 450. The sum 550 exceeds
                // 500, so the next branch pins the caption at 500, but only if it currently sits
                // below 550.
                if (transY + dragOffset >= 0 && transY + dragOffset <= containerHeight - contentHeight) {

                    contentText.setTranslationY(transY + dragOffset);
                } else if (transY + dragOffset < 0 && contentText.getTranslationY() > 0) {
                    contentText.setTranslationY(0);
                } else if (transY + dragOffset > containerHeight - contentHeight && contentText.getTranslationY() < transY + dragOffset) {
                    contentText.setTranslationY(containerHeight - contentHeight);
                }
            }
        } else { // 手指滑动图片时
            rv = true;
            ImageHolder holder = pagerAdapter.getCurrentHolder();
            if (holder != null) {
                final float alphaFraction;
                if (getHeight() != 0) {
                    // The fade reaches zero after a tenth of the view's height. Example: height
                    // 1920 and transY ±96 gives 1 − 960/1920 = 0.5, and any |transY| of 192 or
                    // more gives 0.
                    alphaFraction = Math.max(1 - Math.abs(transY) * 10f / getHeight(), 0f);
                } else {
                    alphaFraction = (float) alpha / 255;
                }

                if (animate) {
                    // The picture follows the finger in either direction. The caption always drops
                    // by the absolute distance, so dragging up or down both push it off the bottom
                    // while it fades.
                    holder.imageView.animate().setDuration(200L)
                            .translationY(transY);
                    contentLayout.animate().setDuration(200L)
                            .translationY(Math.abs(transY))
                            .alpha(alphaFraction);
                } else {
                    // Without animation only the picture's translation and the caption's alpha
                    // change; the caption's position is left alone.
                    holder.imageView.setTranslationY(transY);
                    contentLayout.setAlpha(alphaFraction);
                }
            } else {
                // The related grid moves as a whole and does not fade.
                if (isRelatedPage && pagerAdapter.relatedView != null) {
                    if (animate)
                        pagerAdapter.relatedView.animate().setDuration(200L)
                                .translationY(transY);
                    else
                        pagerAdapter.relatedView.setTranslationY(transY);
                } else if (isAdPage && pagerAdapter.adView != null) {
                    final PictureDetailAdView adView = pagerAdapter.adView;
                    final float alphaFraction;
                    if (getHeight() != 0) {
                        alphaFraction = Math.max(1 - Math.abs(transY) * 10f / getHeight(), 0f);
                    } else {
                        alphaFraction = (float) alpha / 255;
                    }
                    if (animate) {
                        adView.animate().alpha(alphaFraction);
                        if (adView.titleView != null) {
                            adView.titleView.animate().setDuration(200L)
                                    .translationY(Math.abs(transY))
                                    .alpha(alphaFraction);
                        }
                        if (adView.picView != null) {
                            adView.picView.animate().setDuration(200L)
                                    .translationY(Math.abs(transY));
                        }
                        if (adView.borderLayout != null) {
                            adView.borderLayout.setAlpha((int) alphaFraction & 0x01);
                        }

                        // Only non-web ads show their creative area, so only they move and fade it
                        // here.
                        if (adView.isNonWebAd() && adView.creativeAreaView != null) {
                            adView.creativeAreaView.animate().setDuration(200L)
                                    .translationY(Math.abs(transY))
                                    .alpha(alphaFraction);
                        }
                    } else {
                        if (adView.titleView != null) {
                            adView.titleView.setAlpha(alphaFraction);
                            adView.titleView.setTranslationY(transY);
                        }
                        if (adView.borderLayout != null) {
                            adView.borderLayout.setAlpha((int) alphaFraction & 0x01);
                        }

                        if (adView.isNonWebAd() && adView.creativeAreaView != null) {
                            adView.creativeAreaView.setAlpha(alphaFraction);
                            adView.creativeAreaView.setTranslationY(transY);
                        }

                        if (adView.picView != null) {
                            adView.picView.setTranslationY(transY);
                        }
                    }
                }
            }
        }
        return rv;
    }

    /**
     * Ends a gesture that travelled distance pixels, whose sign gives its direction. In
     * caption-drag mode it snaps the caption to the nearer end, clears isDragging and returns
     * false. Otherwise it returns true, and with a listener it also slides the current page off
     * screen.
     */
    public final boolean animateDismiss(int distance, Animator.AnimatorListener listener) {
        boolean rv = false;
        if (isDragging) { // 拖动底部文字时拦截
            if (contentHeight < containerHeight - bottomMargin) {
                if (distance + dragOffset >= 0 && distance + dragOffset <= containerHeight - contentHeight) {
                    // An upward drag settles the caption at 0; any other drag settles it at the
                    // lower bound containerHeight − contentHeight.
                    if (distance < 0) {
                        ViewCompat.animate(contentText).setDuration(200L)
                                .translationY(0).start();
                    } else {
                        ViewCompat.animate(contentText).setDuration(200L)
                                .translationY(containerHeight - contentHeight).start();
                    }
                } else if (distance + dragOffset < 0 && contentText.getTranslationY() > 0) {
                    contentText.setTranslationY(0);
                } else if (distance + dragOffset > containerHeight - contentHeight && contentText.getTranslationY() < distance + dragOffset) {
                    contentText.setTranslationY(containerHeight - contentHeight);
                }
            }
            isDragging = false;
        } else {
            // With no listener nothing moves; true only tells the caller the gesture was handled.
            if (listener == null) {
                rv = true;
            } else {
                ImageHolder holder = pagerAdapter.getCurrentHolder();
                if (holder != null) {
                    // The page leaves by its full height, in the direction given by the sign of
                    // distance. The listener goes on the page's own animation, so the caller hears
                    // when it ends.
                    int transY = holder.imageView.getHeight();
                    if (distance < 0) {
                        transY = -transY;
                    }
                    holder.imageView.animate().translationY(transY).setListener(listener);
                    // The caption drops by the same amount and fades out at the same time as the
                    // picture.
                    contentLayout.animate().translationY(Math.abs(transY)).alpha(0.0f);
                } else {
                    if (isRelatedPage && pagerAdapter.relatedView != null) {
                        int transY2 = pagerAdapter.relatedView.getHeight();
                        if (distance < 0) {
                            transY2 = -transY2;
                        }
                        pagerAdapter.relatedView.animate().translationY(transY2).setListener(listener);
                    } else if (isAdPage && pagerAdapter.adView != null) {
                        int transY2 = pagerAdapter.adView.getHeight();
                        if (distance < 0) {
                            transY2 = -transY2;
                        }
                        pagerAdapter.adView.animate().translationY(transY2).setListener(listener);
                    }
                }
                // True is returned even when no page view was animated, for example an ad page
                // with no ad view yet; the listener is then never called.
                rv = true;
            }
        }
        return rv;
    }

    public final void toggleContent() {
        // The activity is given the state before the flip, so true means the content is about to
        // be hidden.
        if (activity.isViewValid()) {
            activity.onToggleContent(isContentShown);
        }

        if (isContentShown) {
            // A 220 ms fade. The show and hide listeners run at its end, but isContentShown
            // already holds the new state while the fade runs.
            contentLayout.animate().alpha(0f).setDuration(220L).setListener(hideListener);
        } else {
            contentLayout.animate().alpha(1f).setDuration(220L).setListener(showListener);
        }
        isContentShown = !isContentShown;
        // The event name reports the state after the flip: "hide_content" when the caption has
        // just started fading out.
        reportSlideEvent(isContentShown ? "show_content" : "hide_content");
    }

    /**
     * While comments cover the pictures, the related grid counts no impressions; they resume when
     * the pictures are shown again and the related page is current.
     */
    public final void setPictureActive(boolean active) {
        if (pagerAdapter != null) {
            pagerAdapter.setHolderLoading(active && isRelatedPage);
        }
    }

    /**
     * Turns the related grid's impression tracking on or off, and resumes or pauses that adapter
     * to match; it does nothing before the adapter exists.
     */
    public final void setPageLoading(boolean loading) {
        if (pagerAdapter != null)
            pagerAdapter.setHolderLoading(loading);
    }

    public final void setRetryVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the retry bar keeps its space and the layout does not
        // jump.
        UIUtils.setViewVisibility(retryLayout, visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Both animation listeners are created once per layout and reused by every toggleContent call.
     */
    private Animator.AnimatorListener showListener = new ShowContentListener(this);
    private Animator.AnimatorListener hideListener = new HideContentListener(this);
    View.OnClickListener imageClickListener = new ImageClickListener(this);

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn only while this view is VISIBLE.
        if (getVisibility() == View.VISIBLE)
            super.dispatchDraw(canvas);
    }

    public float getReadPct() {
        // Fraction of pictures reached. Example: currentPage 4 of pageCount 10 gives 5/10 = 0.5. A
        // pageCount of 0 returns 0 rather than dividing by zero.
        return pageCount > 0 ? 1f * (currentPage + 1) / pageCount : 0;
    }

    public void setArticleDetail(ArticleDetailExtra articleDetail) {
        // Stored for setPageVisibility, which copies its avatar URL and verified flag into the
        // activity on picture pages.
        this.articleDetail = articleDetail;
    }

    public void setBindArticleInfo(ArticleInfo articleInfo) {
        // Does nothing until pagerAdapter exists, so the adapter must be set up before article
        // info is bound.
        if (pagerAdapter != null) {
            List<Article> relatedList = articleInfo.relatedGalleries;
            // Related galleries are used only when the list has items and both the activity and
            // the article are set.
            if (activity != null && article != null && relatedList.size() != 0) {
                if (pagerAdapter.relatedAdapter == null) {
                    pagerAdapter.relatedAdapter = new RelatedPictureAdapter(activity, relatedList, article);
                } else {
                    RelatedPictureAdapter relatedAdapter = pagerAdapter.relatedAdapter;
                    // The old list object is emptied in place before the reference is swapped, so
                    // any other holder of that object sees an empty list.
                    if (relatedAdapter.items != null) {
                        relatedAdapter.items.clear();
                    }
                    relatedAdapter.items = relatedList;
                    relatedAdapter.notifyDataSetChanged();
                }
                // A non-empty relatedArticles adds the grid page in getCount; the notify that
                // follows makes the pager pick it up.
                pagerAdapter.relatedArticles = relatedList;
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                updateContentText();
            }

            if (articleInfo != null) {
                // The ad is accepted only when it is valid and checkHide under "image_recom_ad"
                // returns false. Otherwise adInfo keeps its previous value.
                if (articleInfo.recomAd != null && articleInfo.recomAd.isValid()
                        && !articleInfo.recomAd.checkHide(getContext(), "image_recom_ad")) {
                    adInfo = articleInfo.recomAd;
                    // displayType 0 always gives 7, a picture-style page, whatever the type string
                    // says. Other ads map "web" to 0, "action" to 1 and "app" to 4; any other
                    // string leaves adType as it was.
                    if (adInfo.displayType == 0) {
                        adType = 7;
                    } else {
                        switch (adInfo.type) {
                            case "web":
                                adType = 0;
                                break;
                            case "action":
                                adType = 1;
                                adOpensDirectly = true;
                                break;
                            case "app":
                                adType = 4;
                                adOpensDirectly = true;
                                break;
                            default:
                                break;
                        }
                    }
                    AdEventLogger.onAdEvent(activity, "embeded_ad", "load_finish", adInfo.mId, 0L,
                            adInfo.mLogExtra, 1);
                }
                // Always notified at the end, so an ad accepted above becomes a page straight
                // away.
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setBottomLayoutVisibility(int visibility) {
        contentLayout.setVisibility(visibility);
    }

    public void setCallback(Callback2 callback2) {
        callback = callback2;
    }

    public void setGoDetailLabel(String goDetailLabel) {
        this.goDetailLabel = goDetailLabel;
    }

    public void setOriginal(boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setPageIndex(SpannableStringBuilder stringBuilder) {
        // Adds nothing when the adapter, the pager or the sub-item list is missing.
        if (pagerAdapter == null || viewPager == null || article.subItems == null) {
            return;
        }
        int size = article.subItems.size();
        String statusText = viewPager.getCurrentItem() + 1 + "/" + size;
        // The smaller size covers the slash and the total only, leaving the current number at the
        // caption's normal size. Example: "3/10" gives start 1 and end 4, so "/10" is drawn at
        // 12sp.
        int i = statusText.indexOf("/");
        int j = statusText.length();
        stringBuilder.append(statusText);
        int sizeInSP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.getDisplayMetrics());
        // Exclusive at both ends, so text appended later does not take on the span.
        stringBuilder.setSpan(new AbsoluteSizeSpan(sizeInSP, false), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing space separates the index from the badge or abstract that follows.
        stringBuilder.append(" ");
    }

    public void setPageVisibility(int position) {
        // Does nothing once the activity is finishing, or before the adapter exists.
        if (pagerAdapter == null || activity.isFinishing()) {
            return;
        }
        // isRelatedPage and isAdPage are both rewritten on every call, so at most one of them is
        // true after it.
        int itemType = pagerAdapter.getItemType(position);
        isRelatedPage = itemType == 3;
        isAdPage = itemType == 2;
        // The title-bar event is posted for every page change, whatever the page type.
        BusProvider.post(new TitleBarAdEvent());

        switch (itemType) {
            case 0:
            case 1:
                activity.showTitleLabel(false);
                if (articleDetail != null) {
                    activity.setAvatarUrl(articleDetail.avatarUrl);
                    activity.setUserVerified(articleDetail.userVerified);
                }

                // On picture pages the title bar and author info follow the caption's shown state.
                // The caption layout is made visible again only when content is shown, undoing the
                // GONE set on ad and related pages.
                if (isContentShown) {
                    activity.setAuthorInfoVisible(true);
                    activity.setTitleBarVisible(true);
                    this.setBottomLayoutVisibility(View.VISIBLE);
                } else {
                    activity.setAuthorInfoVisible(false);
                    activity.setTitleBarVisible(false);
                }
                break;
            case 2:
                activity.showTitleLabel(true);
                // The ad's own label is used when present; otherwise the default ad label string.
                if (hasValidAd() && !TextUtils.isEmpty(adInfo.label)) {
                    activity.setTitleLabel(adInfo.label);
                } else {
                    activity.setTitleLabel(activity.getString(R.string.ad_label_new));
                }
                // Running caption animations are cancelled before the panel is hidden, so a
                // toggleContent fade does not keep animating it on this page.
                contentLayout.animate().cancel();
                this.setBottomLayoutVisibility(View.GONE);

                final PictureDetailAdView adView = pagerAdapter.adView;
                if (adView != null && adView.borderLayout != null) {
                    // Slides the ad's border layout from its current x back to 0, starting after
                    // 300 ms and lasting 300 ms.
                    float startX = adView.borderLayout.getTranslationX();
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(adView.borderLayout, "translationX",
                            new float[]{startX, 0F});
                    objectAnimator.setStartDelay(300);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                }

                // Reported at most once, and only with a valid ad. Types 0 and 4 share the
                // "detail_ad" tag, 1 uses "detail_call", 7 uses "embeded_ad"; any other type sets
                // adReported without reporting.
                if (!adReported && this.hasValidAd()) {
                    switch (adType) {
                        case 0:
                        case 4:
                            android.arch.a.a.c.a(android.arch.a.a.c.a((AdDataProvider) adInfo), "detail_ad");
                            break;
                        case 1:
                            android.arch.a.a.c.a(android.arch.a.a.c.a((AdDataProvider) adInfo), "detail_call");
                            break;
                        case 7:
                            android.arch.a.a.c.a(android.arch.a.a.c.a((AdDataProvider) adInfo), "embeded_ad");
                            break;
                        default:
                            break;
                    }
                    adReported = true;
                }
                break;
            case 3:
                activity.setTitleBarVisible(true);
                activity.showTitleLabel(true);

                activity.setTitleLabel(activity.getString(R.string.recommend_picture));
                this.contentLayout.animate().cancel();
                this.setBottomLayoutVisibility(View.GONE);

                final long groupId = article.mItemId;
                final long mItemId = article.mGroupId;
                // The extra JSON carries the item id; a JSONException from put is ignored and the
                // event is sent anyway.
                JSONObject ext = new JSONObject();
                try {
                    ext.put("item_id", groupId);
                } catch (JSONException e) {
                }
                android.arch.a.a.c.a(activity, "slide_detail", "related_show", mItemId, 0L, ext);
                break;
        }

        if (pagerAdapter != null) {
            // Related-grid impressions are enabled only while the related page is selected, and
            // paused on every other page.
            pagerAdapter.setHolderLoading(isRelatedPage);
        }

        activity.isViewValid();
    }


    /**
     * Carries show and hide notifications; setCallback stores the instance in callback.
     */
    public interface Callback2 {
        void onShow();

        void onHide();
    }

    /**
     * Set as the ad view's plain tag, so instantiateItem can find the ad view again through its
     * tag when the page is rebuilt.
     */
    final class AdHolder {
        private AdHolder() {
        }

        PictureDetailAdView adView;
    }

    /**
     * Stored as the related view's plain tag. canInterceptScroll reads its grid to see whether the
     * grid can still scroll.
     */
    static final class RelatedHolder {
        private RelatedHolder() {
        }

        GridViewWithHeaderAndFooter gridView;
    }

    /**
     * Stored under the picture_detail_holder_tag key on each picture page and on the picture-style
     * ad page. getCurrentHolder finds it there, so both kinds of page take the picture branches of
     * the gesture methods.
     */
    static final class ImageHolder {
        private ImageHolder() {
        }

        ZoomImageView imageView;
        LinearLayout retryLayout;
        ProgressBar progressBar;
        /**
         * True while the retry layout shows instead of the image. setPrimaryItem then retries the
         * page when it becomes current and the network is up.
         */
        boolean notLoading;
        PictureRecommendBorderLayout borderLayout;

        /**
         * Shows either the image or the retry layout, never both. notLoading is written before the
         * try, so it changes even if a visibility call throws.
         */
        final void setLoading(boolean isLoading) {
            notLoading = !isLoading;
            int gone = View.GONE;
            int visible = View.VISIBLE;
            try {
                UIUtils.setViewVisibility(imageView, isLoading ? visible : gone);
                UIUtils.setViewVisibility(retryLayout, isLoading ? gone : visible);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Page order: positions 0 to pageCount − 1 are pictures, then the ad page if hasValidAd, then
     * the related grid. Ad and related views are built once and kept in fields; picture views are
     * recycled through recycledViews.
     */
    public final class PictureAdapter extends PagerAdapter {
        final PictureDetailLayout layout = PictureDetailLayout.this;
        /**
         * A copy of the article's sub-items taken in the constructor; getCount and getArticleImage
         * read this list, not article.subItems.
         */
        public List<SubInfo> subInfos = new ArrayList<>();
        /**
         * Picture views that destroyItem removed, reused first-in first-out by instantiateItem for
         * picture positions only.
         */
        private LinkedList<View> recycledViews = new LinkedList<>();

        private PictureDetailAdView adView;
        private View relatedView;
        List<Article> relatedArticles;
        RelatedPictureAdapter relatedAdapter;
        private LayoutInflater inflater;
        /**
         * Starts at -1 so the first setPrimaryItem call is never skipped as a repeat.
         */
        private int lastPosition = -1;
        /**
         * The page the pager last made primary. The gesture methods reach the current page only
         * through this view.
         */
        private View currentView;

        public PictureAdapter(Context context, Article article) {
            // A null context or article leaves inflater null and the list empty, and pageCount is
            // written only when sub-items exist.
            if (context != null && article != null) {
                inflater = LayoutInflater.from(context);

                if (article.subItems != null && article.subItems.size() > 0) {
                    subInfos.addAll(article.subItems);
                    PictureDetailLayout.this.pageCount = subInfos.size();
                }
            }
        }

        private void bindImage(ImageHolder imageHolder, ImageInfo picInfo) {
            // A null ImageInfo, or a null result from the helper, leaves the holder's image as it
            // was.
            if (picInfo == null) {
                return;
            }
            Image image = android.arch.a.a.c.a(picInfo);
            if (image == null) {
                return;
            }

            ImageRequestBuilder controllerBuilder = android.arch.lifecycle.b.e_3.get().setAutoPlayAnimations(true);
            // Tap-to-retry lets the image view restart a failed load on tap, alongside the retry
            // layout.
            controllerBuilder.setTapToRetryEnabled(true);
            ImageRequestBuilder requestBuilder = controllerBuilder.setFirstAvailableImageRequests(FrescoUtils.buildRequests(image));
            // Passing the current controller as the old one lets it be reused when a recycled view
            // gets a new picture.
            if (imageHolder.imageView.getController() != null) {
                DraweeController controller = imageHolder.imageView.getController();
                requestBuilder.setOldController(controller);
            }
            imageHolder.imageView.setController(requestBuilder.build());
            // Fit-to-screen is set on every bind. The picture-style ad page switches to
            // fit-to-width afterwards, so the order of those calls matters.
            imageHolder.imageView.setFitToScreen(true);
            imageHolder.imageView.setHierarchy(new PictureImageLoadListener(this, imageHolder));
        }

        // The ad page's view, or null while no ad page has been built.
        final PictureDetailAdView getAdView() {
            return adView;
        }

        public final SubInfo getArticleImage(int position) {
            // Returns null for any position outside the sub-items, such as the ad or related page.
            return subInfos != null && position < subInfos.size() && position >= 0 ? subInfos.get(position) : null;
        }

        final ImageHolder getCurrentHolder() {
            // Returns null for web, action and app ad pages and for the related page, because only
            // picture-style pages carry the keyed holder tag.
            if (currentView != null) {
                Object holderTag = currentView.getTag(R.id.picture_detail_holder_tag);
                if (holderTag instanceof ImageHolder) {
                    return (ImageHolder) holderTag;
                }
            }
            return null;
        }

        public final void setHolderLoading(boolean holderLoading) {
            if (relatedAdapter != null) {
                // impressionEnabled follows the flag, and the adapter is resumed or paused to
                // match.
                relatedAdapter.impressionEnabled = holderLoading;
                if (holderLoading) {
                    relatedAdapter.onResumed();
                } else {
                    relatedAdapter.onPaused();
                }
            }
        }

        /**
         * Maps a position to its item type: 0 first picture, 1 other pictures, 2 ad, 3 related.
         * Example: pageCount 5 with a valid ad gives itemCount 6, so 0→0, 1 to 4→1, 5→2, 6→3.
         * Without the ad, position 5→3.
         */
        public final int getItemType(int position) {
            int itemCount = pageCount;
            boolean isValid = hasValidAd();
            if (isValid) {
                itemCount++;
            }

            // Position 0 is always type 0 before any other check, even when pageCount is 0.
            return position == 0 ? 0 : isValid && position == itemCount - 1 ? 2 : position == itemCount ? 3 : 1;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object item) {
            if (item instanceof View) {
                container.removeView((View) item);
                // Only picture views are recycled. The ad and related views live in fields and are
                // reused from there.
                if (position < pageCount)
                    recycledViews.add((View) item);
            }
        }

        @Override
        public final int getCount() {
            // Pictures plus one related page when related articles exist, plus one ad page when
            // the ad is valid. Example: 5 pictures, both extras → 7.
            if (subInfos != null) {
                int totalCount = subInfos.size();
                if (relatedArticles != null && relatedArticles.size() > 0) {
                    totalCount++;
                }
                if (hasValidAd()) {
                    totalCount++;
                }
                return totalCount;
            } else {
                return 0;
            }
        }

        @Override
        public final int getItemPosition(Object object) {
            // Each view keeps its own position in a tag, so notifyDataSetChanged leaves existing
            // pages where they are. A view without that tag returns POSITION_NONE and is rebuilt.
            Object posObj = null;
            if (object instanceof View) {
                posObj = ((View) object).getTag(R.id.picture_detail_item_position);
            }
            return (posObj instanceof Integer) ? (Integer) posObj : POSITION_NONE;
        }

        @Override
        public final boolean isViewFromObject(View item, Object object) {
            return item == object;
        }

        @Override
        public final void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Runs its work once per change of position; repeated calls for the same page return
            // early.
            if (lastPosition == position || !(object instanceof View)) {
                return;
            }

            lastPosition = position;

            // Keeps the highest position reached, so going back to an earlier page leaves
            // maxPosition unchanged.
            maxPosition = (position <= maxPosition) ? maxPosition : position;

            currentView = (View) object;
            ImageHolder imageHolder = getCurrentHolder();
            // A picture that failed earlier is reloaded as soon as it becomes current and the
            // network is up.
            if (imageHolder != null && imageHolder.notLoading && NetworkUtils.isNetworkAvailable(activity)) {
                retryLoad(imageHolder.retryLayout);
            }
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View rootView;
            // Recycled views are taken only for picture positions, so the picture-style ad page
            // always inflates a fresh view.
            if (position < pageCount && !recycledViews.isEmpty()) {
                rootView = recycledViews.removeFirst();
            } else {
                rootView = null;
            }

            switch (getItemType(position)) {
                case 0:
                case 1:
                    ImageHolder holder = null;
                    if (rootView == null) {
                        View view = inflater.inflate(R.layout.picture_detail_item, container, false);
                        holder = new ImageHolder();
                        holder.imageView = (ZoomImageView) view.findViewById(R.id.zoomimageview);
                        holder.retryLayout = (LinearLayout) view.findViewById(R.id.picture_item_retry_layout);
                        holder.progressBar = (ProgressBar) view.findViewById(R.id.picture_item_progress_bar);
                        // The holder goes under one tag key and the position under another;
                        // getCurrentHolder and getItemPosition each read their own key.
                        view.setTag(R.id.picture_detail_holder_tag, holder);
                        view.setTag(R.id.picture_detail_item_position, position);
                        holder.retryLayout.setOnClickListener(retryListener);
                        rootView = view;
                    } else {
                        Object tag = rootView.getTag(R.id.picture_detail_holder_tag);
                        holder = (tag instanceof ImageHolder) ? (ImageHolder) tag : null;
                    }

                    if (holder == null)
                        break;
                    // Every bound page starts in the loading look: retry hidden, progress bar
                    // shown.
                    UIUtils.setViewVisibility(holder.retryLayout, View.GONE);
                    UIUtils.setViewVisibility(holder.progressBar, View.VISIBLE);

                    SubInfo subInfo = getArticleImage(position);
                    ImageInfo imageInfo = subInfo == null ? null : subInfo.subImage;

                    // Images are bound only for a valid ImageInfo; otherwise the page keeps
                    // showing the progress bar.
                    if (holder.imageView != null && imageInfo != null && imageInfo.isValid()) {
                        bindImage(holder, imageInfo);
                        holder.imageView.setMyOnClickListener(imageClickListener);
                        // The long-click listener captures this position, so each page acts on its
                        // own picture.
                        holder.imageView.setOnLongClickListener(new PictureImageLongClickListener(this, position));
                    }
                    break;
                case 2:
                    switch (adType) {
                        case 0: // web
                        case 1: // action
                        case 4: // app
                            AdHolder adHolder = null;
                            // The ad view is built once. Whether the related grid has items is
                            // fixed at that moment, so related items that arrive later do not
                            // reach the ad view.
                            if (adView == null) {
                                adHolder = new AdHolder();
                                adView = new PictureDetailAdView(activity, adOpensDirectly, relatedAdapter != null && relatedAdapter.getCount() > 0);
                                adHolder.adView = adView;
                                adView.setTag(adHolder);
                            } else {
                                Object tag = adView.getTag();
                                adHolder = (tag instanceof AdHolder) ? (AdHolder) tag : null;
                            }
                            if (adHolder != null) {
                                PictureDetailAdView detailAdView = adHolder.adView;
                                AppDownloadAd ad = adInfo;
                                if (ad != null) {
                                    detailAdView.adModel = ad;
                                    detailAdView.adTracker = android.arch.a.a.c.b(ad);
                                    // Stays false when the type matches none of the three, when
                                    // the ad is invalid, or when it has no images. The ad view is
                                    // then hidden and the ad marked as holding bad data.
                                    boolean bound = false;
                                    // Web ads show only title and picture; the creative area with
                                    // its button is hidden.
                                    if (ad.isType("web")) {
                                        if (ad.isValid()) {
                                            detailAdView.adModel = ad;
                                            UIUtils.setViewVisibility(detailAdView.titleView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.picView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.creativeAreaView, View.GONE);
                                            if (ad.images != null && !ad.images.isEmpty()) {
                                                android.arch.a.a.c.a(detailAdView.getContext(), detailAdView.picView,
                                                        ad.images.get(0),
                                                        (int) UIUtils.dip2Px(detailAdView.getContext(), 15.0F));
                                                UIUtils.setText(detailAdView.titleView, ad.title);
                                                bound = true;
                                            }
                                        }
                                        detailAdView.logTag = "detail_ad";
                                    } else if (ad.isType("action")) {
                                        if (ad.isValid()) {
                                            detailAdView.adModel = ad;
                                            UIUtils.setViewVisibility(detailAdView.titleView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.picView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.creativeAreaView, View.VISIBLE);
                                            if (ad.images != null && !ad.images.isEmpty()) {
                                                android.arch.a.a.c.a(detailAdView.getContext(), detailAdView.picView,
                                                        ad.images.get(0),
                                                        (int) UIUtils.dip2Px(detailAdView.getContext(), 15.0F));
                                                UIUtils.setText(detailAdView.titleView, ad.title);
                                                UIUtils.setText(detailAdView.sourceView, ad.subTitle);
                                                // The button text falls back to the default action
                                                // string when the ad gives none.
                                                detailAdView.updateDownloadState(false, 0,
                                                        TextUtils.isEmpty(ad.mButton_text)
                                                                ? detailAdView.getResources().getString(R.string.actionad_action_text)
                                                                : ad.mButton_text);
                                                // The call button is wired only when there is a
                                                // phone number; otherwise it is hidden.
                                                if (!TextUtils.isEmpty(ad.phoneNumber)) {
                                                    detailAdView.creativeButton.setOnClickListener(new CallClickListener(detailAdView, ad));
                                                } else {
                                                    detailAdView.creativeButton.setVisibility(View.GONE);
                                                }
                                                bound = true;
                                            }
                                        }
                                        detailAdView.logTag = "detail_call";
                                    } else if (ad.isType("app")) {
                                        if (ad.isValid()) {
                                            detailAdView.adModel = ad;
                                            UIUtils.setViewVisibility(detailAdView.titleView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.picView, View.VISIBLE);
                                            UIUtils.setViewVisibility(detailAdView.creativeAreaView, View.VISIBLE);
                                            if (ad.images != null && !ad.images.isEmpty()) {
                                                android.arch.a.a.c.a(detailAdView.getContext(), detailAdView.picView,
                                                        ad.images.get(0),
                                                        (int) UIUtils.dip2Px(detailAdView.getContext(), 15.0F));
                                                UIUtils.setText(detailAdView.titleView, ad.title);
                                                UIUtils.setText(detailAdView.sourceView, ad.appName);
                                                // The download button is bound only when there is a
                                                // download URL; otherwise it is hidden.
                                                if (!TextUtils.isEmpty(ad.downloadUrl)) {
                                                    detailAdView.bindAd(ad);
                                                    detailAdView.creativeButton.setOnClickListener(new DownloadClickListener(detailAdView, ad));
                                                } else {
                                                    detailAdView.creativeButton.setVisibility(View.GONE);
                                                }
                                                bound = true;
                                            }
                                        }
                                        detailAdView.logTag = "detail_download_ad";
                                    }
                                    if (!bound) {
                                        detailAdView.setVisibility(View.GONE);
                                        ad.mIsDataValid = false;
                                    } else {
                                        // mIsDataValid records whether this pass managed to bind
                                        // the ad.
                                        ad.mIsDataValid = true;
                                        if (detailAdView.titleView != null) {
                                            detailAdView.titleView.setOnClickListener(detailAdView.clickListener);
                                        }
                                        if (detailAdView.picView != null) {
                                            detailAdView.picView.setOnClickListener(detailAdView.clickListener);
                                        }
                                        if (detailAdView.creativeAreaView != null) {
                                            detailAdView.creativeAreaView.setOnClickListener(detailAdView.clickListener);
                                        }
                                    }
                                }
                                // The border layout gets its click listener whether or not the
                                // bind succeeded.
                                if (adHolder.adView.borderLayout != null) {
                                    adHolder.adView.borderLayout.setOnClickListener(new PictureLastItemClickListener(this));
                                }
                            }

                            // Web, action and app ads all return the single shared ad view.
                            rootView = adView;
                            break;
                        // displayType 0 ads are shown as a zoomable picture page with its own
                        // holder, so the gesture methods handle them as pictures.
                        case 7: // embeded_ad
                            ImageHolder imageHolder = null;
                            if (adInfo != null) {
                                if (rootView == null) {
                                    View view2 = inflater.inflate(R.layout.picture_detail_recommend, container, false);
                                    imageHolder = new ImageHolder();
                                    imageHolder.imageView = (ZoomImageView) view2.findViewById(R.id.zoomimageview);
                                    imageHolder.retryLayout = (LinearLayout) view2.findViewById(R.id.picture_item_retry_layout);
                                    imageHolder.progressBar = (ProgressBar) view2.findViewById(R.id.picture_item_progress_bar);
                                    imageHolder.borderLayout = (PictureRecommendBorderLayout) view2.findViewById(R.id.picture_recom_border);
                                    view2.setTag(R.id.picture_detail_holder_tag, imageHolder);
                                    view2.setTag(R.id.picture_detail_item_position, position);
                                    imageHolder.retryLayout.setOnClickListener(retryListener);
                                    rootView = view2;
                                } else {
                                    Object tag = rootView.getTag(R.id.picture_detail_holder_tag);
                                    imageHolder = (tag instanceof ImageHolder) ? (ImageHolder) tag : null;
                                }

                                if (imageHolder != null) {
                                    UIUtils.setViewVisibility(imageHolder.retryLayout, View.GONE);
                                    UIUtils.setViewVisibility(imageHolder.progressBar, View.VISIBLE);
                                    // The border starts hidden and is shown below only when the
                                    // related grid has items.
                                    UIUtils.setViewVisibility(imageHolder.borderLayout, View.GONE);
                                    ImageInfo embededImageInfo = adInfo.image;

                                    bindImage(imageHolder, embededImageInfo);
                                    imageHolder.imageView.setMyOnClickListener(new PictureAdClickListener(this));
                                    imageHolder.imageView.setOnLongClickListener(new PictureImageSaveListener(this, embededImageInfo));
                                    // 如果有第一个有相关推荐
                                    if (relatedAdapter != null && relatedAdapter.getCount() > 0) {
                                        UIUtils.setViewVisibility(imageHolder.borderLayout, View.VISIBLE);
                                        imageHolder.borderLayout.setOnClickListener(new PictureFirstItemClickListener(this));
                                    }

                                    // Set after bindImage, so fit-to-width replaces the
                                    // fit-to-screen that bindImage applied.
                                    imageHolder.imageView.setFitToWidth(true);
                                }
                            }
                            break;
                        default:
                            // A blank page stands in for any ad type the cases above do not
                            // handle.
                            rootView = new View(activity);
                            break;
                    }
                    break;
                case 3: // related
                    RelatedHolder relatedHolder = null;
                    // The related view and its grid are built once and reused on every later
                    // visit.
                    if (relatedView == null) {
                        relatedView = inflater.inflate(R.layout.picture_detail_related_image_layout, container, false);
                        relatedHolder = new RelatedHolder();
                        relatedHolder.gridView = (GridViewWithHeaderAndFooter) relatedView.findViewById(R.id.related_picture_gridview);
                        View topHeaderView = new View(activity);
                        View footerView = new View(activity);
                        // Header and footer spacers share a height of the title-bar height minus
                        // the vertical gap between related pictures.
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources
                                .getDimensionPixelOffset(R.dimen.pic_detail_title_bar_height) - resources
                                .getDimensionPixelOffset(R.dimen.pic_detail_related_picture_vertical_gap));

                        topHeaderView.setLayoutParams(layoutParams);
                        footerView.setLayoutParams(layoutParams);

                        // add the top spacer as a grid header
                        GridViewWithHeaderAndFooter headerGrid = relatedHolder.gridView;
                        ListAdapter headerAdapter = headerGrid.getAdapter();
                        // Header rows can only be added before a plain adapter is set on the grid.
                        // A grid that already holds a non-wrapping adapter throws here, which is
                        // why both spacers are added before setAdapter below.
                        if (headerAdapter != null && !(headerAdapter instanceof GridViewWithHeaderAndFooter.HeaderFooterAdapter)) {
                            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
                        }
                        ViewGroup.LayoutParams headerParams = topHeaderView.getLayoutParams();
                        GridViewWithHeaderAndFooter.FixedViewInfo headerInfo = new GridViewWithHeaderAndFooter.FixedViewInfo();
                        // The spacer is wrapped in a full-width container, so the header row spans
                        // every column of the grid.
                        FrameLayout headerContainer = headerGrid.new FullWidthLayout(headerGrid.getContext());
                        if (headerParams != null) {
                            topHeaderView.setLayoutParams(new FrameLayout.LayoutParams(headerParams.width,
                                    headerParams.height));
                            headerContainer.setLayoutParams(new AbsListView.LayoutParams(headerParams.width,
                                    headerParams.height));
                        }
                        headerContainer.addView(topHeaderView);
                        headerInfo.view = topHeaderView;
                        headerInfo.viewContainer = headerContainer;
                        headerInfo.isSelectable = true;
                        headerGrid.headerViewInfos.add(headerInfo);
                        // If the grid already holds the wrapping adapter, its observers are told
                        // that a row was added.
                        if (headerAdapter != null) {
                            ((GridViewWithHeaderAndFooter.HeaderFooterAdapter) headerAdapter).dataSetObservable.notifyChanged();
                        }

                        // add the bottom spacer as a grid footer
                        GridViewWithHeaderAndFooter footerGrid = relatedHolder.gridView;
                        // The footer spacer follows the same steps and the same adapter check as
                        // the header.
                        ListAdapter footerAdapter = footerGrid.getAdapter();
                        if (footerAdapter != null && !(footerAdapter instanceof GridViewWithHeaderAndFooter.HeaderFooterAdapter)) {
                            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
                        }
                        ViewGroup.LayoutParams footerParams = footerView.getLayoutParams();
                        GridViewWithHeaderAndFooter.FixedViewInfo footerInfo = new GridViewWithHeaderAndFooter.FixedViewInfo();
                        FrameLayout footerContainer = footerGrid.new FullWidthLayout(footerGrid.getContext());
                        if (footerParams != null) {
                            footerView.setLayoutParams(new FrameLayout.LayoutParams(footerParams.width,
                                    footerParams.height));
                            footerContainer.setLayoutParams(new AbsListView.LayoutParams(footerParams.width,
                                    footerParams.height));
                        }
                        footerContainer.addView(footerView);
                        footerInfo.view = footerView;
                        footerInfo.viewContainer = footerContainer;
                        footerInfo.isSelectable = true;
                        footerGrid.footerViewInfos.add(footerInfo);
                        if (footerAdapter != null) {
                            ((GridViewWithHeaderAndFooter.HeaderFooterAdapter) footerAdapter).dataSetObservable.notifyChanged();
                        }

                        relatedView.setTag(relatedHolder);
                    } else {
                        relatedHolder = (RelatedHolder) relatedView.getTag();
                    }
                    if (relatedHolder != null && relatedAdapter != null) {
                        // The adapter is set again each time the page is built, over the same
                        // grid.
                        relatedHolder.gridView.setAdapter(relatedAdapter);
                        if (article != null && activity != null) {
                            relatedAdapter.categoryName = android.arch.a.a.c.a(article.mGroupId, article.mItemId, null);
                            relatedAdapter.setListView(relatedHolder.gridView);
                            relatedHolder.gridView.setRecyclerListener(relatedAdapter);
                            if (activity instanceof LifeCycleActivity) {
                                LifeCycleActivity frameworkActivity = (LifeCycleActivity) activity;
                                // Unregistering first keeps the adapter registered only once with
                                // the activity, however many times this page is rebuilt.
                                frameworkActivity.unregisterLifeCycleMonitor(relatedAdapter);
                                frameworkActivity.registerLifeCycleMonitor(relatedAdapter);
                            }
                        }
                    }

                    rootView = relatedView;
                    break;
                default:
                    break;
            }

            // The ad and related views are reused, so any earlier attachment to this container is
            // removed first; addView throws for a child that already has a parent.
            container.removeView(rootView);
            container.addView(rootView);
            // The position tag is rewritten on every bind, so a recycled view reports its new
            // position to getItemPosition.
            rootView.setTag(R.id.picture_detail_item_position, position);
            return rootView;
        }
    }
}
