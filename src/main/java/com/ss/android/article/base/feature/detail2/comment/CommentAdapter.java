/*
 * Binds a list of CommentCell rows to a ListView: type 1 cells become comment rows backed by
 * CommentViewHolder, type 11 cells become ad rows, and other types become blank views. Each
 * comment row holder gets mainCallback, which routes user actions back into handleCallback.
 * handleCallback dispatches on an integer action code to listener calls, detail or browser
 * screens, and the user-report screen. The lifecycle methods pause, resume and stop the image
 * loaders and impression tracking. The constructor registers a CallbackCenter callback that only
 * onDestroyed removes, so onDestroyed must run once the adapter is no longer used.
 * refreshImpressions and onMovedToScrapHeap share visibilityMap to resume or pause each comment's
 * impression as it crosses a given top offset.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.AccountSession;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.impression.AbsImpressionAdapter;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.comment.CommentAdViewHolder;
import com.ss.android.article.base.feature.detail.ArticleCommentListener;
import com.ss.android.article.base.feature.detail.INewCommentAdapter;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.feed.ad2.CardViewPool;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.update.activity.UpdateDetailActivity;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.feature.user.social.ReportActivity;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.ui.PriorityLinearLayout;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.detail.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.model.SpipeItem;
import com.ss.android.model.StringPair;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CommentAdapter extends AbsImpressionAdapter<ListView> implements INewCommentAdapter,
        LifeCycleMonitor {

    public Context context;
    private DiggAnimationView diggAnimationView;
    private ItemHost host;
    private CancelSignal httpRequestHelper;
    private ImageCacheManager imageCache;
    private AvatarLoader avatarLoader;
    /**
     * True only when the constructor built the avatar loader itself; stop, pause and resume are
     * applied to the loader only in that case, so a loader passed in is left to its owner.
     */
    private boolean ownsAvatarLoader;
    private ArticleCommentListener commentListener;
    private AccountSession accountManager;
    public SpipeItem articleItem;
    public long groupId;
    /**
     * When true, comment taps open UpdateDetailActivity instead of going to commentListener.
     */
    private boolean shouldGoTopicDetail;
    private Fragment fragment;
    /**
     * Given to every comment row holder; holders report clicks through it, and it ends in
     * handleCallback.
     */
    private SSCallback mainCallback = new AdapterCallback(this);
    /**
     * Registered in the constructor and removed in onDestroyed under
     * TYPE_COMMENT_EXTRA_INFO_CHANGED.
     */
    private SSCallback extraInfoCallback = new CommentExtraInfoCallback(this);
    /**
     * The adapter's own list; setList copies elements into it rather than keeping the caller's
     * list.
     */
    public List<CommentCell> items = new ArrayList<>();
    public String impressionKey;
    public boolean impressionEnabled = false;
    /**
     * Maps a comment id string to whether that row was last judged visible by refreshImpressions;
     * entries are dropped when their row is scrapped.
     */
    private HashMap<String, Boolean> visibilityMap = new HashMap<>();
    private ImageViewLoader imageLoader;
    int screenHeight;
    /**
     * Set through markAdLogged; while false, every bind of an ad row attaches another scroll
     * listener.
     */
    boolean adLogged;
    private CardViewPool<View> viewPool;

    /**
     * Passed unchanged into every comment row bind.
     */
    public boolean showTopDivider;

    public CommentAdapter(Context context, Fragment fragment,
            AvatarLoader loader, boolean roundMode, DiggAnimationView animationView) {
        accountManager = AccountSession.getInstance();
        this.context = context;
        this.fragment = fragment;
        diggAnimationView = animationView;
        // Ad loading is driven only when the context itself implements ItemHost; otherwise host
        // stays null.
        if (this.context instanceof ItemHost) {
            host = (ItemHost) this.context;
        }
        ArticleAppData.obtainInstance();
        // One cancel signal shared by both image loaders; onDestroyed marks it canceled.
        httpRequestHelper = new CancelSignal();
        imageCache = new ImageCacheManager(context);
        // This registration outlives the adapter unless onDestroyed removes it.
        CallbackCenter.addCallback(BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED, extraInfoCallback);
        int avatarSize =
                context.getResources().getDimensionPixelSize(R.dimen.comment_item_user_avatar_size);
        // A supplied loader is used as is and not owned; a null loader makes the adapter build its
        // own.
        if (loader != null) {
            avatarLoader = loader;
            ownsAvatarLoader = false;
        } else {
            ownsAvatarLoader = true;
            // The loader gets double and half the avatar dimension; for example, a 40 px avatar
            // size passes 80 and 20.
            avatarLoader = new AvatarLoader(R.drawable.default_sdk_login,
                    httpRequestHelper,
                    imageCache,
                    (avatarSize << 1),
                    false,
                    avatarSize / 2,
                    roundMode);
        }
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        imageLoader = new ImageViewLoader(this.context, httpRequestHelper, 16, 20, 2,
                imageCache, metrics.widthPixels, metrics.heightPixels);
        viewPool = new CardViewPool<>();
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public CommentAdapter(Context context, DiggAnimationView diggAnimationView) {
        this(context, null, null, true, diggAnimationView);
    }

    /**
     * Returns the comment id as a string, or null when the holder, its cell or its comment is
     * missing or the id is not positive; for example, id 0 gives null. These strings are the keys
     * of visibilityMap.
     */
    private static String commentIdOf(CommentViewHolder vh) {
        String id = null;
        if (vh != null && vh.commentModel != null && vh.commentModel.comment != null) {
            CommentItem comment = vh.commentModel.comment;
            if (comment.mId > 0L) {
                id = String.valueOf(comment.mId);
            }
        }
        return id;
    }

    /**
     * Also passed to each new CommentViewHolder. When true, comment taps go only to
     * commentListener.
     */
    public boolean useListenerClick;

    private void onCommentClick(CommentItem comment) {
        if (useListenerClick) {
            if (commentListener != null) {
                commentListener.onClickCommentBtn(comment);
            }
        } else {
            boolean couldComment = true;
            // Commenting is allowed unless the context is an item-detail context whose current
            // item has mBanComment set.
            if (context instanceof DetailHelper.IItemDetailContext) {
                couldComment = !((DetailHelper.IItemDetailContext) context).getCurrentItem().mBanComment;
            }
            if (couldComment && comment != null && shouldGoTopicDetail) {
                //comment评论点击详情
                UpdatePost post = UpdatePost.fromCommentItem(comment);
                // The post is built first, but nothing opens when no article item has been set.
                if (articleItem == null) {
                    return;
                }
                UpdateCell cell = new UpdateCell<>(post);
                UpdateDetailActivity.start(context, fragment, comment.mId, cell, false,
                        groupId, !TextUtils.isEmpty(comment.mMediaId));
            }
        }
    }

    /**
     * Acts only for users without a positive id but with a profile URL. A lowercased copy of the
     * URL is checked and the URL is opened as given; launch failures are swallowed.
     */
    private void onUserClick(CommentItem commentItem, boolean isAvatar) {
        if (commentItem != null) {
            // The isAvatar flag only chooses the event label; avatar and name taps otherwise act
            // the same.
            String label = isAvatar ? "click_avatar" : "click_name";
            android.arch.a.a.c.c(context, "comment", label);
            if (commentItem.mUserId <= 0 && !StringUtils.isEmpty(commentItem.mUserProfileUrl)) {
                String url = commentItem.mUserProfileUrl;
                if (!NightModeColorFilter.isValidUrl(url.toLowerCase())) {
                    return;
                }
                try {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }

    // reports the show event of a comment ad
    static void logAdShow(DetailAdInfo adInfo) {
        if (adInfo != null) {
            android.arch.a.a.c.a(android.arch.a.a.c.a(adInfo), "comment_ad");
        }
    }

    /**
     * Always returns true after setting the flag on the given adapter.
     */
    static boolean markAdLogged(CommentAdapter adapter) {
        adapter.adLogged = true;
        return true;
    }

    /**
     * Expects args[0] as an Integer action code and args[2] as the CommentViewHolder; fewer than
     * three arguments do nothing. Every path returns null.
     */
    final Object handleCallback(Object... args) {
        if (args != null && args.length >= 3) {
            try {
                int action = (Integer) args[0];
                CommentViewHolder viewHolder = (CommentViewHolder) args[2];
                CommentCell item = viewHolder.commentModel;
                // Action codes not listed below, such as 2 or 13, do nothing.
                switch (action) {
                    case 1:
                    case 7:
                        // Action 1 is handled as an avatar tap and action 7 as a name tap.
                        onUserClick(item.comment, action == 1);
                        break;
                    case 3:
                        CommentItem commentData = item.comment;
                        if (commentData == null) {
                            return null;
                        }
                        // A logged-in user who has a block relation with the author gets a toast,
                        // and the comment action stops.
                        if (accountManager != null && accountManager.isLogin && commentData
                                .hasBlockRelation()) {
                            int toastMsgId = 0;
                            if (commentData.mUser.isBlocking()) {
                                toastMsgId = R.string.user_toast_has_blocking;
                            } else if (commentData.mUser.isBlocked()) {
                                toastMsgId = R.string.user_toast_has_blocked;
                            }
                            UIUtils.showToastWithIcon(context,
                                    R.drawable.close_popup_textpage, toastMsgId);
                            return null;
                        }
                        // The comment opens as root when it has no replies; for example,
                        // mCommentCount 0 gives isRoot true and 3 gives false.
                        if (shouldGoTopicDetail) {
                            //comment评论点击详情
                            int detailEnabled =
                                    ArticleAppData.obtainInstance().essayCommentDetailEnabled;
                            boolean isRoot = commentData.mCommentCount <= 0;
                            UpdateDetailActivity.start(this.context, fragment, commentData.mId, null,
                                    isRoot, groupId, !TextUtils.isEmpty(commentData.mMediaId));
                            return null;
                        }
                        // Tapping your own comment asks to delete it, while tapping anyone else's
                        // comment starts a reply. Nothing happens when no listener is set.
                        if (commentListener != null) {
                            if (accountManager.userId == commentData.mUserId) {
                                commentListener.onClickDeleteBtn(commentData);
                                break;
                            } else {
                                commentListener.onClickCommentBtn(commentData);
                            }
                        }
                        break;
                    case 4:
                        // Opens the forum only when the link has a non-empty name; the logged
                        // group id comes from articleItem.
                        StringPair forumLink = item.comment.mForumLink;
                        if (forumLink != null && !StringUtils.isEmpty(forumLink.name)) {
                            AppUtil.startAdsAppActivity(context, forumLink.name);
                            android.arch.a.a.c.a(context, "forum_detail",
                                    "click_detail_comment", 0L, articleItem.mGroupId);
                        }
                        break;
                    case 5:
                    case 6:
                        // Cases 5 and 6 prefer the comment's own open URL and fall back to the
                        // usual comment click.
                        if (!StringUtils.isEmpty(item.comment.mOpenUrl)) {
                            AppUtil.startAdsAppActivity(context, item.comment.mOpenUrl);
                        } else {
                            onCommentClick(item.comment);
                        }
                        android.arch.a.a.c.c(context, "comment", "click_comment");
                        break;
                    case 10:
                    // Cases 10 and 11 log their own event and then fall through into case 8.
                    case 11:
                        android.arch.a.a.c.c(context, "update_detail", "enter_detail_comment");
                    case 8:
                        onCommentClick(item.comment);
                        android.arch.a.a.c.c(context, "comment", "click_comment");
                        break;
                    case 9:
                        // Deletion is handed to the listener; without a listener, nothing happens.
                        if (commentListener != null) {
                            commentListener.onClickDeleteBtn(item.comment);
                            break;
                        }
                        break;
                    case 12:
                        // This case reads a fourth argument as the comment item instead of the
                        // holder's comment.
                        onUserClick((CommentItem) args[3], false);
                        break;
                    case 14:
                        commentData = item.comment;
                        // A report needs positive user, group and comment ids; otherwise nothing
                        // opens.
                        if (commentData == null || commentData.mUserId <= 0 || commentData.mGroupId <= 0
                                || commentData.mId <= 0) {
                            return null;
                        }
                        // Builds the report URL with user_id, group_id and comment_id taken from
                        // the comment and a fixed source of 1.
                        UrlBuilder builder = new UrlBuilder(ArticleApiUrls.FEEDBACK_REPORT_USER);
                        builder.addParam("user_id", commentData.mUserId);
                        builder.addParam("group_id", commentData.mGroupId);
                        builder.addParam("comment_id", commentData.mId);
                        builder.addParam("source", 1);
                        String url = builder.build();
                        ReportActivity.startUserReport(context, url);
                        break;
                }
            } catch (Exception e) {
                Logger.throwException(e);
            }
        }
        return null;
    }

    @Override
    public final boolean isImpressionEnabled() {
        // The result is true only while the adapter is resumed (enabled) and impressions are
        // switched on.
        return !enabled ? false : impressionEnabled;
    }

    @Override
    public final boolean addImpression(int position, ImpressionItemHolder itemHolder) {
        // The position and holder are ignored; the answer matches isImpressionEnabled.
        return !enabled ? false : impressionEnabled;
    }

    @Override
    public final ImpressionRecorder createTracker() {
        // The recorder is created once. Its extra JSON (item_id, aggr_type) reflects articleItem
        // at that first call, and is null when no article was set.
        if (tracker == null) {
            String extraInfo = null;
            if (articleItem != null) {
                JsonParams jsonParams = new JsonParams();
                jsonParams.putLong("item_id", articleItem.mItemId);
                jsonParams.putInt("aggr_type", articleItem.mAggrType);
                extraInfo = jsonParams.mJson.toString();
            }
            tracker =
                    ImpressionHelper.getInstance().newImpressionRecorder(2, impressionKey,
                            extraInfo);
        }
        return tracker;
    }

    public final boolean isListEmpty() {
        return items.isEmpty();
    }

    @Override
    public final void onDestroyed() {
        // Cancels pending requests of both loaders through the shared signal before stopping them.
        httpRequestHelper.canceled = true;
        if (ownsAvatarLoader) {
            avatarLoader.stop();
        }
        if (imageLoader != null) {
            imageLoader.stop();
        }
        // Impressions are packed only when a recorder exists and an impression key is set.
        if (tracker != null && !StringUtils.isEmpty(impressionKey)) {
            ImpressionHelper.getInstance().packAndClearImpression(tracker, impressionKey);
        }
        CallbackCenter.removeCallback(BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED,
                extraInfoCallback);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public final int getItemCount() {
        // Same count as getCount, with an extra null guard on the list.
        return items == null ? 0: items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across list changes.
        return position;
    }

    private CommentCell getListItem(int position) {
        return items.get(position);
    }

    @Override
    public final int getItemViewType(int position) {
        CommentCell item = getListItem(position);
        // Type 11 maps to view type 1 and type 1 maps to view type 0; any other type gives -1.
        return item.type == 11 ? 1 : (item.type == 1 ? 0 : -1);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder viewHolder;
        CommentCell item = getListItem(position);
        switch (item.type) {
            case 1:
                // A fresh row inflates the layout, looks up its child views, and wires the holder
                // as their click and long-click handler.
                if (convertView == null) {
                    viewHolder = new CommentViewHolder
                            (context, diggAnimationView, viewPool, useListenerClick);
                    viewHolder.itemView = LayoutInflater.from(viewHolder.context)
                            .inflate(R.layout.new_comment_item, parent, false);
                    // The holder is stored as the row's tag; recycling, refreshImpressions and
                    // onMovedToScrapHeap all read it back from there.
                    viewHolder.itemView.setTag(viewHolder);
                    viewHolder.avatarView =
                            (AsyncImageView) viewHolder.itemView.findViewById(R.id.ss_avatar);
                    viewHolder.nameView = (TextView) viewHolder.itemView.findViewById(R.id.ss_user);
                    viewHolder.verifiedReasonView =
                            (TextView) viewHolder.itemView.findViewById(R.id.verified_text);
                    viewHolder.verifiedIcon = (ImageView)
                            viewHolder.itemView.findViewById(R.id.verified_img);
                    viewHolder.badgeLayout = (PriorityLinearLayout)
                            viewHolder.itemView.findViewById(R.id.name_wrapper);
                    viewHolder.descriptionView =
                            (TextView) viewHolder.itemView.findViewById(R.id.description);
                    viewHolder.diggLayout =
                            (DiggLayout) viewHolder.itemView.findViewById(R.id.digg_layout);
                    viewHolder.diggLayout
                            .setTextColor(R.color.ssxinzi4, R.color.ssxinzi13);
                    viewHolder.diggLayout
                            .setResource(R.drawable.comment_like_icon_press,
                                    R.drawable.comment_like_icon,
                                    viewHolder.nightMode);
                    viewHolder.diggLayout.setDrawablePadding(0);
                    viewHolder.replyCountView =
                            (TextView) viewHolder.itemView.findViewById(R.id.comment_count);
                    // Expanded holders drop the compound drawables on the reply-count view.
                    if (viewHolder.expanded) {
                        viewHolder.replyCountView.setCompoundDrawablesWithIntrinsicBounds(null,
                                null, null, null);
                    }
                    viewHolder.contentView =
                            (EllipsisTextView) viewHolder.itemView.findViewById(R.id.content);
                    // The holder listens for ellipsis changes on the content text.
                    viewHolder.contentView.setOnEllipsisStatusChangeListener(viewHolder);
                    viewHolder.forumLinkView =
                            (TextView) viewHolder.itemView.findViewById(R.id.forum);
                    viewHolder.moreView =
                            (TextView) viewHolder.itemView.findViewById(R.id.btn_view_all);
                    viewHolder.deleteView = (TextView) viewHolder.itemView.findViewById(R.id.delete);
                    viewHolder.replyContainer =
                            (LinearLayout) viewHolder.itemView.findViewById(R.id.sub_comments);
                    viewHolder.mediaNameView =
                            (TextView) viewHolder.itemView.findViewById(R.id.toutiaohao_tag);
                    viewHolder.avatarView.setOnClickListener(viewHolder);
                    viewHolder.diggLayout.setOnClickListener(viewHolder);
                    viewHolder.replyCountView.setOnClickListener(viewHolder);
                    viewHolder.contentView.setOnClickListener(viewHolder);
                    viewHolder.forumLinkView.setOnClickListener(viewHolder);
                    viewHolder.itemView.setOnClickListener(viewHolder);
                    viewHolder.nameView.setOnClickListener(viewHolder);
                    viewHolder.moreView.setOnClickListener(viewHolder);
                    viewHolder.deleteView.setOnClickListener(viewHolder);

                    viewHolder.itemView.setOnLongClickListener(viewHolder);
                    viewHolder.contentView.setOnLongClickListener(viewHolder);

                    viewHolder.diggLayout.setDiggAnimationView(viewHolder.diggAnimationView);
                    TextStyleHelper.applyTextSize(5, viewHolder.nameView);
                    TextStyleHelper.applyTextColorByType(5, viewHolder.nameView);
                    // Every row shares the adapter's image loader and callback, so clicks reach
                    // handleCallback.
                    viewHolder.imageLoader = imageLoader;
                    viewHolder.callback = mainCallback;

                } else {
                    // A recycled row reuses the holder kept in its tag.
                    viewHolder = (CommentViewHolder) convertView.getTag();
                }
                // With a host that has ads enabled, showAd is true only for a cell whose ad is not
                // yet loaded, and that cell's ad load is started here. With ads disabled, showAd
                // stays false.
                boolean showAd = false;
                if (host != null) {
                    if (host.isAdEnabled()) {
                        boolean loaded = host.isAdLoaded(item);
                        showAd = !loaded;
                        if (!loaded) {
                            host.loadAd(item);
                        }
                    }
                    viewHolder.bind(articleItem, item, showAd, showTopDivider);
                } else {
                    // Without a host, every bind passes showAd as true.
                    viewHolder.bind(articleItem, item, true, showTopDivider);
                }
                // The impression key for the row is its comment id.
                viewHolder.initImpression(20, String.valueOf(item.comment.mId));
                // The impression resumes only while the adapter is enabled and impressions are on.
                if (addImpression(position, viewHolder)) {
                    resumeImpression(viewHolder);
                }
                convertView = viewHolder.itemView;
                break;
            case 11:
                CommentAdViewHolder adHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context)
                            .inflate(R.layout.comment_ad_item, parent, false);
                    adHolder = new CommentAdViewHolder(convertView, context, false);
                } else {
                    adHolder = (CommentAdViewHolder) convertView.getTag();
                }
                // Until adLogged is set, each bind with ad data adds a new scroll listener to the
                // ad root view.
                if (!adLogged && item.adCell != null) {
                    View rootView = adHolder.rootView;
                    DetailAdInfo adInfo = item.adCell.adData;
                    if (rootView != null && adInfo != null) {
                        // reports the ad show once the item is scrolled
                        rootView.getViewTreeObserver().addOnScrollChangedListener(
                                new AdScrollListener(this, rootView, adInfo));
                    }
                }
                adHolder.bindData(item.adCell);
                // Each bind replaces the dislike callback so that it refers to the cell now shown.
                adHolder.dislikeCallback = new RemoveCommentCallback(this, item);
                convertView = adHolder.rootView;
                break;
            default:
                // Unknown cell types show an empty View; a recycled view is returned as is.
                if (convertView == null) {
                    convertView = new View(context);
                }
                break;
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two non-negative values that getItemViewType returns.
        return 2;
    }

    @Override
    public final void onResumed() {
        if (ownsAvatarLoader) {
            avatarLoader.resume();
        }
        // The adapter is enabled before resumeAll, and resumeAll is skipped when there are no
        // items.
        enabled = true;
        if (!items.isEmpty()) {
            resumeAll();
        }
        if (imageLoader != null) {
            imageLoader.resume();
        }
    }

    @Override
    public final void onPaused() {
        // Impressions are paused before the enabled flag drops.
        pauseAll();
        enabled = false;
    }

    @Override
    public final void onMovedToScrapHeap(View scrapView) {
        // The superclass handles the scrapped view first, then the row's visibility entry is
        // dropped so it is judged afresh when it returns.
        super.onMovedToScrapHeap(scrapView);
        Object holder = null;
        if (scrapView != null) {
            holder = scrapView.getTag();
        }
        if (holder instanceof CommentViewHolder) {
            String id = commentIdOf((CommentViewHolder) holder);
            // A comment holder without a positive id returns here, so the refresh below does not
            // run for it.
            if (StringUtils.isEmpty(id)) { return; }
            visibilityMap.remove(id);
        }
        if (holder instanceof Refreshable) {
            ((Refreshable) holder).refresh();
        }
    }

    @Override
    public final void onStopped() {
        // Only loaders are paused here; impressions are handled by onPaused.
        if (ownsAvatarLoader) { avatarLoader.pause(); }
        if (imageLoader != null) { imageLoader.pause(); }
    }

    @Override
    public final void setArticleCommentListener(ArticleCommentListener listener) {
        commentListener = listener;
    }

    @Override
    public final void setContentListView(ListView list) {
        setListView(list);
    }

    @Override
    public final void setList(List<CommentCell> list) {
        // Clears first, so a null list leaves the adapter empty.
        items.clear();

        if (list != null) {
            items.addAll(list);
        }
    }

    @Override
    public final void setShouldGoTopicDetail(boolean goTopicDetail) {
        shouldGoTopicDetail = goTopicDetail;
    }

    @Override
    public final void setSpipeItem(SpipeItem item) {
        articleItem = item;
    }

    /**
     * Marks each visible type 1 comment row as visible when its top edge lies at or above the
     * given top offset. An impression resumes when a row becomes visible and pauses when it stops
     * being visible.
     */
    public final void refreshImpressions(int top) {
        ListView listView = listViewRef.get();
        if (listView == null) {
            return;
        }
        int headerCount = listView.getHeaderViewsCount();
        int adapterFirst = listView.getFirstVisiblePosition();
        // Converts list positions to item indices; for example, 1 header with visible positions 3
        // to 6 gives last item 5 and offset -2, so item 2 maps to child 0.
        int adapterLast = listView.getLastVisiblePosition() - headerCount;
        int offset = headerCount - adapterFirst;

        // Scanning starts at item 0; items above the first visible one map to negative child
        // indices, for which getChildAt returns null, so they are skipped.
        for (int i = 0; i <= adapterLast; i++) {
            boolean valid = i < getCount() && getListItem(i).type == 1;
            if (valid) {
                ListView childList = getListView();
                View child = childList == null ? null : childList.getChildAt(i + offset);
                Object tag = child == null ? null : child.getTag();
                CommentViewHolder childHolder =
                        tag instanceof CommentViewHolder ? (CommentViewHolder) tag : null;

                // Rows whose child view or holder cannot be found are skipped.
                if (childHolder == null || childHolder.itemView == null) {
                    continue;
                }
                View view = childHolder.itemView;

                if (childHolder != null) {
                    if (visibilityMap == null) {
                        visibilityMap = new HashMap<>();
                    }
                    String id = commentIdOf(childHolder);
                    // A new id is first recorded as not visible, so it flips to visible the first
                    // time it qualifies.
                    if (!StringUtils.isEmpty(id) && !visibilityMap.containsKey(id)) {
                        visibilityMap.put(id, false);
                    }
                }

                String id = commentIdOf(childHolder);
                if (StringUtils.isEmpty(id)) { continue; }
                // Visible means the row's top is at or above the threshold; for example, top 500
                // with a row top of 420 counts as visible.
                boolean visibility = top >= view.getTop();
                // Only a change of state triggers a resume or pause, so repeated calls with the
                // same layout do nothing.
                if (visibility != visibilityMap.get(id)) {
                    visibilityMap.remove(id);
                    visibilityMap.put(id, visibility);
                    if (visibility) {
                        resumeImpression(childHolder);
                    } else {
                        pauseImpression(childHolder);
                    }
                }
            }
        }
    }

    /**
     * Implemented by the hosting context to control per-cell ad loading; getView queries it on
     * every comment row bind.
     */
    public interface ItemHost {
        boolean isAdEnabled();
        boolean isAdLoaded(CommentCell c);
        void loadAd(CommentCell c);
    }
}
