/*
 * Runs the comment panel of a detail page. It wires the panel's views and lists comments through a
 * CommentAdapter inside a header/footer wrapper, with pages loaded by a CommentListLoader that
 * reports to a CommentDataHandler. Comment actions arrive through onCommentAction and lead to
 * replies, deletes and digg requests. Bus events that carry a newly posted comment insert it at
 * the top. Actions and events are ignored unless the host fragment says this panel's item is
 * current. The constructor starts the first load and registers on the bus, and onDestroy undoes
 * both.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.article.base.ui.HeaderFooterWrapperAdapter;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.comment.adapter.CommentAdapter;
import com.ss.android.ugc.detail.comment.args.Payload;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.comment.request.CommentCallback;
import com.ss.android.ugc.detail.comment.request.CommentDigger;
import com.ss.android.ugc.detail.comment.request.CommentListLoader;
import com.ss.android.ugc.detail.comment.request.DeleteTask;
import com.ss.android.ugc.detail.comment.request.WeakCallbackHandler;
import com.ss.android.ugc.detail.detail.CommentDraftStore;
import com.ss.android.ugc.detail.detail.CommentInputDialog;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.CommentListener;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.helper.TransitionHelper;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.EmptyDataStatusIndicatorLayout;
import com.ss.android.ugc.detail.detailv2.DetailCallback;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Comment panel of a {@link DetailPageFragment}
 */
public final class CommentPanel implements CommentCallback, CommentListener, EventCallback {
    /**
     * Launch parameters of the page. itemId keys the loader, the dialog and the current-media
     * checks, and detailModel is null-checked before the panel reads its fields.
     */
    @NonNull final DetailBarState detailParams;
    /**
     * Pager for comment pages. Its canLoadMore flag gates scroll-triggered loads and decides the
     * state shown after a new comment arrives.
     */
    CommentListLoader loadMoreHelper;
    CommentAdapter adapter;
    /**
     * Listener told when the close control is tapped.
     */
    CommentPanelCloseListener callback;
    RecyclerView listView;
    /**
     * Created on first need and reused after that. onEvent drops it after a matching new comment,
     * so the next request builds a fresh one.
     */
    CommentInputDialog commentDialog;
    public View rootView;
    /**
     * The host fragment is asked whether this panel's item is current before any action or event
     * is handled. Its detailParams carry the entry source and the bottom-bar source.
     */
    DetailPageFragment host;
    /*: Fields for internal usage :*/
    private Context context;
    private TextView commentTitle;
    private View fakeEditLayout;
    private TextView fakeEditText;
    private ImageView closeButton;
    private View closeWrapper;
    private CommentDigger actionHelper;
    private DetailCallback listener;
    private DetailStatusHandler dataHandler;
    /**
     * Runs comment deletes. Its pending flag lets this panel submit only one delete at a time, and
     * onDestroy detaches the panel from it.
     */
    private WeakCallbackHandler presenter;

