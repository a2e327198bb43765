/*
 * Binds one update post into a feed row. The constructor finds the row's views and attaches click,
 * long-click and ellipsis listeners, and bindItem fills those views from an UpdateCell. The
 * listener classes in this package keep the holder and read its package fields, such as item,
 * profileOpener, activity and diggLayout, when an event fires, so they act on the post from the
 * latest successful bindItem call. Until a post is bound, item is null, and the avatar, name, digg
 * and long-press listeners check for that and do nothing. onUserClick opens profiles for users
 * tapped in name spans.
 */
package com.ss.android.article.base.feature.update.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.update.activity.UpdateDetailFragment;
import com.ss.android.article.base.feature.update.activity.UserNameSpan;
import com.ss.android.article.base.feature.update.activity.VerifiedTextRunnable;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.ui.PriorityLinearLayout;
import com.ss.android.article.base.utils.link.LinkOpener;
import com.ss.android.article.base.utils.link.LinkSpan;
import com.ss.android.article.common.ViewPoolBucket;
import com.ss.android.article.common.entity.action.ItemActionState;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateItemHolder extends ImpressionItemHolder implements UserNameSpan.UserClickListener {
    /**
     * Content text sizes in sp, indexed by the font-size preference.
     */
    private static int[] textSizes = new int[]{16, 14, 18, 20};
    boolean isTopic;
    boolean isUpdate;
    private AsyncImageView avatarView;
    private int avatarSize;
    private View rootView;
    private LinkOpener linkHandler;
    private View.OnClickListener diggClickListener;
    private View.OnClickListener avatarClickListener;
    private View.OnClickListener nameClickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * May be null. The avatar, name and item listeners check it first; without it the digg
     * listener only logs and marks the post dug.
     */
    final ProfileOpener profileOpener;
    DiggLayout diggLayout;
    private View deviceLayout;
    private ImageView markView;
    private EllipsisTextView contentView;
    TextView viewAllView;
    private TextView reasonView;
    TextView verifiedTextView;
    private ImageView verifiedIcon;
    private View.OnClickListener profileClickListener = new ItemClickListener(this);
    private TextView timeView;
    private TextView deviceView;
    private PriorityLinearLayout nameLayout;
    private TextView usernameView;
    private TextView actionDescView;
    public ImageViewLoader imageLoader;
    private DiggAnimationView diggAnimationView;
    public UpdatePost item;
    /**
     * Set only in the constructor, so a later font-size change reaches only holders built
     * afterwards.
     */
    private int fontSizePref;
    public TextView reportView;
    private RelativeTimeFormatter dateFormatter;
    /**
     * Holds the constructor's itemViewType argument and is read by the share listener.
     */
    int position;
    private AtomicBoolean ready;
    private String eventTag;
    private AccountSession account;
    /**
     * bindItem sets this and item together from the same cell.
     */
    public UpdateCell<UpdatePost> itemEntry;
    Activity activity;
    ArticleAppData appSettings;

    /**
     * Opens a user's profile through the detail fragment it wraps, using the fragment's appData
     * and hostActivity with the source "det".
     */
    public static final class ProfileOpener {
        public UpdateDetailFragment view;

        public ProfileOpener(UpdateDetailFragment view) {
            this.view = view;
        }

        public final void openProfile(RewardUser user, String logEvent) {
            // A null user or an invalid fragment view makes the call do nothing. An empty logEvent
            // skips only the tracking step.
            if (this.view.isViewValid() && user != null) {
                if (!TextUtils.isEmpty(logEvent)) {
                    this.view.trackEvent(logEvent);
                }
                this.view.appData.startProfileActivity(this.view.hostActivity, user.userId, user.userName, user.avatarUrl, "det", true);
            }
        }
    }

    public UpdateItemHolder(Activity activity, View root, ProfileOpener profileOpener, DiggAnimationView diggAnimationView, int itemViewType, String eventTag, AtomicBoolean isReady, boolean isTopic) {
        // The listeners are created before any view lookup, so the attach calls at the end of the
        // constructor have them ready.
        this.avatarClickListener = new AvatarClickListener(this);
        this.nameClickListener = new NameClickListener(this);
        new ShareClickListener(this);
        this.diggClickListener = new DiggClickListener(this);
        this.longClickListener = new CopyLongClickListener(this);
        this.profileOpener = profileOpener;
        this.account = AccountSession.getInstance();
        this.appSettings = ArticleAppData.obtainInstance();
        this.activity = activity;
        this.activity.getResources();
        this.dateFormatter = new RelativeTimeFormatter(activity);
        this.fontSizePref = this.appSettings.getFontSizePref();
        this.position = itemViewType;
        this.eventTag = eventTag;
        this.fontSizePref = this.appSettings.getFontSizePref();
        this.ready = isReady;
        // Set true for every holder here. ContentLinkHandler reads it together with isTopic to
        // pick its label.
        this.isUpdate = true;
        UpdateItemManager.getInstance(this.activity);
        this.isTopic = isTopic;
        this.diggAnimationView = diggAnimationView;
        new ViewPoolBucket(9);
        LayoutInflater.from(this.activity);
        this.avatarSize = this.activity.getResources().getDimensionPixelSize(R.dimen.update_avatar_size);
        // Each view below is looked up by id in root. Views such as root, avatar, user_digg,
        // username and content are used without a null check, so the layout must contain them.
        this.rootView = root.findViewById(R.id.root);
        this.avatarView = (AsyncImageView) root.findViewById(R.id.avatar);
        this.markView = (ImageView) root.findViewById(R.id.mark_v);
        this.reasonView = (TextView) root.findViewById(R.id.reason);
        this.diggLayout = (DiggLayout) root.findViewById(R.id.user_digg);
        this.diggLayout.setDiggAnimationView(this.diggAnimationView);
        root.findViewById(R.id.name_layout);
        this.usernameView = (TextView) root.findViewById(R.id.username);
        this.verifiedTextView = (TextView) root.findViewById(R.id.verified_text);
        this.verifiedIcon = (ImageView) root.findViewById(R.id.verified_img);
        this.nameLayout = (PriorityLinearLayout) root.findViewById(R.id.name_inner_layout);
        this.actionDescView = (TextView) root.findViewById(R.id.action_desc);
        this.deviceLayout = root.findViewById(R.id.device_layout);
        this.timeView = (TextView) root.findViewById(R.id.time);
        this.deviceView = (TextView) root.findViewById(R.id.device);
        this.reportView = (TextView) root.findViewById(R.id.report);
        root.findViewById(R.id.content_layout);
        this.contentView = (EllipsisTextView) root.findViewById(R.id.content);
        this.contentView.setOnEllipsisStatusChangeListener(new ContentExpandListener(this));
        this.viewAllView = (TextView) root.findViewById(R.id.btn_view_all);
        root.findViewById(R.id.margin_stub);
        // The root and the content share one click listener. The content also carries the copy
        // long-press, and its links get taps through the movement method set in bindItem.
        this.rootView.setOnClickListener(this.profileClickListener);
        this.usernameView.setOnClickListener(this.nameClickListener);
        this.avatarView.setOnClickListener(this.avatarClickListener);
        this.diggLayout.setOnClickListener(this.diggClickListener);
        this.contentView.setOnLongClickListener(this.longClickListener);
        this.contentView.setOnClickListener(this.profileClickListener);
    }

    /**
     * A null cell, or a cell without a post, returns at once and leaves the earlier binding in
     * place, including the post the listeners act on.
     */
    public final void bindItem(UpdateCell<UpdatePost> itemEntry) {
        if (itemEntry != null && itemEntry.item != null) {
            this.ready.get();
            this.itemEntry = itemEntry;
            this.item = itemEntry.item;
            // A dug state recorded app-wide only ever turns userDigg on; a post already marked dug
            // is never cleared here.
            ItemActionState stats = ArticleAppData.obtainInstance().itemActionStates.get(this.item.itemId);
            if (stats != null && stats.digged && this.item != null) {
                this.item.userDigg = stats.digged;
            }
            if (this.item.user != null) {
                this.avatarView.setUrl(this.item.user.avatarUrl);
            } else {
                this.avatarView.setUrl(null);
            }
            // Topic moderators get a badge over the avatar
            boolean isClub = this.isTopic && this.item.user != null && this.item.user.userType == 1;
            // The badge is hidden outside topic lists and for any
            // userType other than 1.
            UIUtils.setViewVisibility(this.markView, isClub ? View.VISIBLE : View.GONE);
            if (isClub) {
                UIUtils.setViewSize(this.markView, this.avatarSize, -3);
                UIUtils.setViewMargin(this.markView, -3, -3, 0, (int) UIUtils.dip2Px(this.activity, -5.5f));
                this.markView.setImageResource(R.drawable.topic_head_banzhu);
            }
            // An empty reason shows the device and time line. A non-empty reason replaces that
            // whole line with the reason text.
            if (StringUtils.isEmpty(itemEntry.reason)) {
                UIUtils.setViewVisibility(this.deviceLayout, View.VISIBLE);
                UIUtils.setViewVisibility(this.reasonView, View.GONE);
                if (!StringUtils.isEmpty(this.item.deviceModel)) {
                    UIUtils.setViewVisibility(this.deviceView, View.VISIBLE);
                    this.deviceView.setText(this.item.deviceModel);
                } else {
                    UIUtils.setViewVisibility(this.deviceView, View.GONE);
                }
                // createTime is in seconds. Multiplying by 1000L gives milliseconds in long
                // arithmetic.
                this.timeView.setText(this.dateFormatter.formatRelativeTime(itemEntry.item.createTime * 1000L));
            } else {
                UIUtils.setViewVisibility(this.reasonView, View.VISIBLE);
                this.reasonView.setText(itemEntry.reason);
                UIUtils.setViewVisibility(this.deviceLayout, View.GONE);
            }
            android.arch.a.a.c.a(this.nameLayout, this.imageLoader, null);
            if (this.item.user != null) {
                this.usernameView.setText(this.item.user.userName);
                // The verified text and icon both need a verified user with non-empty text.
                // Otherwise they are hidden, since the holder may have shown them for an earlier
                // post.
                if (this.item.user.verified && !TextUtils.isEmpty(this.item.user.verifiedText)) {
                    this.verifiedTextView.setVisibility(View.VISIBLE);
                    this.verifiedIcon.setVisibility(View.VISIBLE);
                    this.verifiedTextView.setText(this.item.user.verifiedText);
                    this.verifiedTextView.post(new VerifiedTextRunnable(this.verifiedTextView));
                } else {
                    this.verifiedTextView.setVisibility(View.GONE);
                    this.verifiedIcon.setVisibility(View.GONE);
                }
                android.arch.a.a.c.a(this.activity, this.imageLoader, this.item.user.badges, (int) UIUtils.dip2Px(this.activity, 13.0f), this.nameLayout, null, this.activity.getResources().getDimensionPixelSize(R.dimen.author_badge_icon_gap));
            } else {
                // Without a user the name is cleared, so text from an earlier post does not
                // remain.
                this.usernameView.setText("");
                this.verifiedTextView.setVisibility(View.GONE);
                this.verifiedIcon.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(this.item.actionDesc)) {
                UIUtils.setViewVisibility(this.actionDescView, View.VISIBLE);
                this.actionDescView.setText(this.item.actionDesc);
            } else {
                UIUtils.setViewVisibility(this.actionDescView, View.GONE);
            }
            if (StringUtils.isEmpty(this.item.content)) {
                UIUtils.setViewVisibility(this.contentView, View.GONE);
            } else {
                // Created once per holder and reused. It reads the holder's flags when a link is
                // tapped, so it needs no rebinding.
                if (this.linkHandler == null) {
                    this.linkHandler = new ContentLinkHandler(this, this.activity);
                }
                // Both the SPANNABLE buffer and LinkMovement are needed for the spans from linkify
                // to respond to taps.
                this.contentView.setText(TextUtils.concat(LinkSpan.linkify(this.activity, this.item.content, this.linkHandler)), TextView.BufferType.SPANNABLE);
                this.contentView.setMovementMethod(new LinkSpan.LinkMovement(this.activity));
                UIUtils.setViewVisibility(this.contentView, View.VISIBLE);
            }
            this.diggLayout.setSelected(this.item.userDigg);
            // A zero count shows the update_digg label instead of "0"; other counts go through
            // formatCount.
            if (this.item.diggCount == 0) {
                this.diggLayout.setText(this.activity.getString(R.string.update_digg));
            } else {
                this.diggLayout.setText(UIUtils.formatCount(this.item.diggCount));
            }
            // A preference outside 0..3 falls back to index 0. For example, preference 2 gives 18
            // sp and preference 7 gives 16 sp.
            this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) ((this.fontSizePref < 0 || this.fontSizePref >= textSizes.length) ? textSizes[0] : textSizes[this.fontSizePref]));
            // Reset on every bind to unlimited lines with no ellipsis.
            this.contentView.setMaxLines(Integer.MAX_VALUE);
            this.contentView.setEllipsize(null);
        }
    }

    @Override
    public final void onUserClick(RewardUser user, int type) {
        // Ignored without an activity, without a user, or when userId is not positive.
        if (this.activity != null && user != null && user.userId > 0) {
            // type 1: digger, type 2: replier
            String from;
            if (type == 1) {
                from = "feeddigg";
            } else if (type == 2) {
                from = "feedcom";
            } else {
                // Any other type passes an empty source and logs no event, but still opens the
                // profile.
                from = "";
            }
            if (type == 1) {
                // The tag depends on the login state the account session reports at click time.
                if (this.account.isLogin) {
                    logEvent("click_digger");
                } else {
                    logEvent("logoff_click_digger");
                }
            } else if (type == 2) {
                if (this.account.isLogin) {
                    logEvent("click_replier");
                } else {
                    logEvent("logoff_click_replier");
                }
            }
            ArticleAppData articleAppData = this.appSettings;
            Activity activity = this.activity;
            long userId = user.userId;
            String userName = user.userName;
            String avatarUrl = user.avatarUrl;
            articleAppData.startProfileActivity(activity, userId, userName, avatarUrl, from, true);
        }
    }

    /**
     * Passes the eventTag given to the constructor, together with tag, to c.c. DiggClickListener
     * calls this with "top_digg_click".
     */
    final void logEvent(String tag) {
        android.arch.a.a.c.c(this.activity, this.eventTag, tag);
    }

    public final void setReportVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden report view takes no space in the row.
        if (visible) {
            this.reportView.setVisibility(View.VISIBLE);
        } else {
            this.reportView.setVisibility(View.GONE);
        }
    }
}
