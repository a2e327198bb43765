/*
 * Builds a horizontal, scrollable toolbar whose first item is a header of comment, favor, repost
 * and share controls, and whose remaining items are share targets taken from the actions list.
 * setupViews fills actions once during construction, orders the two wx entries by an app setting
 * and drops wxtimeline when a setting limits it, then attaches ShareAdapter. Each public setter
 * stores a value in a field and asks the adapter to rebind with an integer payload. The
 * payload-aware onBindViewHolder reads the value back from that field, so the field must be
 * written before the notify call. The header holder takes the click callback that is current when
 * it is created, and a touch that starts on this view hides the activity's floating view.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.ui.AnimationImageView;
import com.ss.android.article.base.ui.ClickableImageView;
import com.ss.android.article.base.ui.FixedImageView;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情页toolbar，包含评论、分享、点赞等功能
 */
public class ArticleDetailToolBar extends LinearLayout {
    /**
     * Share targets shown after the header. Adapter position p maps to actions.get(p - 1), so the
     * item count is this list's size plus one.
     */
    ArrayList<IAction> actions;
    private RecyclerView recyclerView;
    /**
     * Assigned by the field initializer, which runs before the constructor body, so setupViews
     * always sees ARTICLE_DETAIL here.
     */
    private DisplayMode displayMode = DisplayMode.ARTICLE_DETAIL;
    public ShareAdapter adapter;
    /**
     * Whether share items use the larger background and show their label. A full bind reads it,
     * and setIsScaled changes it and restyles the items already bound.
     */
    private boolean isScaled = false;
    /**
     * Each constructor assigns this before calling setupViews, because setupViews and the adapter
     * inflate layouts with it.
     */
    private Context context;
    /**
     * Read only when the header is rebound with payload 257, so a change reaches the view through
     * setWriteCommentEnabled.
     */
    private boolean writeCommentEnabled;
    /**
     * Public field that the header reads on payload 258. Writing it directly does not rebind the
     * header, but setFavorIconSelected does.
     */
    public boolean favorIconSelected;
    /**
     * Captured by the header holder when it is created, so a value set later does not reach a
     * header that has already been built.
     */
    DetailToolBar.ToolBarChildViewClickCallback childViewClickCallback;
    private View headerView;
    /**
     * Public field that the header shows only after item 0 is notified with payload 256 through
     * the public adapter. A value of zero or below hides the count.
     */
    public int commentCount;
    /**
     * Holds the activity whose floating view dispatchTouchEvent hides. While this is null, touches
     * skip that step.
     */
    private ActivityHolder touchToolbarListener;

    /**
     * setupViews switches on this, and ARTICLE_DETAIL is the only case that fills actions.
     */
    public enum DisplayMode {
        ARTICLE_DETAIL
    }

    public ArticleDetailToolBar(Context context) {
        super(context);
        this.context = context;
        setupViews();
    }