    public CommentPanel(View view, @NonNull DetailPageFragment detailPageFragment,
                        @NonNull DetailCallback detailCallback,
                        @NonNull CommentPanelCloseListener commentPanelCloseListener,
                        @NonNull DetailBarState bundle) {
        /*: init fields from arguments :*/
        detailParams = bundle;
        rootView = view;

        host = detailPageFragment;
        context = detailPageFragment.getContext();
        listener = detailCallback;
        callback = commentPanelCloseListener;
        /*: init views :*/
        listView = view.findViewById(R.id.list_view);
        commentTitle = view.findViewById(R.id.comment_title);
        view.findViewById(R.id.comment_title_layout);
        closeButton = view.findViewById(R.id.close_comment);
        closeWrapper = view.findViewById(R.id.wrapper_close_comment);
        fakeEditLayout = view.findViewById(R.id.fake_edit_layout);
        fakeEditText = view.findViewById(R.id.fake_comment_edit);
        closeWrapper.setOnClickListener(new CloseClickListener(this));
        listView.addOnScrollListener(new CommentScrollListener(this));
        fakeEditLayout.setOnClickListener(new CommentWriteClickListener(this));
        listView.setItemAnimator(null);
        closeButton.setImageDrawable(context.getResources().getDrawable
                (R.drawable.user_info_float_close));
        /*: prepare for and instantiate the data adapter :*/
        adapter = new CommentAdapter(this, detailParams.detailModel);
        // CommentAdapter is wrapped so the footer can be appended. The same adapter is later
        // passed to the data handler as its LoadStateCallback, so it has to be built first.
        HeaderFooterWrapperAdapter listAdapter2 = new HeaderFooterWrapperAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(listAdapter2);
        // The footer is inflated against the list without being attached and starts hidden. It is
        // handed to the data handler and only then added to the wrapper.
        FooterHolder footerHolder = new FooterHolder(
                LayoutInflater.from(context).inflate(R.layout.list_footer_content,
                listView, false));
        footerHolder.hide();
        /*: prepare for the data handler  :*/
        dataHandler = new CommentDataHandler(this,
                (EmptyDataStatusIndicatorLayout) view.findViewById(R.id
                .comment_click_to_retry_when_no_data),
                footerHolder,
                adapter);
        listAdapter2.addFooterView(footerHolder.footerView);
        /*: instantiate helpers :*/
        presenter = new WeakCallbackHandler(this, this.detailParams.type);
        // The play count stays 0 when any link of the model's ugcEntity.raw_data.action chain is
        // missing.
        int playCount = 0;
        if (this.detailParams.detailModel != null) {
            MediaItem detailInfo = this.detailParams.detailModel;
            if (detailInfo.ugcEntity != null && detailInfo.ugcEntity.raw_data != null && detailInfo.ugcEntity.raw_data.action != null) {
                playCount = detailInfo.ugcEntity.raw_data.action.play_count;
            }
        }
        // The loader reports to dataHandler, so that handler must exist before this line.
        loadMoreHelper = new CommentListLoader(dataHandler, detailParams.itemId,
                this.detailParams.type, playCount);
        actionHelper = new CommentDigger();
        /*: initialize views :*/
        if (detailParams.detailModel != null) {
            MediaItem detailInfo = detailParams.detailModel;
            if (detailInfo.stats != null) {
                int commentNumber = detailInfo.stats.commentCount;
                // A count of zero or less switches to the no-comment title and hint. A positive
                // count only sets the hint and leaves the title as the layout defines it until
                // updateCommentTitle runs. A missing model or stats leaves both unchanged.
                if (commentNumber <= 0) {
                    commentTitle.setText(R.string.no_comment_title);
                    fakeEditText.setHint(R.string.fake_hint_comment_none);
                } else {
                    fakeEditText.setHint(R.string.fake_hint_comment);
                }
            }
        }
        /*: load comment data :*/
        loadComments();
        // Bus registration comes last, after the first page has been requested with adapter,
        // handler and loader all in place; onDestroy removes it.
        BusProvider.register(this);
    }

