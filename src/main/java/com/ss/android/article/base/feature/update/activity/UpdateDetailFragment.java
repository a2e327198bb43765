/*
 * Shows one update post in detail: a header bound to the post with its digg control, then a
 * sectioned list of hot and regular comments with a load-more footer, and a comment box for
 * replying. onCreate reads the arguments and builds the loaders and reply dialog, onCreateView
 * inflates the layout, and onActivityCreated builds the header and either binds the item
 * UpdateItemManager already holds or asks its detail loader for the post. setupListView installs
 * the comment adapter once the post is known and the activity exists, then requests the first
 * comment page. Pages come from fetchComments filling a CommentPageRequest, and pendingRequest
 * blocks new requests while set. Posted replies, removed comments, user changes and item updates
 * flow back into updateDetail, the adapter's lists and the header.
 */
package com.ss.android.article.base.feature.update.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.feed.ad2.CardViewPool;
import com.ss.android.article.base.feature.update.feed.UpdateItemHolder;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.PriorityLinearLayout;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.ui.view.PinnedHeaderListView;
import com.ss.android.common.ui.view.SectionedAdapter;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateDetailFragment extends AbsFragment implements WeakHandler.IHandler,
        SpipeUserMgr.ISpipeUserClient, CommentDialog.DismissCallback, CommentDialog.OnCommentPostedListener,
        UserNameSpan.UserClickListener, UpdateItemManager.UpdateListener {
    
    /**
     * What handleMsg matches to copy a freshly delivered UpdatePost into updateDetail and rebind
     * the header.
     */
    private static final int MSG_REFRESH_DETAIL = 1005;
    
    /**
     * Comment text sizes in sp, indexed by the font size preference; sizeForIndex guards the
     * lookup.
     */
    private static int[] sizeTable = new int[] { 16, 14, 18, 20 };
    
    /**
     * Holds both the input of one comment page fetch (item, offset, page size) and its output
     * (error code, hasMore, parsed comments), filled in place by fetchComments.
     */
    static final class CommentPageRequest {
        public int errorCode;
        public long itemId;
        public int offset;
        public int count;
        public boolean hasMore;
        public boolean includeReply;
        public List<UpdateComment> comments;
        public List<UpdateComment> hotComments;
        
        /**
         * The page size is fixed at 20, so fetchComments asks for 20 comments per call and
         * advances the offset by at least 20.
         */
        public CommentPageRequest(long id, int off, boolean reply) {
            itemId = id;
            offset = off;
            count = 20;
            // Set from loadMoreComments' bindItem flag, so it is true only for the first load
            // started by setupListView.
            includeReply = reply;
            comments = new ArrayList<UpdateComment>();
            hotComments = new ArrayList<UpdateComment>();
        }
    }
    
    /**
     * Caches the child views of one update_comment_item row in the row's tag so bindCommentView
     * skips the findViewById calls when the list reuses a row.
     */
    static final class CommentViewHolder {
        View containerView;
        ImageView indicator;
        AsyncImageView avatarImage;
        View avatarLayout;
        ImageView markV;
        TextView nameText;
        TextView verifiedText;
        ImageView verifiedIcon;
        PriorityLinearLayout nameLayout;
        TextView timeText;
        TextView contentText;
        TextView replyOrDeleteText;
        ImageView replyIcon;
        View marginStub;
        DiggLayout diggLayout;
    }
    
    /**
     * Footer shown under the comment list; tapping it asks the fragment for the next comment page.
     */
    final class LoadMoreFooterHolder extends LoadMoreFooter {
        private View footerView;
        private UpdateDetailFragment detailFragment;
        private View topDivider;
        private View bottomDivider;
        
        public LoadMoreFooterHolder(View footerView) {
            super(footerView);
            this.detailFragment = UpdateDetailFragment.this;
            this.footerView = footerView;
            this.topDivider = footerView.findViewById(R.id.top_divider);
            this.bottomDivider = footerView.findViewById(R.id.bottom_divider);
            refreshFooterStyle();
        }
        
        @Override
        protected final void onLoadMore() {
            // Passing false marks this as a user-driven load, which logs the more_comment event in
            // loadMoreComments.
            detailFragment.loadMoreComments(false);
        }
        
        /**
         * Called when built and again from onResume after a night mode or font change. The footer
         * background and divider colours are re-read from resources, and the bottom divider is
         * hidden every time.
         */
        public final void refreshFooterStyle() {
            UIUtils.setViewBackgroundWithPadding(footerView, R.drawable.item_update_comment);
            
            // hostActivity is set in onCreate, so this holder must only be built after onCreate,
            // as setupListView does.
            final Resources res = detailFragment.hostActivity.getResources();
            final int color = res.getColor(R.color.update_divider);
            if (topDivider != null) {
                topDivider.setBackgroundColor(color);
            }
            if (bottomDivider != null) {
                bottomDivider.setBackgroundColor(color);
                bottomDivider.setVisibility(View.GONE);
            }
        }
    }
    
    private UpdateItemHolder.ProfileOpener headerCallback;
    
    private LayoutInflater inflater;
    /**
     * Set from the show_comment_dialog argument; onResume opens the reply dialog once and then
     * clears it, but only after updateDetail is known.
     */
    boolean showCommentDialog;
    /**
     * Becomes true at the end of the first setupListView run that passes its guards, so the
     * adapter and first page request happen only once.
     */
    boolean dataLoaded;
    
    ViewGroup rootView;
    private PinnedHeaderListView listView;
    UpdateItemHolder headerBinder;
    private View headerView;
    DiggAnimationView diggAnimView;
    CommentAdapter commentAdapter;
    LoadMoreFooterHolder footerHolder;
    
    UpdateItemManager dataManager;
    private ImageCacheManager imageCache;
    ImageViewLoader imageLoader;
    
    /**
     * Runs comment page fetches off the main thread; its results go to loadCallback, built in the
     * field initializer below.
     */
    private AsyncLoader<Long, CommentPageRequest, Void, Void, Boolean> requestTask;
    CommentDialog replyDialog;
    private TextView commentBtn;
    private AsyncLoader.Callback<Long, CommentPageRequest, Void, Void, Boolean> loadCallback = new LoadCallback(this);
    
    public ArticleAppData appData;
    AccountSession userAccount;
    private boolean activityCreated = false;
    boolean nightMode;
    private int fontSizePref;
    public Activity hostActivity;
    private CancelSignal httpHelper;
    private boolean replyPosted = false;
    
    private ImageView maskView;
    
    /**
     * Offset of the next comment page; loadMoreComments copies it into each new request.
     */
    int commentOffset = 0;
    UpdateCell<UpdatePost> detailResult;
    
    boolean replyZzComment;
    public UpdatePost updateDetail;
    RewardUser updateUser;
    private UpdateComment replyTarget;
    /**
     * True when the post reports at least one comment; decides whether the load-more footer is
     * shown.
     */
    boolean hasComments = false;
    
    long itemId;
    public long commentId;
    private boolean viewComments;
    int updateItemSource;
    int itemType;
    /**
     * The comment page request in flight; while non-null, loadMoreComments returns without
     * starting another.
     */
    CommentPageRequest pendingRequest;
    private WeakHandler.IHandler handler = new NoOpMessageHandler();
    
    public UpdateDetailFragment() {
        new WeakHandler(handler);
        headerCallback = new UpdateItemHolder.ProfileOpener(this);
    }
    
    /**
     * Maps a font size preference index to an sp size, falling back to the first entry when out of
     * range: index 2 gives 18, index 7 or -1 gives 16.
     */
    static int sizeForIndex(int index) {
        return index < 0 || index >= sizeTable.length ? sizeTable[0] : sizeTable[index];
    }
    
    /**
     * Applies a changed user to the post's author when either of the user's ids equals the
     * author's id, then re-decides whether the report control shows. Does nothing before the
     * author is known.
     */
    private void refreshUser(BaseUser changed) {
        if (changed == null || updateUser == null) {
            return;
        }
        if (changed.mUserId == updateUser.userId || changed.mMessageUserId == updateUser.userId) {
            updateDetail.user = (RewardUser) changed;
            updateUser = updateDetail.user;
            headerBinder.setReportVisible(isOtherUser());
        }
    }
    
    /**
     * Blocking fetch of one comment page, called from the background loader; the outcome is
     * written into request and the return value says whether it parsed. errorCode starts as a
     * generic failure code, is replaced by a different code when there is no network, comes from
     * NightModeColorFilter.getErrorCode when anything throws, and becomes 0 only after a "success"
     * response with a data object.
     */
    static boolean fetchComments(Context context, CommentPageRequest request) {
        request.errorCode = 18;
        boolean success = false;
        try {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                request.errorCode = 12;
            } else {
                UrlBuilder builder = new UrlBuilder(ArticleApiUrls.DONGTAI_COMMENT_LIST);
                builder.addParam("id", request.itemId);
                builder.addParam("count", request.count);
                builder.addParam("offset", request.offset);
                
                String response = NetworkUtils.executeGet(200 * 1024, builder.build());
                if (!StringUtils.isEmpty(response)) {
                    JSONObject root = new JSONObject(response);
                    String message = root.optString("message");
                    if ("success".equals(message)) {
                        JSONObject data = root.optJSONObject("data");
                        if (data != null) {
                            // hasMore and the comment list come from the inner "data" object,
                            // whose own "data" array holds the page; entries that fail to parse
                            // are skipped rather than failing the page.
                            request.hasMore = AbsApiThread.getHasMore(data, false);
                            JSONArray array = data.optJSONArray("data");
                            if (array != null) {
                                int count = array.length();
                                for (int i = 0; i < count; i++) {
                                    UpdateComment comment = UpdateComment.parse(array.optJSONObject(i));
                                    if (comment != null) {
                                        request.comments.add(comment);
                                    }
                                }
                            }
                            // hot comments only come with the first page
                            if (request.offset == 0) {
                                array = data.optJSONArray("hot_comments");
                            } else {
                                array = null;
                            }
                            if (array != null) {
                                int count = array.length();
                                for (int i = 0; i < count; i++) {
                                    UpdateComment comment = UpdateComment.parse(array.optJSONObject(i));
                                    if (comment != null) {
                                        request.hotComments.add(comment);
                                    }
                                }
                            }
                            // The next offset is the larger of the server's offset and offset plus
                            // page size, so paging never stalls: from offset 0 with count 20, a
                            // server offset of 15 gives 20 and a server offset of 40 gives 40.
                            request.offset = Math.max(data.optInt("offset"), request.offset + request.count);
                            request.errorCode = 0;
                            success = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            request.errorCode = NightModeColorFilter.getErrorCode(context, e);
        }
        return success;
    }
    
    public void showToast(int duration, int text) {
        ToastUtils.showToast(getContext(), text, duration);
    }
    
    /**
     * Called when the reply dialog closes. The first close gives the dialog a general reply to the
     * post, marks replyPosted so later replies no longer target replyTarget, and resets the
     * comment box hint; later closes remove the dialog as an account listener.
     */
    @Override
    public void onDismissed() {
        if (!replyPosted) {
            CommentReply request = buildReplyRequest();
            replyDialog.update = request;
            replyPosted = true;
            updateReplyHint();
        } else {
            if (replyDialog != null) {
                userAccount.removeAccountListener(replyDialog);
            }
        }
    }
    
    /**
     * Adds a freshly posted reply to the post and the list, saves the post, refreshes the header,
     * notifies listeners of the new comment count, and scrolls the list so the reply can be seen.
     * Ignored when the view is gone or the reply carries no comment.
     */
    @Override
    public void onCommentPosted(CommentReply reply) {
        if (!isViewValid() || reply == null || reply.comment == null) {
            return;
        }
        UpdatePost post = updateDetail;
        UpdateComment comment = reply.comment;
        if (comment != null) {
            post.commentCount += 1;
            post.interaction.comments.add(0, comment);
        }
        
        // The shared article stats are only updated when an entry for this item already exists
        // there.
        if (ArticleAppData.obtainInstance().articleStats.get(updateDetail.itemId) != null) {
            ArticleAppData.obtainInstance().updateArticleStats(updateDetail.itemId, true,
                    updateDetail.commentCount, updateDetail.diggCount);
        }
        // the new reply goes right after the hot comments
        CommentAdapter adapter = commentAdapter;
        // Taking the minimum keeps the index valid if the hot list is longer than allComments:
        // with 3 hot comments and 10 in total the reply goes in at 3.
        int insertPos = Math.min(adapter.hotComments != null ? adapter.hotComments.size() : 0,
                adapter.allComments.size());
        adapter.allComments.add(insertPos, comment);
        adapter.notifyDataSetChanged();
        // Converts the comment index into an adapter position by adding sectionCount, which is 1
        // or 2 depending on the hot section: index 3 with a hot section gives 5.
        int position = insertPos + adapter.sectionCount;
        dataManager.saveItem(updateDetail);
        refreshDetail();
        if (commentId > 0) {
            CallbackCenter.notifyCallback(BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED,
                    BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED, commentId, updateDetail.commentCount, -1, true);
        }
        if (reply.replyZzComment && hostActivity != null) {
            android.arch.a.a.c.a(hostActivity, "update_detail", "reply_media_comment", commentId, 0L);
        }

        // Scrolls only when the new row is not strictly inside the visible range; when it lies at
        // or above the first visible row it scrolls one row higher so the row before it shows too.
        final int firstVisible = listView.getFirstVisiblePosition();
        final int lastVisible = listView.getLastVisiblePosition();
        final int itemPos = position + listView.getHeaderViewsCount();
        if (firstVisible >= itemPos || lastVisible <= itemPos) {
            final boolean backward = firstVisible >= itemPos;
            listView.smoothScrollToPosition(itemPos + (backward ? -1 : 0));
        }
    }
    
    /**
     * True when nobody is logged in, or when the logged-in user is not the known author; false
     * when logged in and the author is still unknown.
     */
    final boolean isOtherUser() {
        return !userAccount.isLogin || (userAccount.isLogin && updateUser != null && updateUser.userId != userAccount.userId);
    }
    
    /**
     * Builds the reply handed to the comment dialog: aimed at replyTarget and its user until the
     * first dialog close sets replyPosted, and aimed at the post itself after that.
     */
    final CommentReply buildReplyRequest() {
        CommentReply reply;
        if (!replyPosted && replyTarget != null) {
            reply = new CommentReply(itemId, replyTarget.user, replyTarget, "");
            buildReplyText(replyTarget);
        } else {
            reply = new CommentReply(itemId, null, null, "");
            buildReplyText((UpdateComment) null);
        }
        // Carries the replay_zz_comment argument through so onCommentPosted can tell this kind of
        // reply apart.
        reply.replyZzComment = replyZzComment;
        return reply;
    }
    
    /**
     * The comment box shows the app's default hint unless a reply target with a user is still
     * pending, in which case it reads the reply prefix plus that user's name and a colon.
     */
    private void updateReplyHint() {
        String hint;
        if (replyPosted || replyTarget == null || replyTarget.user == null) {
            hint = appData.getWriteCommentHint();
        } else {
            hint = getString(R.string.reply_comment) + replyTarget.user.userName + ":"; 
        }
        commentBtn.setText(hint);
    }
    
    final String buildReplyText(UpdateComment comment) {
        StringBuilder builder = new StringBuilder();
        if (comment != null && comment.user != null) {
            builder.append("//@").append(comment.user.userName).append(": ");
            builder = builder.append(comment.content);
            if (comment.replyUser != null) {
                return builder.toString();
            }
        }
        if (updateDetail != null && updateDetail.user != null) {
            builder.append("//@").append(updateDetail.user.userName).append(": ");
            builder.append(updateDetail.content);
        }
        return builder.toString();
    }
    
    @Override
    public void onUserClick(RewardUser user, int type) {
        String section = "";
        if (type == 1) {
            section = "detdig";
            if (userAccount.isLogin) {
                trackEvent("click_digger");
            } else {
                trackEvent("logoff_click_digger");
            }
        } else if (type == 2) {
            section = "detcom";
            if (userAccount.isLogin) {
                trackEvent("click_replier");
            } else {
                trackEvent("logoff_click_replier");
            }
        }
        appData.startProfileActivity(hostActivity, user.userId, user.userName, user.avatarUrl, section, true);
    }
    
    /**
     * Event logging is skipped while hostActivity is null, before onCreate has run.
     */
    public void trackEvent(String tag) {
        if (hostActivity != null) {
            android.arch.a.a.c.c(hostActivity, "update_detail", tag);
        }
    }
    
    /**
     * bindItem is true only for the first page started by setupListView; later loads come from the
     * footer or scroll listener with false and also log more_comment.
     */
    public void loadMoreComments(boolean bindItem) {
        if (pendingRequest != null) {
            return;
        }
        if (!bindItem) {
            trackEvent("more_comment");
        }
        pendingRequest = new CommentPageRequest(itemId, commentOffset, bindItem);
        requestTask.loadData(itemId, pendingRequest, null, null);
    }
    
    /**
     * Installs the comment list once, after both the activity and a post with a positive itemId
     * exist. It is reached from onActivityCreated and from onItemUpdated, so whichever happens
     * last does the work, and dataLoaded stops repeat runs.
     */
    public void setupListView() {
        if (dataLoaded ||
                !activityCreated ||
                updateDetail == null || updateDetail.itemId <= 0) {
            return;
        }
        if (inflater != null && dataManager != null &&
                listView != null && updateDetail != null) {
            hasComments = updateDetail.commentCount > 0;
            
            // The footer is added to the list only once, even if a new adapter is ever set.
            if (footerHolder == null) {
                View footerView = inflater.inflate(R.layout.update_comment_footer, listView, false);
                listView.addFooterView(footerView, null, false);
                footerHolder = new LoadMoreFooterHolder(footerView.findViewById(R.id.ss_footer_content));
            }
            
            footerHolder.hide();
            updateFooter();
            commentAdapter = new CommentAdapter(hostActivity, updateDetail);
            listView.setAdapter(commentAdapter);
            listView.setRecyclerListener(commentAdapter);
            registerLifeCycleMonitor(commentAdapter);
            // With the view_comments argument, the list jumps past the header to the first comment
            // row.
            if (viewComments) {
                int position = listView.getHeaderViewsCount();
                listView.setSelection(position);
            }
            
            updateReplyHint();
        }
        // This first load runs even when the inner view setup was skipped, but dataLoaded still
        // blocks any second pass.
        loadMoreComments(true);
        dataLoaded = true;
    }
    
    /**
     * Shows the load-more footer only when the post has comments; footerHolder must exist, as
     * setupListView ensures.
     */
    final void updateFooter() {
        if (hasComments) {
            footerHolder.show();
        } else {
            footerHolder.hide();
        }
    }
    
    @Override
    public void handleMsg(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case MSG_REFRESH_DETAIL:
                // The instanceof check already rules out null, so the copy always runs on a real
                // post; updateDetail must be non-null here.
                if (msg.obj instanceof UpdatePost) {
                    UpdatePost post = (UpdatePost) msg.obj;
                    if (post != null) {
                        updateDetail.copyFrom(post);
                        UpdatePost detail = updateDetail;
                        if (detail != null) {
                            headerBinder.bindItem(new UpdateCell<UpdatePost>(detail));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * Re-reads the post and its wrapper from UpdateItemManager and rebinds the header.
     * detailResult is overwritten before the checks, so when the item or its user is missing the
     * method returns with updateDetail unchanged but detailResult possibly null.
     */
    public void refreshDetail() {
        if (!isViewValid() ||
                dataManager == null || headerBinder == null || !activityCreated) {
            return;
        }
        UpdatePost detail = dataManager.getItem(itemId);
        detailResult = dataManager.getItemWrapper(itemId);
        if (detail == null || detail.user == null || detailResult == null) {
            return;
        }
        updateDetail = detail;
        updateUser = detail.user;
        headerBinder.bindItem(detailResult);
        headerBinder.setReportVisible(isOtherUser());
    }
    
    @Override
    public void onItemUpdated(long id, UpdateCell<UpdatePost> cell) {
        // Updates for other items are ignored; for this item the header is refreshed first so
        // setupListView sees the new updateDetail.
        if (id == itemId) {
            refreshDetail();
            setupListView();
        }
    }

    @Override
    public void onItemChanged(long id) {
    }

    /**
     * A deleted comment leaves the list, hot section included.
     */
    @Override
    public void onItemRemoved(long id) {
        if (commentAdapter != null) {
            removeComment(commentAdapter.allComments, id);
            removeComment(commentAdapter.hotComments, id);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every entry whose id matches, using the iterator so removal during the walk is
     * allowed; a null list is left alone.
     */
    private static void removeComment(List<UpdateComment> comments, long id) {
        if (comments != null) {
            for (Iterator<UpdateComment> it = comments.iterator(); it.hasNext(); ) {
                if (it.next().id == id) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Builds the post header, binds the item UpdateItemManager already holds or requests the post,
     * attaches the click and scroll listeners, and then tries setupListView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // inflater and dataManager come from onCreate and listView from onCreateView, so the
        // header is only built once both have run.
        if (inflater != null && dataManager != null) {
            headerView = inflater.inflate(R.layout.update_detail_header, listView, false);
            DiggLayout diggLayout = (DiggLayout) this.headerView.findViewById(R.id.user_digg);
            diggLayout.setResource(
                    R.drawable.comment_like_icon_press,
                    R.drawable.comment_like_icon,
                    nightMode);
            diggLayout.setTextColor(R.color.ssxinzi4, R.color.ssxinzi13);
            diggLayout.setTextSize(UIUtils.sp2px(getActivity(), 14));
            diggLayout.setDrawablePadding(0);
            diggLayout.setDiggAnimationView(diggAnimView);
            // Source 3 marks a topic update; the header is told so, and comment rows show the
            // badge icon for verify status 1 only in that case.
            boolean isTopic = updateItemSource == 3;
            headerBinder = new UpdateItemHolder(hostActivity, headerView, headerCallback, diggAnimView,
                    itemType, "update_detail", new AtomicBoolean(false), isTopic);
            headerBinder.imageLoader = imageLoader;
            detailResult = dataManager.pendingItem;
            listView.addHeaderView(headerView);
            // When the host is an embedded UpdateDetailActivity, the held item is discarded so the
            // post is always requested afresh.
            if (getActivity() instanceof UpdateDetailActivity && ((UpdateDetailActivity) getActivity()).embedded) {
                detailResult = null;
            }
            if (detailResult != null && detailResult.item != null) {
                updateDetail = detailResult.item;
                headerBinder.bindItem(detailResult);
            } else {
                dataManager.detailLoader.loadData(itemId, updateItemSource, null, null);
            }
            headerBinder.reportView.setOnClickListener(new ReportClickListener(this));
        }
        
        if (commentBtn != null) {
            commentBtn.setOnClickListener(new CommentBoxClickListener(this));
        }
        if (listView != null) {
            listView.setOnScrollListener(new LoadMoreScrollListener(this));
        }
        setupListView();
    }
    
    /**
     * Reads the launch arguments, sets up the data manager listener, the comment page loader, the
     * reply dialog and the image loader; hostActivity is captured here and used by most later
     * methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        hostActivity = getActivity();
        appData = ArticleAppData.obtainInstance();
        userAccount = AccountSession.getInstance();
        inflater = LayoutInflater.from(hostActivity);
        
        SpipeUserMgr.getInstance(hostActivity);
        
        Bundle args = getArguments();
        itemId = args.getLong("id");
        commentId = args.getLong("comment_id");
        replyZzComment = args.getBoolean("replay_zz_comment");
        long updateCommentId = args.getLong("update_comment_id");
        String commentStr = args.getString("update_user_str");
        // A reply target is preset only when update_comment_id is positive and update_user_str
        // holds the user JSON; a parse error leaves commentJson null, and no target is set if no
        // user results.
        if (updateCommentId > 0 && !StringUtils.isEmpty(commentStr)) {
            JSONObject commentJson = null;
            try {
                commentJson = new JSONObject(commentStr);
            } catch (JSONException ignore) {}
            RewardUser user = RewardUser.parse(commentJson, true);
            if (user != null) {
                replyTarget = new UpdateComment(updateCommentId);
                replyTarget.user = user;
            }
        }
        if (itemId > 0 || commentId > 0) {
            setUserVisibleHint(true);
        }
        
        viewComments = args.getBoolean("view_comments");
        showCommentDialog = args.getBoolean("show_comment_dialog");
        // Defaults: item type -1 when absent and update source 4 when absent.
        itemType = args.getInt("item_type", -1);
        updateItemSource = args.getInt("update_item_source", 4);
        args.getString("explict_desc");
        args.getLong("ad_id");

        httpHelper = new CancelSignal();
        dataManager = UpdateItemManager.getInstance(hostActivity);
        dataManager.itemListeners.a(this);
        requestTask = new AsyncLoader<Long, CommentPageRequest, Void, Void, Boolean>(4, 1, loadCallback);
        
        replyDialog = new CommentDialog(hostActivity);
        replyDialog.resultListener = this;
        replyDialog.dismissCallback = this;
        
        imageCache = new ImageCacheManager(hostActivity);
        DisplayMetrics dm = hostActivity.getResources().getDisplayMetrics();
        imageLoader = new ImageViewLoader(hostActivity, httpHelper,
        		16, 20, 2, imageCache, dm.widthPixels, dm.heightPixels);
    }

    /**
     * Inflates the list layout and captures the views the rest of the fragment uses; the mask view
     * is looked up in the host activity, not in this layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView =
                (ViewGroup) inflater.inflate(R.layout.update_detail_fragment, container, false);
        listView = (PinnedHeaderListView) rootView.findViewById(R.id.listview);
        diggAnimView = DiggAnimationView.addDiggAnimationView(rootView);
        commentBtn = (TextView) rootView.findViewById(R.id.comment_btn);
        maskView = (ImageView) hostActivity.findViewById(R.id.mask);
        
        // The host's mask view is hidden.
        UIUtils.setViewVisibility(maskView, View.GONE);
        return rootView;
    }
    
    /**
     * Stops the comment loader, unregisters from the data manager, cancels outstanding HTTP work
     * through the shared cancel signal, and releases the image loader.
     */
    @Override
    public void onDestroy() {
        if (requestTask != null) {
            requestTask.destroy();
        }
        dataManager.itemListeners.b(this);
        if (httpHelper != null) {
            httpHelper.canceled = true;
        }
        if (imageLoader != null) {
            imageLoader.destroy();
        }
        super.onDestroy();
    }

    /**
     * Resumes paused loading and reapplies theme-dependent styling only when the night mode flag
     * or font size preference changed since the last resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        if (requestTask != null) {
            requestTask.resume();
        }
        ArticleAppData.obtainInstance();
        boolean nightMode = ArticleAppData.isSdkReady();
        int fontSize = ArticleAppData.obtainInstance().getFontSizePref();
        if (this.nightMode != nightMode || fontSizePref != fontSize) {
            this.nightMode = nightMode;
            this.fontSizePref = fontSize;
            refreshDetail();
            
            if (footerHolder != null) {
                footerHolder.refreshFooterStyle();
            }
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
            rootView.setBackgroundResource(R.color.ssxinmian4);
        }
        // The dialog is opened at most once: showCommentDialog is cleared only after it opens, so
        // if the post is not yet known the next resume tries again.
        if (showCommentDialog && replyDialog != null && !replyDialog.isShowing()) {
            if (updateDetail != null) {
                replyDialog.showForUpdate(buildReplyRequest());
                showCommentDialog = false;
            }
        }
        if (imageLoader != null) {
            imageLoader.resume();
        }
    }
    
    /**
     * Pauses comment loading and image loading while the fragment is not visible; onResume resumes
     * both.
     */
    @Override
    public void onStop() {
        if (requestTask != null) {
            requestTask.pause();
        }
        super.onStop();
        if (imageLoader != null) {
            imageLoader.pause();
        }
    }
    
    
    /**
     * User callbacks are applied only while the view exists; refreshUser does the matching.
     */
    @Override
    public void onUserLoaded(int action, BaseUser writeUser) {
        if (isViewValid()) {
            refreshUser(writeUser);
        }
    }
    
    @Override
    public void onUserActionDone(int action, int errorCode, BaseUser writeUser) {
        if (isViewValid()) {
            refreshUser(writeUser);
        }
    }
    
    /**
     * List adapter for the comments, built from a copy of the post's comments. allComments holds
     * every row, hot ones first, and hotComments only marks how many rows form the hot section.
     */
    final class CommentAdapter extends SectionedAdapter
            implements AbsListView.RecyclerListener, LifeCycleMonitor {
        
        private CardViewPool<View> viewRecycler;
        Activity hostActivity;
        /**
         * 1 without a hot section and 2 with one; onCommentPosted adds it to a comment index to
         * get the adapter position.
         */
        int sectionCount = 1;
        List<UpdateComment> hotComments;
        List<UpdateComment> allComments;
        private RelativeTimeFormatter dateFormatter;
        private int avatarSize;
        final UpdateDetailFragment fragment = UpdateDetailFragment.this;
        final Context context;
        
        public CommentAdapter(Activity hostActivity, UpdatePost detail) {
            super(hostActivity);
            this.hostActivity = hostActivity;
            this.context = hostActivity;
            if (detail == null) {
                allComments = new ArrayList<UpdateComment>();
            } else {
                allComments = new ArrayList<UpdateComment>(detail.interaction.comments);
            }
            dateFormatter = new RelativeTimeFormatter(hostActivity);
            avatarSize = this.hostActivity.getResources().getDimensionPixelSize(R.dimen.update_avatar_size);
            viewRecycler = new CardViewPool<View>();
        }
        
        @Override
        protected View createSectionView(Context context, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.update_comment_section_item, parent, false);
            return view;
        }
        
        @Override
        protected void bindSectionView(View view, Object section) {
            String sectionName = (String) section;
            TextView textView = (TextView) view.findViewById(R.id.update_section_title);
            textView.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
            textView.setText(sectionName);
            view.setBackgroundResource(R.color.update_user_list_item_bg_color);
            View lineView = view.findViewById(R.id.update_section_line);
            lineView.setBackgroundColor(context.getResources().getColor(R.color.update_divider));
        }
        
        @Override
        public Object getSectionItem(int position) {
            return null;
        }
        
        /**
         * Adds a hot section sized to hotComments and then an all section sized to the remaining
         * rows: with 3 hot and 10 total the sections hold 3 and 7. Once a hot section has been
         * added, sectionCount stays 2.
         */
        @Override
        protected void addSections() {
            super.addSections();
            if (hotComments != null && hotComments.size() > 0) {
                addSection(hotComments.size(), getString(R.string.update_hot_comments));
                sectionCount = 2;
            }
            if (allComments != null && allComments.size() > 0) {
                int size = allComments.size() - (hotComments == null ? 0 : hotComments.size());
                if (size > 0) {
                    addSection(size, getString(R.string.update_all_comments));
                }
            }
        }
    
        /**
         * Binds one comment row: avatar and badges, name and verified mark, content with an
         * optional reply prefix, relative time, reply or delete label, digg state, and click
         * listeners that carry this row's comment.
         */
        @Override
        protected View bindCommentView(int position, View view, ViewGroup parent) {
            CommentViewHolder commentHolder;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.update_comment_item, parent, false);
                commentHolder = new CommentViewHolder();
                commentHolder.containerView = view.findViewById(R.id.container);
                commentHolder.indicator = (ImageView) view.findViewById(R.id.indicator);
                commentHolder.avatarImage = (AsyncImageView) view.findViewById(R.id.avatar);
                commentHolder.avatarLayout = view.findViewById(R.id.avatar_layout);
                commentHolder.markV = (ImageView) view.findViewById(R.id.mark_v);
                commentHolder.nameText = (TextView) view.findViewById(R.id.name);
                commentHolder.verifiedText = (TextView) view.findViewById(R.id.verified_text);
                commentHolder.verifiedIcon = (ImageView) view.findViewById(R.id.verified_img);
                commentHolder.timeText = (TextView) view.findViewById(R.id.time);
                commentHolder.contentText = (TextView) view.findViewById(R.id.comment);
                commentHolder.marginStub = view.findViewById(R.id.margin_stub);
                commentHolder.diggLayout = (DiggLayout) view.findViewById(R.id.digg_layout);
                commentHolder.nameLayout = (PriorityLinearLayout) view.findViewById(R.id.name_layout);
                commentHolder.replyOrDeleteText = (TextView) view.findViewById(R.id.reply_or_delete);
                commentHolder.replyIcon = (ImageView) view.findViewById(R.id.reply_icon);
                view.setTag(commentHolder);
            } else {
                commentHolder = (CommentViewHolder) view.getTag();
            }
            // A reused view with no holder tag is returned unchanged.
            if (commentHolder == null) {
                return view;
            }
            commentHolder.marginStub.setVisibility(View.GONE);
            if (position == 0) {
                commentHolder.indicator.setVisibility(View.GONE);
                commentHolder.indicator
                        .setImageResource(R.drawable.comment_video);
            } else {
                commentHolder.indicator.setVisibility(View.GONE);
            }
                
            UpdateComment comment = allComments.get(position);
            String avatarUrl = comment == null || comment.user == null ? "" : comment.user.avatarUrl;
            commentHolder.avatarImage.setUrl(avatarUrl);
            
            // The badge icon shows only for topic updates whose commenter has verify status 1.
            boolean showTopicBadge = updateItemSource == 3 &&
                    comment != null && comment.user != null && comment.user.verifyStatus == 1;
            UIUtils.setViewVisibility(commentHolder.markV, showTopicBadge ? View.VISIBLE : View.GONE);
            if (showTopicBadge) {
                UIUtils.updateLayout(commentHolder.markV, avatarSize, -3);
                UIUtils.updateLayoutMargin(commentHolder.markV, -3, -3, 0, (int) UIUtils.dip2Px(context, -5.5f));
                commentHolder.markV.setImageResource(R.drawable.topic_head_banzhu);
            }
            commentHolder.avatarImage.setColorFilter(nightMode ? NightModeColorFilter.getNightColorFilter() : null);
            commentHolder.avatarImage.setBackgroundResource(R.drawable.update_user_head_bg);
            commentHolder.avatarLayout.setOnClickListener(new ReplierAvatarClickListener(this, comment));
            if (comment != null && comment.user != null) {
                commentHolder.nameText.setText(comment.user.userName);
                // A verified user with non-empty verified text gets the icon and the text is set,
                // while the text view itself stays hidden.
                if (comment.user.verified && !TextUtils.isEmpty(comment.user.verifiedText)) {
                    commentHolder.verifiedText.setVisibility(View.GONE);
                    commentHolder.verifiedIcon.setVisibility(View.VISIBLE);
                    commentHolder.verifiedText.setText(comment.user.verifiedText);
                    commentHolder.verifiedText.post(new VerifiedTextRunnable(commentHolder.verifiedText));
                } else {
                    commentHolder.verifiedText.setVisibility(View.GONE);
                    commentHolder.verifiedIcon.setVisibility(View.GONE);
                }
                commentHolder.verifiedIcon.setImageResource(R.drawable.all_newv);
                commentHolder.nameText.setBackgroundResource(R.drawable.bg_update_user_name);
                commentHolder.nameText.setOnClickListener(
                        new ReplierNameClickListener(this, comment));
                
                android.arch.a.a.c.a(context, imageLoader, comment.user.badges, 
                        (int) UIUtils.dip2Px(context, 13.0f), commentHolder.nameLayout, viewRecycler, 
                        context.getResources().getDimensionPixelSize(R.dimen.author_badge_icon_gap));
            } else {
                commentHolder.nameText.setText("");
            }
            commentHolder.containerView.setBackgroundResource(R.color.update_user_list_item_bg_color);
            commentHolder.diggLayout.setResource(R.drawable.comment_like_icon_press, R.drawable.comment_like_icon, nightMode);
            commentHolder.diggLayout.setTextColor(R.color.ssxinzi4, R.color.ssxinzi13);
            commentHolder.diggLayout.setDrawablePadding(0);
            commentHolder.diggLayout.setTextSize(UIUtils.sp2px(context, 14));
            commentHolder.diggLayout.setDiggAnimationView(diggAnimView);
            commentHolder.diggLayout.tryRefreshTheme(nightMode);
            
            commentHolder.contentText.setTextColor(context.getResources().getColor(R.color.update_content_text));
            commentHolder.contentText
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeForIndex(appData.getFontSizePref())); 
            // prefix "reply @user: " with a clickable user name span
            RewardUser replyUser = comment.replyUser;
            String content = comment.content;
            SpannableStringBuilder commentText = new SpannableStringBuilder();
            if (replyUser != null && !TextUtils.isEmpty(replyUser.userName)) {
                commentText.append(context.getResources().getString(R.string.update_reply));
                int start = commentText.length();
                commentText.append(replyUser.userName);
                int end = commentText.length();
                commentText.setSpan(new UserNameSpan(context, UpdateDetailFragment.this, replyUser),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentText.append(": ");
            }
            commentText.append(content);
            commentHolder.contentText.setText(commentText);
            // The movement method is what makes the UserNameSpan respond to touches, highlighting
            // it with the pressed colour.
            commentHolder.contentText.setMovementMethod(new UserNameSpan.UserLinkMovementMethod<>(
                    context.getResources().getColor(R.color.bg_update_user_name_pressed),
                    UserNameSpan.class));
            commentHolder.contentText.setOnLongClickListener(new ReplyLongClickListener(this, comment));

            commentHolder.timeText.setTextColor(context.getResources().getColor(R.color.ssxinzi13));
            // createTime is in seconds; multiplying by 1000 gives the milliseconds the formatter
            // takes.
            commentHolder.timeText.setText(dateFormatter
                    .formatRelativeTime(comment.createTime * 1000L));
            // The label reads delete for the logged-in user's own comments and reply for everyone
            // else's; the shared listener gets the same comment either way.
            if (userAccount.isLogin && userAccount.userId == comment.user.userId) {
                commentHolder.replyOrDeleteText.setText(R.string.comment_delete);
            } else {
                commentHolder.replyOrDeleteText.setText(R.string.comment_reply);
            }
            commentHolder.replyIcon.setImageResource(R.drawable.comment_arrow_icon1);
            
            final ReplyClickListener listener = new ReplyClickListener(this, comment);
            commentHolder.containerView.setOnClickListener(listener);
            commentHolder.contentText.setOnClickListener(listener);
            commentHolder.replyOrDeleteText.setOnClickListener(listener);
            
            commentHolder.diggLayout.setText(UIUtils.getDisplayCount(comment.diggCount));
            commentHolder.diggLayout.setSelected(comment.userDigg);
            commentHolder.diggLayout.setOnClickListener(new DiggClickListener(this, comment,
                    commentHolder));
            return view;
        }
        
        /**
         * The row count is all comments, hot ones included, since they are stored in allComments.
         */
        @Override
        protected int getCommentCount() {
            return this.allComments.size();
        }

        @Override
        protected int countViewTypes() {
            return 2;
        }
        
        @Override
        public void onDestroyed() {
        }

        /**
         * Row ids are simply positions, so they change when comments are inserted or removed.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onResumed() {
            
        }

        @Override
        public void onPaused() {
            
        }
        
        @Override
        public void onStopped() {
            
        }
        
        /**
         * Rows going to the scrap heap have their name layout and the adapter's view pool passed
         * on together with the image loader; views without a CommentViewHolder tag are skipped.
         */
        @Override
        public void onMovedToScrapHeap(View view) {
            Object holder = view.getTag();
            if (holder instanceof CommentViewHolder) {
                android.arch.a.a.c.a(((CommentViewHolder) holder).nameLayout,
                        imageLoader, viewRecycler);
            }
        }
    }
}
