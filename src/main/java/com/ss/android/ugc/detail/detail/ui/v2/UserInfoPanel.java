/*
 * Builds the floating author panel shown over a detail page: avatar and name from the current
 * model, a three-column grid of the author's videos with a load-more footer, and a loader that
 * reports into a status handler tied to the grid. The constructor wires all views and listeners,
 * registers the panel on the message bus and requests the first page. For that reason release must
 * be called to drop the loader's page, pending handler messages and the bus registration. Grid
 * transition events become a slice of up to ten items handed to the page fragment.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.ui.HeaderFooterWrapperAdapter;
import com.ss.android.image.AsyncImageView;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.comment.request.ProfileCommentLoader;
import com.ss.android.ugc.detail.detail.adapter.DetailListAdapter;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.helper.TransitionHelper;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.EmptyDataStatusIndicatorLayout;
import com.ss.android.ugc.detail.detail.ui.GridSpacingItemDecoration;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoPanel implements WeakHandler.IHandler, EventCallback {
    public ViewGroup rootView;
    @NonNull
    Callback listener;
    @NonNull
    DetailPageFragment presenter;
    RecyclerView videoGrid;
    /**
     * SpanSizeLookup reads this adapter's item count to tell video cells from header and footer
     * rows.
     */
    DetailListAdapter videoAdapter;
    ProfileCommentLoader commentPresenter;
    @NonNull
    private final DetailBarState detailHolder;
    private Activity activity;
    private WeakHandler handler;
    private AsyncImageView avatarView;
    private TextView nameView;
    private RelativeLayout closeWrapper;
    private ImageView closeView;
    private DetailStatusHandler emptyIndicator;

    public UserInfoPanel(ViewGroup rootView,
                         @NonNull DetailPageFragment presenter,
                         @NonNull Callback callback,
                         @NonNull DetailBarState detailHolder) {
        this.detailHolder = detailHolder;
        this.rootView = rootView;
        this.presenter = presenter;
        this.activity = presenter.getActivity();
        this.listener = callback;
        // Bound to the main looper with this panel as target; release removes its pending messages
        // and drops it.
        this.handler = new WeakHandler(Looper.getMainLooper(), this);

        rootView.findViewById(R.id.user_info_title_layout);
        rootView.findViewById(R.id.title_content_user_info);
        avatarView = (AsyncImageView) rootView.findViewById(R.id.avatar_user_info);
        nameView = (TextView) rootView.findViewById(R.id.name_user_info);
        rootView.findViewById(R.id.follow_user_info).setOnClickListener(new FollowAuthorClickListener(detailHolder));
        closeWrapper = (RelativeLayout) rootView.findViewById(R.id.wrapper_close_user_info);
        closeView = (ImageView) rootView.findViewById(R.id.close_user_info);
        videoGrid = (RecyclerView) rootView.findViewById(R.id.user_video_gridview);
        int space = activity.getResources().getDimensionPixelSize(R.dimen.detail_user_info_grid_item_space);
        videoGrid.addItemDecoration(new GridSpacingItemDecoration(space));

        if (avatarView != null) {
            avatarView.setImageResource(R.drawable.ic_default_head_small);
        }
        if (detailHolder.detailModel != null && detailHolder.detailModel != null) {
            detailHolder.detailModel.getUserId();
        }
        closeView.setImageDrawable(activity.getResources().getDrawable(R.drawable.user_info_float_close));

        // With no item animator, adapter changes such as counter updates apply without animating.
        videoGrid.setItemAnimator(null);
        videoGrid.setNestedScrollingEnabled(true);
        videoAdapter = new DetailListAdapter(UserInfoPanel.this);
        // The wrapper puts header views before the videos and footer views after them. The same
        // wrapper instance goes to SpanSizeLookup, so both agree on positions.
        final HeaderFooterWrapperAdapter wrapper = new HeaderFooterWrapperAdapter(videoAdapter);
        videoGrid.setAdapter(wrapper);
        // Three columns, matching the full-row span of 3 that SpanSizeLookup returns.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setSpanSizeLookup(new SpanSizeLookup(UserInfoPanel.this, wrapper));
        videoGrid.setLayoutManager(manager);
        // Inflated against the grid without attaching it, because the wrapper adds it as a footer
        // row.
        final View footer = LayoutInflater.from(activity)
                .inflate(R.layout.list_footer_content, videoGrid, false);
        FooterHolder footerHolder = new FooterHolder(footer);
        // The footer starts hidden; the status handler below receives it together with the adapter
        // and the retry layout.
        footerHolder.hide();
        wrapper.addFooterView(footerHolder.footerView);
        emptyIndicator = new DetailLoadCallback(this,
                (EmptyDataStatusIndicatorLayout) rootView.findViewById(R.id.user_info_click_to_retry_when_no_data),
                footerHolder, videoAdapter);

        if (detailHolder.detailModel != null) {
            int defaultSize = activity.getResources().getDimensionPixelSize(R.dimen.detail_float_avatar_width);

            if (avatarView != null) {
                avatarView.setAlpha(0.95f);
                android.arch.a.a.c.a(avatarView, detailHolder.detailModel.getAvatarUrl(), defaultSize, defaultSize);
            }
            if (nameView != null) {
                nameView.setText(detailHolder.detailModel.getUserName());
            }
        }
        new EmptyLeakListener();
        avatarView.setOnClickListener(new ActionClickListener(UserInfoPanel.this));
        nameView.setOnClickListener(new SecondActionClickListener(UserInfoPanel.this));
        videoGrid.addOnScrollListener(new LoadMoreScrollListener(UserInfoPanel.this));
        closeWrapper.setOnClickListener(new UserInfoFloatClickListener(UserInfoPanel.this));

        // Built after the status handler because it reports into it; it loads by the state's
        // itemId and type.
        commentPresenter = new ProfileCommentLoader(emptyIndicator, detailHolder.itemId, detailHolder.type, DetailHelper.getUrlInfo());
        // Registered before the first load; release is the matching unregister.
        BusProvider.register(UserInfoPanel.this);
        loadComments(false);
    }

    /**
     * false requests the first page; true, as sent from the footer, requests the next one.
     */
    void loadComments(boolean loadMore) {
        commentPresenter.load(loadMore);
    }

    /**
     * Undoes the constructor's setup: clears the loader's url info and page, removes pending
     * messages with what 0, and unregisters from the bus.
     */
    public final void release() {
        if (commentPresenter != null) {
            commentPresenter.urlInfo = null;
            commentPresenter.clearPage();
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        BusProvider.unregister(UserInfoPanel.this);
    }

    /**
     * Copies the current model's comment or digg count into the matching grid cell. It acts only
     * when videoId is the current model's media id and stats exist, and any other type is ignored.
     */
    public final void updateCounter(long videoId, String type) {
        MediaItem model = detailHolder.detailModel;
        if (model != null && model.getMediaId() == videoId &&
                model.stats != null) {
            if ("comment".equals(type)) {
                videoAdapter.updateCounter(videoId, model.stats.commentCount, type);
            } else if ("digg".equals(type)) {
                videoAdapter.updateCounter(videoId, model.stats.diggCount, type);
            }
        }
    }

    /**
     * Handles only what 62, only while the adapter exists and the activity is not finishing, and
     * only when the data is a TransitionState.
     */
    @Override
    public final void onBusEvent(BusEvent event) {
        if (event.what == 62 && videoAdapter != null && !activity.isFinishing()) {
            Object data = event.data;
            if (data == null || !(data instanceof TransitionHelper.TransitionState)) {
                return;
            }
            TransitionHelper.TransitionState transitionState = (TransitionHelper.TransitionState) data;
            DetailListAdapter adapter = videoAdapter;
            int start = adapter.findPosition(transitionState.mediaId);
            List list;
            // An unknown media id leaves the items null.
            if (start < 0) {
                list = null;
            } else {
                // at most ten items from the selected one onwards
                list = new ArrayList<>();
                // Example: with 25 items and start 20, remaining is 5 and items 20 to 24 are
                // taken; with start 3, the cap of ten gives items 3 to 12.
                int remaining = adapter.items.size() - start;
                for (int offset = 0; offset < remaining && offset < 10; offset++) {
                    list.add(adapter.items.get(start + offset));
                }
            }
            transitionState.items = list;
            videoAdapter.findPosition(transitionState.mediaId);
            // index becomes 1 when position is above the grid's top and 2 when state is below its
            // bottom, and is otherwise left as it came. The fragment then applies the state.
            if (videoGrid != null) {
                if (transitionState.position < videoGrid.getTop()) {
                    transitionState.index = 1;
                } else if (transitionState.state > videoGrid.getBottom()) {
                    transitionState.index = 2;
                }
            }
            presenter.applyTransitionState(transitionState);
        }
    }

    @Override
    public final void handleMsg(Message msg) {
    }

    public interface Callback {
        void onActionClick();

        void onSecondActionClick();
    }

    final class FooterHolder extends LoadMoreFooter {
        private UserInfoPanel owner;
        final View footerView;

        FooterHolder(View footer) {
            super(footer);
            owner = UserInfoPanel.this;
            footerView = footer;
        }

        /**
         * Asks the enclosing panel for the next page when the footer triggers a load more.
         */
        @Override
        protected final void onLoadMore() {
            owner.loadComments(true);
        }
    }
}
