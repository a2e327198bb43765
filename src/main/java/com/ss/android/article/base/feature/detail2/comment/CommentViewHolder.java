/*
 * Binds one CommentCell into a comment row. The row shows name, verification, badges, media name,
 * description or time, digg count and body text capped at 8 lines. It also shows a delete button
 * for the author, an optional forum link, and inline replies built from pooled TextViews.
 * refresh() strips and returns those pooled views, and it must run before the holder is bound
 * again. Taps and long presses go to an SSCallback as an Integer code plus the view and holder.
 * They are acted on only after bind() sets state to 1. A digg is handled locally: the count
 * changes before the request is sent.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.AppDataHost;
import com.ss.android.action.ActionDataStore;
import com.ss.android.action.comment.CommentActionTask;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.feed.ad2.CardViewPool;
import com.ss.android.article.base.feature.update.activity.UserNameSpan;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.ui.FontAwareImageSpan;
import com.ss.android.article.base.ui.PriorityLinearLayout;
import com.ss.android.article.base.utils.EllipsizeOnPreDrawListener;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.detail.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.model.SpipeItem;
import com.ss.android.model.StringPair;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class CommentViewHolder extends ImpressionItemHolder implements View.OnClickListener, View.OnLongClickListener, Refreshable, EllipsisTextView.OnEllipsisStatusChangeListener {
    public View itemView;
    public AsyncImageView avatarView;
    public PriorityLinearLayout badgeLayout;
    public TextView nameView;
    TextView mediaNameView;
    public TextView descriptionView;
    public TextView replyCountView;
    public DiggLayout diggLayout;
    public TextView forumLinkView;
    public EllipsisTextView contentView;
    public TextView moreView;
    public TextView deleteView;
    public LinearLayout replyContainer;
    public TextView verifiedReasonView;
    public ImageView verifiedIcon;
    public Context context;
    public CommentCell commentModel;
    /**
     * Set to 1 by bind(). Every click path and refresh() act only when it is 1, so an unbound
     * holder ignores input.
     */
    int state;
    /**
     * Set on each bind. It decides whether the long-press menu offers delete or report, and so
     * which code CommentMenuClickListener sends.
     */
    boolean canDelete;
    /**
     * When true, inline replies are not built and the reply count shows as the bare label. Tapping
     * moreView then lifts the line limit in place instead of calling back.
     */
    boolean expanded;
    boolean nightMode;
    /**
     * Receives click events as an Integer code followed by views. When it is null, every click is
     * a no-op.
     */
    SSCallback callback;
    /**
     * Shared pool of reply TextViews under kind 0. bind() only appends to replyContainer, so
     * refresh() has to run before rebinding or the old replies stay in the row.
     */
    private CardViewPool<View> recycler;
    private ArticleAppData appConfig;
    private final int badgeGap;
    private SpipeItem group;
    private AccountSession accountManager;
    private RelativeTimeFormatter timeFormatter;
    DiggAnimationView diggAnimationView;
    ImageViewLoader imageLoader;

    /**
     * The view fields are not set here and must be assigned before bind() or refresh() runs.
     */
    public CommentViewHolder(Context context, DiggAnimationView diggAnimationView, CardViewPool<View> recycler, boolean expanded) {
        this.context = context;
        this.recycler = recycler;
        this.diggAnimationView = diggAnimationView;
        this.appConfig = ArticleAppData.obtainInstance();
        this.nightMode = ArticleAppData.isSdkReady();
        com.bytedance.article.common.c.b.a();
        new com.bytedance.frameworks.baselib.network.http.util.g();
        new ImageCacheManager(context);
        this.timeFormatter = RelativeTimeFormatter.getInstance(context);
        this.accountManager = AccountSession.getInstance();
        // Computed once from 13f and passed to the badge layout call in bind().
        this.badgeGap = (int) com.bytedance.common.utility.e.b(this.context, 13.0f);
        this.expanded = expanded;
    }

    // Returns the reply views and badge icons to the shared pool
    @Override
    public final void refresh() {
        // Only a bound holder can hold pooled reply views.
        if (this.state == 1) {
            if (this.replyContainer.getVisibility() == View.VISIBLE) {
                // Walks the children from the end, so removing one does not shift the indexes
                // still to visit.
                for (int count = this.replyContainer.getChildCount() - 1; count >= 0; count--) {
                    TextView replyView = (TextView) this.replyContainer.getChildAt(count);
                    // Listener, text, movement method and line spacing are reset, so a view later
                    // acquired by another holder starts without this row's state.
                    replyView.setOnClickListener(null);
                    replyView.setText("");
                    replyView.setMovementMethod(null);
                    replyView.setLineSpacing(0.0f, 1.0f);
                    // The pre-draw listener that bind() attached is removed before the view goes
                    // back to the pool.
                    ViewTreeObserver.OnPreDrawListener predraw = (ViewTreeObserver.OnPreDrawListener) replyView.getTag(R.id.tag_pre_on_draw_listener);
                    if (predraw != null) {
                        replyView.getViewTreeObserver().removeOnPreDrawListener(predraw);
                    }
                    this.replyContainer.removeView(replyView);
                    this.recycler.release(0, replyView);
                }
                this.replyContainer.setVisibility(View.GONE);
            }
            // Passes badgeLayout, imageLoader and the pool back, the same three objects bind()
            // used to fill the badges.
            android.arch.a.a.c.a(this.badgeLayout, this.imageLoader, this.recycler);
        }
    }

    /**
     * Shows the arrow drawable only for positive counts. The label is a space, the comment_dot
     * string, a space, then the count text; for example, 5 gives "5条回复" after that prefix.
     */
    public final void setReplyCount(int count) {
        String countString;
        TextView textView;
        if (count <= 0) {
            this.replyCountView.setCompoundDrawables(null, null, null, null);
        } else {
            this.replyCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.comment_arrow_icon1, 0);
        }
        textView = this.replyCountView;
        StringBuilder stringBuilder = new StringBuilder(" ");
        stringBuilder.append(this.context.getString(R.string.comment_dot)).append(" ");
        // Counts from 10000 on are shown in units of 万, dropping a trailing ".0"
        if (count >= 10000) {
            // For 12345 the division gives "1.2", which ends as "1.2万条回复". For 20000 it gives
            // "2.0"; its last character is '0', so two characters are cut, giving "2万条回复".
            countString = String.format("%.1f", new Object[]{Double.valueOf(((double) count) / 10000.0d)});
            if ('0' == countString.charAt(countString.length() - 1)) {
                countString = countString.substring(0, countString.length() - 2) + "万条回复";
            } else {
                countString = countString + "万条回复";
            }
        } else if (count <= 0) {
            // Zero and negative counts show the label alone.
            countString = "回复";
        } else {
            countString = String.valueOf(count) + "条回复";
        }
        textView.setText(stringBuilder.append(countString).toString());
    }

    /**
     * Does nothing when item or its comment is null, leaving state and the previous content
     * unchanged.
     */
    public final void bind(SpipeItem group, CommentCell item, boolean reportForumPV, boolean canDelete) {
        if (item != null && item.comment != null) {
            FontAwareImageSpan lineHeightImageSpan;
            this.state = 1;
            this.group = group;
            this.commentModel = item;
            this.canDelete = canDelete;
            CommentItem comment = item.comment;
            this.nameView.setText(comment.mUserName);
            // The reason text and icon are shown together, and only for a verified comment with a
            // non-empty reason.
            if (!comment.mVerified || TextUtils.isEmpty(comment.mVerifiedReason)) {
                this.verifiedReasonView.setVisibility(View.GONE);
                this.verifiedIcon.setVisibility(View.GONE);
            } else {
                this.verifiedReasonView.setVisibility(View.VISIBLE);
                this.verifiedIcon.setVisibility(View.VISIBLE);
                this.verifiedReasonView.setText(comment.mVerifiedReason);
                // Posted, so VerifiedReasonRunnable runs after this bind pass on the view's
                // thread.
                this.verifiedReasonView.post(new VerifiedReasonRunnable(this));
            }
            // Fills badgeLayout from the comment's flag icons, using the pool and imageLoader that
            // refresh() later hands back.
            android.arch.a.a.c.a(this.context, this.imageLoader, comment.mAuthorFlagIcons, this.badgeGap, this.badgeLayout, this.recycler, this.contentView.getResources().getDimensionPixelSize(R.dimen.author_badge_icon_gap));
            String description = comment.mDescription;
            if (StringUtils.isEmpty(comment.mMediaName)) {
                this.mediaNameView.setVisibility(View.GONE);
                // Content padding follows the media line: no padding when it is hidden, a top gap
                // when it is shown.
                this.contentView.setPadding(0, 0, 0, 0);
            } else {
                this.mediaNameView.setVisibility(View.VISIBLE);
                this.contentView.setPadding(0, (int) com.bytedance.common.utility.e.b(this.context, 10.0f), 0, 0);
                String mediaDescription = "「" + comment.mMediaName + "」头条号作者";
                this.mediaNameView.setText(mediaDescription);
            }
            if (StringUtils.isEmpty(description)) {
                // Without a description, the publish time (multiplied by 1000 before formatting)
                // is used instead. If that is also empty, the line is hidden.
                description = this.timeFormatter.formatRelativeTime(comment.mPushlishTime * 1000L);
            }
            if (StringUtils.isEmpty(description)) {
                this.descriptionView.setVisibility(View.GONE);
            } else {
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setText(description);
            }
            this.diggLayout.setText(android.arch.a.a.c.f(comment.mDiggCount));
            this.diggLayout.setSelected(comment.mUserDigg);
            this.contentView.setText(comment.mContent);
            if (this.expanded) {
                // Expanded rows pass 0, which shows only the label, without the arrow.
                setReplyCount(0);
            } else {
                setReplyCount(comment.mCommentCount);
            }
            // moreView starts hidden. After the 8-line cap and a new layout pass,
            // onEllipsisStatusChanged shows it again if the text is cut.
            this.moreView.setVisibility(View.GONE);
            this.contentView.setOnEllipsisStatusChangeListener(this);
            this.contentView.setMaxLines(8);
            this.contentView.requestLayout();
            // The delete view is shown only to the logged-in user who wrote the comment,
            // independently of canDelete.
            if (this.accountManager.isLogin && this.accountManager.userId == comment.mUserId) {
                this.deleteView.setVisibility(View.VISIBLE);
            } else {
                this.deleteView.setVisibility(View.GONE);
            }
            int fontSizePref = this.appConfig.getFontSizePref();
            // Unknown preferences are clamped to 0, so the LINE_HEIGHTS_B index stays within 0..3.
            if (fontSizePref < 0 || fontSizePref > 3) {
                fontSizePref = 0;
            }
            TextStyleHelper.applyTextSizeWithFallback(4, this.contentView, ArticleApiUrls.LINE_HEIGHTS_B[fontSizePref]);
            TextStyleHelper.applyTextColorByType(4, this.contentView);
            long fid;
            if (comment.mForumLink == null || StringUtils.isEmpty(comment.mForumLink.value)) {
                this.forumLinkView.setVisibility(View.GONE);
            } else {
                StringPair forumLink = comment.mForumLink;
                this.forumLinkView.setText(forumLink.value);
                this.forumLinkView.setVisibility(View.VISIBLE);
                // The page-view event is sent only when the caller asks, with an id parsed from
                // the forum link's name.
                if (reportForumPV) {
                    boolean hasSearchFeature = ArticleAppData.obtainInstance().isNewArchitecture();
                    if (TextUtils.isEmpty(forumLink.name)) {
                        fid = 0;
                    } else {
                        try {
                            Uri uri = Uri.parse(forumLink.name);
                            String param;
                            // The query key follows isNewArchitecture: "cid" when true, "fid"
                            // otherwise. A name whose fid parameter is "42" yields 42.
                            if (hasSearchFeature) {
                                param = uri.getQueryParameter("cid");
                            } else {
                                param = uri.getQueryParameter("fid");
                            }
                            // A missing or empty parameter gives 0.
                            fid = StringUtils.isEmpty(param) ? 0 : Long.valueOf(param).longValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                            fid = 0;
                        }
                    }
                    // The page name follows the same flag as the query key.
                    android.arch.a.a.c.a(this.context, hasSearchFeature ? "concern_page" : "forum_detail", "show_detail_comment", fid, comment.mGroupId);
                }
            }
            int replyTotal;
            // Inline replies are built only when the row is not expanded and the comment carries
            // at least one reply.
            if (!(this.expanded || comment.mReplyList == null || comment.mReplyList.size() <= 0)) {
                List<CommentItem> replyList = comment.mReplyList;
                replyTotal = replyList.size();
                // One more entry for the "view all replies" row when not every reply is included
                if (comment.mCommentCount > replyTotal) {
                    replyTotal++;
                }
                for (int i = 0; i < replyList.size(); i++) {
                    CommentItem reply = replyList.get(i);
                    // Builds "name[verified][author]: content". Each bracketed marker is covered
                    // by an image span, so its icon is drawn in place of the marker text.
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    sb.append(reply.mUserName);
                    int start;
                    int end;
                    Drawable d;
                    if (reply.mVerified) {
                        start = sb.length();
                        end = start + "[verified]".length();
                        sb.append("[verified]");
                        // The icon is sized to its intrinsic bounds and padded on both sides by
                        // e.b(context, 1f).
                        d = ContextCompat.getDrawable(this.context, R.drawable.all_newv);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        lineHeightImageSpan = new FontAwareImageSpan(d);
                        lineHeightImageSpan.leftPadding = (int) com.bytedance.common.utility.e.b(this.context, 1.0f);
                        lineHeightImageSpan.rightPadding = (int) com.bytedance.common.utility.e.b(this.context, 1.0f);
                        sb.setSpan(lineHeightImageSpan, start, end, 33);
                    }
                    // Checked after the verified icon, so a reply can carry both icons.
                    if (reply.mIsPgcAuthor > 0) {
                        start = sb.length();
                        end = start + "[author]".length();
                        sb.append("[author]");
                        d = ContextCompat.getDrawable(this.context, R.drawable.author_details_all);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        lineHeightImageSpan = new FontAwareImageSpan(d);
                        lineHeightImageSpan.leftPadding = (int) com.bytedance.common.utility.e.b(this.context, 1.0f);
                        lineHeightImageSpan.rightPadding = (int) com.bytedance.common.utility.e.b(this.context, 1.0f);
                        sb.setSpan(lineHeightImageSpan, start, end, 33);
                    }
                    sb.append(":");
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#979FAC")), 0, sb.length(), 33);
                    sb.append(" ");
                    sb.append(reply.mContent);
                    // Takes a pooled TextView of kind 0 when one is available, otherwise creates
                    // one; refresh() later releases it to the pool.
                    TextView replyView = (TextView) this.recycler.acquire(0);
                    if (replyView == null) {
                        replyView = new TextView(this.context);
                    }
                    // Row taps go through ReplyClickListener. The movement method is configured
                    // with ReplyContentSpan as its span class.
                    replyView.setOnClickListener(new ReplyClickListener(this));
                    replyView.setText(sb);
                    replyView.setMovementMethod(new UserNameSpan.UserLinkMovementMethod<>(0, ReplyContentSpan.class));
                    // Size, color, ellipsis, line cap and spacing are set on every bind, because a
                    // pooled view may carry another row's settings.
                    TextStyleHelper.applyTextSizeWithFallback(6, replyView, 15);
                    TextStyleHelper.applyTextColorWithFallback(6, replyView, ContextCompat.getColor(this.context, R.color.ssxinzi2));
                    replyView.setEllipsize(TextUtils.TruncateAt.END);
                    replyView.setMaxLines(3);
                    replyView.setLineSpacing(com.bytedance.common.utility.e.b(this.context, 5.0f), 1.0f);
                    if (replyView != null) {
                        // Each reply gets its own EllipsizeOnPreDrawListener, which is also stored
                        // as a tag on the view.
                        ViewTreeObserver.OnPreDrawListener predraw = new EllipsizeOnPreDrawListener(replyView);
                        replyView.getViewTreeObserver().addOnPreDrawListener(predraw);
                        replyView.setTag(com.ss.android.article.base.R.id.tag_pre_on_draw_listener, predraw);
                    }
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    this.replyContainer.addView(replyView, p);
                }
                // True only when the total count added a slot above. With mCommentCount 5 and 2
                // replies, replyTotal is 3, so a view-all row showing 5 is appended. With
                // mCommentCount 2, no row is added.
                if (replyTotal > replyList.size()) {
                    TextView viewAllReplies = (TextView) this.recycler.acquire(0);
                    if (viewAllReplies == null) {
                        viewAllReplies = new TextView(this.context);
                    }
                    viewAllReplies.setText(String.format(this.contentView.getResources().getString(R.string.comment_view_all_replies), new Object[]{Integer.valueOf(comment.mCommentCount)}));
                    TextStyleHelper.applyTextSizeWithFallback(8, viewAllReplies, 15);
                    TextStyleHelper.applyTextColor(viewAllReplies, ContextCompat.getColorStateList(this.context, R.color.zi5));
                    viewAllReplies.setOnClickListener(new ViewAllRepliesClickListener(this));
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    this.replyContainer.addView(viewAllReplies, param2);
                }
                TextStyleHelper.applyBackground(this.replyContainer);
                // The container becomes visible only here, and refresh() uses that visibility to
                // decide whether pooled children are present.
                this.replyContainer.setVisibility(View.VISIBLE);
            }
            String url = comment.mAvatar;
            avatarView.setUrl(url);
        }
    }

    @Override
    public final void onEllipsisStatusChanged(boolean isEllipsized) {
        int visibility;
        TextView textView = this.moreView;
        if (isEllipsized) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        textView.setVisibility(visibility);
    }

    @Override
    public final void onClick(View v) {
        if (this.callback != null) {
            if (v == this.avatarView) {
                if (this.state == 1) {
                    this.callback.onCallback(Integer.valueOf(1), v, this);
                }
            } else if (v == this.nameView) {
                if (this.state == 1) {
                    this.callback.onCallback(Integer.valueOf(7), v, this);
                }
            } else if (v == this.moreView) {
                if (this.state == 1) {
                    if (this.expanded) {
                        // Expanded rows open the full text in place. The listener is detached so
                        // moreView is not shown again, and no callback is made.
                        this.contentView.setMaxLines(Integer.MAX_VALUE);
                        this.contentView.setOnEllipsisStatusChangeListener(null);
                        this.contentView.requestLayout();
                        this.moreView.setVisibility(View.GONE);
                        return;
                    }
                    this.callback.onCallback(Integer.valueOf(8), v, this);
                }
            } else if (v == this.diggLayout) {
                if (this.state == 1) {
                    // Group id 0 is reported when no group was bound.
                    long groupId = this.group != null ? this.group.mGroupId : 0;
                    long commentId = this.commentModel.comment.mId;
                    android.arch.a.a.c.a(this.context, "comment", "digg_button", groupId, commentId);
                    // Mark the comment hint as shown and persist it when the value changes
                    ActionDataStore actionDataStore = ActionDataStore.getInstance();
                    actionDataStore.commentHintShowed = true;
                    // Comparing against the cached copy means the preference is written only when
                    // the flag first changes.
                    if (actionDataStore.commentHintShowed != actionDataStore.commentHintCached) {
                        actionDataStore.commentHintCached = actionDataStore.commentHintShowed;
                        AppDataHost appDataHost = com.bytedance.frameworks.base.service.ServiceLocator.getService(AppDataHost.class);
                        if (appDataHost != null) {
                            SharedPreferences.Editor editor = appDataHost.getAppSettingSp().edit();
                            editor.putBoolean("comment_hint_showed", actionDataStore.commentHintCached);
                            SharedPrefsEditorCompat.apply(editor);
                        }
                    }
                    // A repeat digg is refused with a toast and an event, and the count is left
                    // unchanged.
                    if (this.commentModel.comment.mUserDigg) {
                        ToastUtils.showToast(this.context, R.string.ss_hint_digg, R.drawable.close_popup_textpage);
                        android.arch.a.a.c.c(this.context, "comment", "already_digg");
                        return;
                    }
                    CommentItem commentItem = this.commentModel.comment;
                    // Count and flag change before the network check. Offline, the row still shows
                    // the digg, but no CommentActionTask is started.
                    commentItem.mDiggCount++;
                    this.commentModel.comment.mUserDigg = true;
                    if (NetworkUtils.isNetworkAvailable(this.context)) {
                        new CommentActionTask(this.context, "digg", this.commentModel.comment, this.group).start();
                    }
                    this.diggLayout.setText(android.arch.a.a.c.f(this.commentModel.comment.mDiggCount));
                    this.diggLayout.onDiggClick();
                }
            } else if (v == this.replyCountView) {
                if (this.state == 1) {
                    android.arch.a.a.c.c(this.context, "comment", "click_reply");
                    this.callback.onCallback(Integer.valueOf(3), v, this);
                }
            } else if (v == this.contentView) {
                if (this.state == 1) {
                    this.callback.onCallback(Integer.valueOf(6), v, this);
                }
            } else if (v == this.itemView) {
                if (this.state == 1) {
                    this.callback.onCallback(Integer.valueOf(5), v, this);
                }
            } else if (v == this.forumLinkView) {
                if (this.state == 1) {
                    this.callback.onCallback(Integer.valueOf(4), v, this);
                }
            } else if (v == this.deleteView && this.state == 1) {
                this.callback.onCallback(Integer.valueOf(9), v, this);
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        AlertDialog.Builder builder = this.appConfig.getThemedAlertDlgBuilder(this.context);
        builder.setTitle(R.string.comment_dlg_op_title);
        ArrayList<String> items = new ArrayList<>();
        items.add(this.context.getString(R.string.comment_dlg_op_cppy));
        if (this.canDelete) {
            items.add(this.context.getString(R.string.ss_action_delete));
        } else {
            items.add(this.context.getString(R.string.action_report));
        }
        builder.setItems((CharSequence[]) items.toArray(new String[items.size()]), new CommentMenuClickListener(this, v));
        builder.setCancelable(true);
        builder.show();
        return true;
    }

    // Clickable part of a reply; keeps the text's own styling
    class ReplyContentSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Sends code 12 with the widget and two nulls instead of the holder, and only for a
            // bound holder with a callback.
            if (CommentViewHolder.this.state == 1 && CommentViewHolder.this.callback != null) {
                CommentViewHolder.this.callback.onCallback(Integer.valueOf(12), widget, null, null);
            }
        }

        /**
         * Because this is empty, ClickableSpan's default link color and underline are not applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }
}