    public ArticleDetailToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }

    public ArticleDetailToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupViews();
    }

    /**
     * Inflates the layout into this view, gives the icon list a horizontal
     * SmoothScrollLayoutManager, builds actions, and attaches the adapter last so its first item
     * count already includes every action.
     */
    private void setupViews() {
        actions = new ArrayList<>();
        inflate(context, R.layout.layout_article_detail_tool_bar, this);
        recyclerView = (RecyclerView) findViewById(R.id.icon_list);
        SmoothScrollLayoutManager lm = new SmoothScrollLayoutManager(context);
        lm.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(lm);
        switch (displayMode) {
            case ARTICLE_DETAIL: {
                // Example: with the setting on, the list becomes wx, wxtimeline, qq, qzone, link,
                // text. With it off, the first two swap places.
                boolean isWxInFirst = ArticleAppData.obtainInstance().getAppSettings().getIsWxInFirst();
                if (isWxInFirst) {
                    actions.add(ShareAction.wx);
                    actions.add(ShareAction.wxtimeline);
                } else {
                    actions.add(ShareAction.wxtimeline);
                    actions.add(ShareAction.wx);
                }
                actions.add(ShareAction.qq);
                actions.add(ShareAction.qzone);
                actions.add(ShareAction.link);
                actions.add(ShareAction.text);
                AppSettingsStore.getInstance();
                // When true, wxtimeline is removed after the ordering step, which leaves five
                // actions and six adapter items.
                boolean disableShareToWxTimeline = AppSettingsStore.isWxLimitTimelineShare();
                if (disableShareToWxTimeline) {
                    actions.remove(ShareAction.wxtimeline);
                }
                break;
            }
        }
        adapter = new ShareAdapter();
        recyclerView.setAdapter(adapter);
        // Sets the orientation of this LinearLayout itself; the list's orientation was set on its
        // layout manager above.
        setOrientation(HORIZONTAL);
    }

    /**
     * Smoothly scrolls the icon list horizontally by dx pixels. It is skipped when recyclerView is
     * null.
     */
    public final void scrollRecyclerBy(int dx) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }

    /**
     * Routes smoothScrollToPosition through SlowSmoothScroller instead of the default scroller.
     * ArticleRootViewGroup's scroll back to position 0 goes through this manager.
     */
    static final class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Creates a new scroller on each call, because a LinearSmoothScroller holds a single
            // target position for the scroll it runs.
            LinearSmoothScroller smoothScroller = new SlowSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acting only on ACTION_DOWN makes this run once per gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && this.touchToolbarListener != null) {
            ActivityHolder listener = this.touchToolbarListener;
            // Touching the toolbar hides the activity's floating view and cancels its pending messages
            if (NewDetailActivity.getFloatingView(listener.activity) != null
                    && UIUtils.isViewVisible(NewDetailActivity.getFloatingView(listener.activity))) {
                UIUtils.setViewVisibility(NewDetailActivity.getFloatingView(listener.activity), View.GONE);
                NewDetailActivity.getHandler(listener.activity).removeMessages(17);
                NewDetailActivity.getHandler(listener.activity).removeMessages(18);
                NewDetailActivity.getHandler(listener.activity).removeMessages(19);
            }
        }
        // Always returns the superclass result, so the floating-view handling never consumes the
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Position 0 is the header (view type 1). Positions 1 through actions.size() are share items
     * (view type 2).
     */
    public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArticleDetailToolBar toolBar = ArticleDetailToolBar.this;

        ShareAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The header holder receives childViewClickCallback at this moment. Share items get
            // their click listener during binding instead, because the listener needs the
            // position.
            return viewType == 1 ? new HeaderViewHolder
                    (childViewClickCallback, LayoutInflater.from(context).inflate(R.layout.article_detail_tool_bar_header, parent, false)) : new ShareItemViewHolder(LayoutInflater.from(context).inflate(R.layout.article_detail_share_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShareItemViewHolder) {
                ((ShareItemViewHolder) holder).textView.setText(actions.get(position - 1).getTextId());
                VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), actions.get(position - 1).getIconId(), context.getTheme());
                ((ShareItemViewHolder) holder).iconView.setImageDrawable(drawable);
                if (isScaled) {
                    ((ShareItemViewHolder) holder).iconView.setBackgroundResource(R.drawable.bg_detail_share_item_22);
                    UIUtils.setViewVisibility(((ShareItemViewHolder) holder).textView, View.VISIBLE);
                } else {
                    ((ShareItemViewHolder) holder).iconView.setBackgroundResource(R.drawable.bg_detail_share_item);
                    UIUtils.setViewVisibility(((ShareItemViewHolder) holder).textView, View.GONE);
                }
                ((ShareItemViewHolder) holder).iconView.setOnClickListener(new ToolBarShareClickListener(this, position));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (payloads == null || payloads.size() == 0) {
                onBindViewHolder(holder, position);
            } else {
                for (int i = 0; i < payloads.size(); i++) {
                    // Payloads must be Integer codes, because each one is unboxed here.
                    int payload = (int) payloads.get(i);
                    // Position 0 is always the header, so its holder is cast to HeaderViewHolder
                    // without a check.
                    if (position == 0) {
                        switch (payload) {
                            case 256: {
                                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                                int commentCount = ArticleDetailToolBar.this.commentCount;
                                // Example: a count of 12 shows "12", while 0 or a negative value
                                // hides the view. A failure while setting the text is swallowed.
                                if (commentCount > 0) {
                                    UIUtils.setViewVisibility(viewHolder.commentCountView, VISIBLE);
                                    try {
                                        viewHolder.commentCountView.setText(String.valueOf(commentCount));
                                    } catch (Throwable t) {
                                    }
                                } else {
                                    UIUtils.setViewVisibility(viewHolder.commentCountView, GONE);
                                }
                                break;
                            }
                            case 257: {
                                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                                // Reads the field at bind time, so setWriteCommentEnabled must
                                // write it before notifying.
                                boolean enabled = ArticleDetailToolBar.this.writeCommentEnabled;
                                viewHolder.writeCommentView.setEnabled(enabled);
                                break;
                            }
                            case 258: {
                                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                                boolean selected = ArticleDetailToolBar.this.favorIconSelected;
                                viewHolder.favorView.setSelected(selected);
                                break;
                            }
                        }
                    } else {
                        if (holder instanceof ShareItemViewHolder) {
                            // 513 and 514 are what setIsScaled sends for true and false. They
                            // mirror the isScaled branch of the full bind without replacing the
                            // text or icon.
                            if (payload == 513) {
                                ((ShareItemViewHolder) holder).iconView.setBackgroundResource(R.drawable.bg_detail_share_item_22);
                                UIUtils.setViewVisibility(((ShareItemViewHolder) holder).textView, View.VISIBLE);
                            } else if (payload == 514) {
                                ((ShareItemViewHolder) holder).iconView.setBackgroundResource(R.drawable.bg_detail_share_item);
                                UIUtils.setViewVisibility(((ShareItemViewHolder) holder).textView, View.GONE);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 creates a HeaderViewHolder; any other type creates a ShareItemViewHolder.
            return position == 0 ? 1 : 2;
        }

        @Override
        public int getItemCount() {
            // Adds one for the header; for example, six actions give seven items.
            return actions.size() + 1;
        }
    }

    final class ShareItemViewHolder extends RecyclerView.ViewHolder {
        FixedImageView iconView;
        TextView textView;

        public ShareItemViewHolder(View itemView) {
            super(itemView);
            iconView = (FixedImageView) itemView.findViewById(R.id.icon);
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }

    /**
     * Wires the header's controls once, at creation. The favor, write-comment, view-comment,
     * repost and share controls all share one debounced ToolBarClickListener, and the share button
     * starts hidden.
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView commentCountView;
        AnimationImageView favorView;
        TextView writeCommentView;
        private View viewCommentLayout;
        private ImageView viewCommentIcon;
        private ImageView repostView;
        private ImageView viewUpView;
        private ClickableImageView shareView;
        DetailToolBar.ToolBarChildViewClickCallback callback;
        ArticleDetailToolBar outer = ArticleDetailToolBar.this;
        /**
         * Field initializers run before the constructor body, so this listener exists by the time
         * the views below attach it.
         */
        private DebouncingOnClickListener clickListener = new ToolBarClickListener(this);

        public HeaderViewHolder(DetailToolBar.ToolBarChildViewClickCallback cb, View headerView) {
            super(headerView);
            TranslateAnimation showOffset = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            TranslateAnimation hideUpOffset = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
            TranslateAnimation hideDownOffset = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
            TranslateAnimation hideRightOffset = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
            callback = cb;
            // Stores the inflated header on the toolbar, and every lookup below goes through that
            // field.
            outer.headerView = headerView;
            commentCountView = (TextView) outer.headerView.findViewById(R.id.action_comment_count);
            favorView = (AnimationImageView) outer.headerView.findViewById(R.id.action_favor);
            favorView.setOnClickListener(clickListener);
            writeCommentView = (TextView) outer.headerView.findViewById(R.id.write_comment_layout);
            writeCommentView.setOnClickListener(clickListener);
            writeCommentView.setText(ArticleAppData.obtainInstance().getWriteCommentHint());
            viewCommentLayout = outer.headerView.findViewById(R.id.view_comment_layout);
            viewCommentIcon = (ImageView) outer.headerView.findViewById(R.id.action_view_comment);
            viewCommentLayout.setOnClickListener(clickListener);
            repostView = (ImageView) outer.headerView.findViewById(R.id.action_repost);
            repostView.setOnClickListener(clickListener);
            shareView = (ClickableImageView) outer.headerView.findViewById(R.id.action_share);
            UIUtils.setViewVisibility(shareView, GONE);
            shareView.setOnClickListener(clickListener);
            CategoryPrefs.getInstance();
            CategoryPrefs.getInt("recent_share_way", 2);
            outer.headerView.findViewById(R.id.action_commont_layout);
            viewUpView = (ImageView) outer.headerView.findViewById(R.id.action_view_up);
            ArticleAppData.obtainInstance();
            // This flag is passed to the favor view along with its selected and unselected
            // drawables.
            boolean sSdkReady = ArticleAppData.isSdkReady();
            commentCountView.setTextColor(getContext().getResources().getColor(R.color.action_comment_text));
            viewCommentIcon.setImageResource(R.drawable.ic_action_comment);
            favorView.setResource(R.drawable.new_love_tabbar_selected, R.drawable.new_love_tabbar, sSdkReady);
            favorView.tryRefreshTheme(sSdkReady);
            viewUpView.setImageResource(R.drawable.ic_action_relatedvideo);
        }
    }

    /**
     * Stores the flag, then rebinds only the header with payload 258 so that favorView.setSelected
     * picks it up.
     */
    public void setFavorIconSelected(boolean selected) {
        this.favorIconSelected = selected;
        adapter.notifyItemChanged(0, 258);
    }

    public void setIsScaled(boolean isScaled) {
        this.isScaled = isScaled;
        // Rebinds positions 1 through actions.size(), meaning every share item but not the header.
        // It sends 513 when scaled and 514 otherwise; for example, six actions notify positions 1
        // to 6.
        adapter.notifyItemRangeChanged(1, actions.size(), isScaled ? 513 : 514);
    }

    public void setOnChildViewClickCallback(DetailToolBar.ToolBarChildViewClickCallback callback) {
        // Only header holders created after this call use the new callback.
        this.childViewClickCallback = callback;
    }

    /**
     * Passing null stops touches from hiding the floating view.
     */
    public void setTouchToolbarListener(ActivityHolder listener) {
        this.touchToolbarListener = listener;
    }

    /**
     * Wraps the detail activity so that dispatchTouchEvent can reach its floating view and its
     * handler.
     */
    public static final class ActivityHolder {
        public NewDetailActivity activity;

        public ActivityHolder(NewDetailActivity activity) {
            this.activity = activity;
        }
    }

    public void setWriteCommentEnabled(boolean enabled) {
        this.writeCommentEnabled = enabled;
        // Rebinds the header with payload 257, which enables or disables the write-comment view.
        adapter.notifyItemChanged(0, 257);
    }
}