    /* scroll to a given position */
    private void scrollToCommentPosition(int scrollToPosition) {
        // Negative positions are ignored, including the -1 used when an action gives no position.
        if (scrollToPosition >= 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) listView.getLayoutManager();
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            // A target at or above the first visible row, or below the last one, is scrolled into
            // view by position. A target strictly inside the visible range is lifted to the top by
            // its child's top offset. Example: with first 3, last 8 and target 5, the child index
            // is 2, and if that child's top is 240 the list scrolls by 240.
            if (scrollToPosition <= firstVisiblePosition || scrollToPosition > lastVisiblePosition) {
                listView.smoothScrollToPosition(scrollToPosition);
            } else {
                int distanceToScroll = listView.getChildAt(scrollToPosition - firstVisiblePosition).getTop();
                listView.smoothScrollBy(0, distanceToScroll);
            }
        }
    }

    /* callback to notify the request fails */
    @Override
    public final void onFailure() {
        // Any request failure gets a generic unknown-error toast lasting 2000 ms; nothing else in
        // the panel changes.
        ToastUtils.showToastWithDuration(AbsApplication.getInst(), AbsApplication
                .getInst().getResources().getString(R.string.ss_error_unknown), 2000);
    }

    /* update comment title */
    public final void updateCommentTitle(long mediaId) {
        // Ignored unless mediaId matches this panel's model. A count of zero or less switches
        // back to the no-comment title and hint.
        if (this.detailParams.detailModel != null) {
            MediaItem mediaItem = this.detailParams.detailModel;
            if (mediaItem.getMediaId() == mediaId) {
                if (mediaItem.stats != null) {
                    int commentCount = mediaItem.stats.commentCount;
                    if (this.commentTitle != null) {
                        if (commentCount > 0) {
                            this.commentTitle.setText(this.context.getResources()
                                    .getString(R.string.title_num_comment, UIUtils
                                            .formatCount(Math.max(commentCount, 0))));
                            this.fakeEditText.setHint(R.string.fake_hint_comment);
                        } else {
                            this.commentTitle.setText(R.string.no_comment_title);
                            this.fakeEditText.setHint(R.string.fake_hint_comment_none);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCommentAction(Payload payload) {
        // Actions for an item that is not the current media are dropped.
        if (host.isCurrentMedia(detailParams.itemId)) {
            /*: pre-check | BEGIN :*/
            boolean isNetworkAllowed = payload.type == 3 || payload.type == 4;
            if (!NetworkUtils.isNetworkAvailable(context) && !isNetworkAllowed) {
                ToastUtils.showToast(context, R.string.network_unavailable);
            } else {
                /*: pre-check | END :*/
                String sourcePage = host.detailParams.enterFrom;
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.put("source", sourcePage);
                    extraJson.put("vid", detailParams.itemId);
                } catch (Exception e) {
                     /* do nothing */
                }
                switch (payload.type) {
                    // Type 1 asks the detail callback to leave the page.
                    case 1:
                        if (listener != null) {
                            listener.onDetailExit();
                        }
                        break;
                    // Type 0 opens the comment dialog, first scrolling to the row given by the
                    // "position" extra if one is present. Its value, when present, pairs the
                    // comment id with the user being replied to.
                    case 0:
                        Bundle extras = payload.extras;
                        if (extras != null) {
                            int position = extras.getInt("position", -1);
                            scrollToCommentPosition(position);
                        }
                        Pair<Long, SpipeUser> reply = (Pair<Long, SpipeUser>) payload.value;
                        if (!this.isCommentBlocked()) {
                            if (commentDialog == null) {
                                commentDialog = createCommentDialog();
                            } else {
                                commentDialog.setMediaId(detailParams.itemId);
                            }
                            CommentInputDialog dialog = commentDialog;
                            // With a reply target the comment id is always set. The user id and
                            // the "@name: " hint are set only when the user id differs from
                            // CommentDraftStore's reply item id. The pair's user is read without a
                            // null check, so it must be present.
                            if (reply != null) {
                                dialog.replyCommentId = reply.first;
                                SpipeUser replyUser = reply.second;
                                if (CommentDraftStore.getReplyItemId() != replyUser.mUserId) {
                                    dialog.replyItemId = replyUser.mUserId;
                                    dialog.replyHint = "@" + replyUser.mScreenName + ": ";
                                }
                            }
                            commentDialog.show();
                        }
                        break;
                    // Type 2 deletes a comment. The request is dropped while another delete is
                    // pending or when the comment is null. Otherwise the flag and item id are
                    // recorded before the task goes to AwemeExecutor with the handler.
                    case 2:
                        ItemComment itemComment = (ItemComment) payload.value;
                        WeakCallbackHandler deleteHandler = presenter;
                        long itemId = detailParams.itemId;
                        if (!deleteHandler.pending && itemComment != null) {
                            deleteHandler.pending = true;
                            deleteHandler.itemId = itemId;
                            AwemeExecutor.getInstance().submit(deleteHandler.handler,
                                    new DeleteTask(itemComment), 0);
                        }
                        break;
                    // Types 3 and 4 both call CommentDigger.digg and differ only in its boolean
                    // argument: false for 3, true for 4.
                    case 3:
                        ItemComment digComment = (ItemComment) payload.value;
                        actionHelper.digg(digComment, false);
                        break;
                    case 4:
                        ItemComment buryComment = (ItemComment) payload.value;
                        actionHelper.digg(buryComment, true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /* callback when a comment has been deleted */
    @Override
    public final void onSuccess(ItemComment itemComment) {
        // Runs once a delete finishes. The comment is matched by id, not by reference.
        long commentId = itemComment.getCommentId();
        CommentAdapter commentAdapter = adapter;
        // The id set is checked first, so a comment that is already gone skips the linear search.
        // The row is removed from both the list and the id set so the two stay in step.
        if (commentAdapter.commentIds.contains(commentId)) {
            int itemCount = commentAdapter.getItemCount();
            int position = -1;
            for (int index = 0; index < itemCount; index++) {
                if (commentId == commentAdapter.comments.get(index).getCommentId()) {
                    position = index;
                    break;
                }
            }
            if (position >= 0) {
                ItemComment removedComment = commentAdapter.comments.remove(position);
                commentAdapter.commentIds.remove(removedComment.getCommentId());
                commentAdapter.notifyItemRemoved(position);
            }
        }
        // The toast, the empty-state switch and the title refresh run even when the comment was
        // not found in the list.
        ToastUtils.showToast(context, R.string.delete_comment_success);
        if (adapter.hasNoComments()) {
            dataHandler.showEmptyState();
        }
        // Passing the model's own media id lets updateCommentTitle's id check match this panel.
        updateCommentTitle(TransitionHelper.getMediaId(detailParams.detailModel));
    }

    @Override
    public final void onBusEvent(BusEvent busEvent) {
        // Hands the event to the bus handler, so events from EventCallback and from the bus take
        // one path.
        onEvent(busEvent);
    }

    /*: public methods :*/
    public final void showCommentDialog() {
        // The static flag is set before the blocked check, so it stays set even when no dialog
        // opens.
        CommentInputDialog.fromVideoPlay = true;
        /*: pre-check | BEGIN :*/
        if (!isCommentBlocked()) {
            if (commentDialog == null) {
                commentDialog = createCommentDialog();
            } else {
                commentDialog.setMediaId(detailParams.itemId);
            }
            // A reused dialog is first pointed at the current item, and a stale draft is restored
            // before showing.
            commentDialog.restoreDraftIfStale();
            commentDialog.show();
        }
        /*: pre-check | END :*/
    }

    public final CommentInputDialog createCommentDialog() {
        // The context is cast to Activity, so the host fragment must be attached to an activity.
        return new CommentInputDialog((Activity) context, detailParams.itemId,
                detailParams.type, detailParams);
    }

    /* to check whether the comment section is available */
    public final boolean isCommentBlocked() {
        // Each blocked outcome also shows a toast explaining why, so every call that returns true
        // is visible to the user.
        boolean blocked;
        if (detailParams.detailModel == null ? false : detailParams.detailModel.isDeleted()) {
            ToastUtils.showToast(context, R.string.media_can_not_op);
            blocked = true;
        } else {
            boolean allowComment;
            // A missing model counts as not allowing comments, while a model without the status
            // chain allows them.
            if (detailParams.detailModel == null) {
                allowComment = false;
            } else {
                MediaItem detailInfo = detailParams.detailModel;
                allowComment = detailInfo.ugcEntity != null && detailInfo.ugcEntity.raw_data != null && detailInfo.ugcEntity.raw_data.status != null ? detailInfo.ugcEntity.raw_data.status.allow_comment : true;
            }
            if (!allowComment) {
                ToastUtils.showToast(context, R.string.media_can_not_comment);
                blocked = true;
            } else {
                blocked = false;
            }
        }
        return blocked;
    }

    final void loadComments() {
        // Every load goes through here: the constructor, the footer, the data handler's footer
        // click and the scroll listener, each passing false.
        loadMoreHelper.load(false);
    }

    /*: release resources :*/
    public final void onDestroy() {
        // terminate ongoing query
        if (loadMoreHelper != null) {
            loadMoreHelper.clearPage();
        }
        if (presenter != null) {
            // The handler's callback reference is replaced with an empty one, so it no longer
            // points at this panel.
            presenter.callbackRef = new WeakReference<>(null);
        }
        // Undoes the registration made at the end of the constructor.
        BusProvider.unregister(this);
    }

    public final boolean isCommentDialogShowing() {
        // Returns false when no dialog exists yet or after it was dropped for a new comment.
        return commentDialog != null && commentDialog.isShowing();
    }

    @Subscriber
    public final void onEvent(BusEvent event) {
        if (host.isCurrentMedia(detailParams.itemId)) {
            ItemComment itemComment;
            if (event.data instanceof ItemComment) {
                itemComment = ((ItemComment) event.data);
            } else {
                itemComment = null;
            }
            /*: if current data does not exist in this comment aweme, just do nothing :*/
            long mediaId = detailParams.itemId;
            // Only event code 51 is handled, and only with an ItemComment whose time value equals
            // this item's id. Anything else returns before the dialog is touched.
            if (event.what != 51 || itemComment == null || mediaId != event.time) {
                return;
            } else {
                listener.showComments();
                listener.onItemDeleted(detailParams.itemId);
                /*: deliver to adapter :*/
                boolean noComments = adapter.hasNoComments();
                // Emptiness is read before the insert, so the state switch below fires only when
                // this comment becomes the first row.
                CommentAdapter commentAdapter = adapter;
                if (itemComment != null) {
                    long commentId = itemComment.getCommentId();
                    // A comment whose id is already listed is not inserted again.
                    if (!commentAdapter.commentIds.contains(commentId)) {
                        commentAdapter.comments.add(0, itemComment);
                        commentAdapter.commentIds.add(commentId);
                        commentAdapter.notifyItemInserted(0);
                    }
                }
                if (noComments) {
                    // When the list had been empty, a loader with more pages calls onLoadFinished;
                    // otherwise the handler shows its empty state.
                    if (loadMoreHelper.canLoadMore) {
                        dataHandler.onLoadFinished();
                    } else {
                        dataHandler.showEmptyState();
                    }
                }
                scrollToCommentPosition(0);
            }
            // This is reached only after a handled event. The dialog is dismissed and dropped, so
            // the next request creates a new one.
            if (commentDialog != null) {
                commentDialog.dismiss();
                commentDialog = null;
            }
        }
    }

    /**
     * Receives the tap on the panel's close control.
     */
    public interface CommentPanelCloseListener {
        void onClose();
    }

    /**
     * Load-more footer bound to the enclosing panel. Its view is kept so the constructor can add
     * it to the wrapper adapter, and a load-more request pages in more comments.
     */
    public final class FooterHolder extends LoadMoreFooter {
        private CommentPanel panel;
        final View footerView;

        public FooterHolder(final View view) {
            super(view);
            panel = CommentPanel.this;
            footerView = view;
        }

        @Override
        protected final void onLoadMore() {
            panel.loadComments();
        }
    }
}
