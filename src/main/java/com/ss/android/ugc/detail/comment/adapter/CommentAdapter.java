/*
 * Holds the comment list for a RecyclerView and renders each item as one of two row types:
 * cellType 1 is a regular comment bound into a CommentViewHolder, and cellType 11 is an ad bound
 * into a CommentAdViewHolder. New pages are merged through addComments, which skips ids already
 * seen, so comments and commentIds grow together. Ad rows get an AdVisibilityListener until
 * adReported is set, plus a CommentRemover that deletes the row when the ad is disliked. Comment
 * holders receive the screen callback and the video's user id as their author id.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.comment.CommentAdViewHolder;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.comment.time.RelativeTimeFormatter;
import com.ss.android.ugc.detail.detail.event.CommentListener;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.LoadStateCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadStateCallback {
    /**
     * Backing list in display order; CommentRemover removes from it directly by index.
     */
    public final ArrayList<ItemComment> comments = new ArrayList<>();
    /**
     * Ids of every comment added through addComments. Removing a row does not touch this set, so a
     * removed id is still rejected if it arrives again.
     */
    public final Set<Long> commentIds = new HashSet<>();
    /**
     * Set by AdVisibilityListener once the ad counts as seen. It is checked on bind so that later
     * binds attach no new listener, and nothing in this class resets it.
     */
    boolean adReported;
    private CommentListener detailCallback;
    private MediaItem detailModel;

    public CommentAdapter(CommentListener callback, MediaItem model) {
        detailCallback = callback;
        detailModel = model;
    }

    /**
     * Appends the non-null comments whose id is new and returns how many were added; nulls and
     * duplicates, within the batch or against earlier ones, are skipped. Example: with ids {1,2}
     * already present, input [2, null, 3, 3] adds one comment and returns 1. This method sends no
     * notify call, so the caller must refresh the adapter.
     */
    public final int addComments(@NonNull List<ItemComment> data) {
        int count = 0;
        for (final ItemComment cell : data) {
            if (cell != null) {
                long id = cell.getId();
                if (!commentIds.contains(id)) {
                    commentIds.add(id);
                    comments.add(cell);
                    count++;
                }
            }
        }
        return count;
    }

    public final boolean hasNoComments() {
        return comments.size() == 0;
    }

    /**
     * Answers the LoadStateCallback query with the same result as hasNoComments.
     */
    @Override
    public final boolean hasMoreData() {
        return hasNoComments();
    }

    @Override
    public final int getItemCount() {
        return comments.size();
    }

    /**
     * A null entry maps to type 0; otherwise the item's own cellType is the view type, and it must
     * match a case in onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public final int getItemViewType(final int position) {
        final ItemComment comment = comments.get(position);
        return comment == null ? 0 : comment.cellType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        switch (getItemViewType(position)) {
            case 1:
                if (vh instanceof CommentViewHolder) {
                    final CommentViewHolder holder = (CommentViewHolder) vh;
                    final ItemComment comment = comments.get(position);
                    holder.comment = comment;
                    // The position is stored so that the reply actions can put it in their payload
                    // bundle.
                    holder.position = position;
                    if (comment != null) {
                        SpipeUser user = comment.user;
                        // A missing user or a non-positive id gets a placeholder user with id -1
                        // on the comment. The local user variable still holds the old value, so
                        // when an original user exists, the avatar and name below come from it.
                        if (user == null || user.mUserId <= 0L) {
                            comment.user = new SpipeUser(-1L);
                        }
                        if (user != null) {
                            if (!TextUtils.isEmpty(user.mAvatarUrl)) {
                                android.arch.a.a.c.a(holder.avatarView, user.mAvatarUrl,
                                        holder.avatarSize, holder.avatarSize);
                            }
                            holder.nameView.setText(user.mScreenName);
                        }
                        // Clears the holder's reused StringBuilder so text from its previous
                        // comment does not carry over.
                        holder.textBuilder.setLength(0);
                        ItemComment replyComment = comment.replyComment;
                        // A reply to a comment that has a user renders as "@name: text"; for
                        // example, a reply to a user with an empty name reads "@: hello".
                        if (replyComment != null) {
                            if (replyComment.user != null) {
                                String screenName = replyComment.user.mScreenName;
                                holder.textBuilder.append("@").append(TextUtils.isEmpty(screenName) ? "" : screenName)
                                        .append(": ").append(comment.text);
                            } else {
                                holder.textBuilder.append(TextUtils.isEmpty(comment.text) ? "" : comment.text);
                            }
                        } else {
                            holder.textBuilder.append(TextUtils.isEmpty(holder.comment.text) ? "" : holder.comment.text);
                        }
                        Context context = AbsApplication.getInst();
                        holder.contentView.setText(holder.textBuilder);
                        RelativeTimeFormatter formatter = RelativeTimeFormatter.getInstance(context);
                        // createTime is in seconds; it is scaled to milliseconds for the calendar
                        // and date, and the age is converted back to whole seconds.
                        long time = holder.comment.createTime * 1000L;
                        long now = System.currentTimeMillis();
                        long seconds = (now - time) / 1000L;
                        String timeText;
                        // Example ages: 45 s shows nowText; 150 s shows "2" plus minuteText; 7200
                        // s shows "2" plus hourText if the comment falls after today's midnight,
                        // otherwise the formatted date; a full day or more always shows the date.
                        // A creation time in the future gives a negative age, which also shows
                        // nowText.
                        if (seconds < 60L) {
                            timeText = formatter.nowText;
                        } else if (seconds < 3600L) {
                            timeText = seconds / 60L + formatter.minuteText;
                        } else if (seconds < 86400L) {
                            // hours are only shown for comments written today
                            formatter.calendar.setTimeInMillis(now);
                            // Setting the hour, minute and second to zero on the shared calendar
                            // gives today's midnight, keeping the milliseconds of now.
                            formatter.calendar.set(Calendar.HOUR_OF_DAY, 0);
                            formatter.calendar.set(Calendar.MINUTE, 0);
                            formatter.calendar.set(Calendar.SECOND, 0);
                            if (time >= formatter.calendar.getTimeInMillis()) {
                                timeText = seconds / 3600L + formatter.hourText;
                            } else {
                                formatter.date.setTime(time);
                                timeText = formatter.dateFormat.format(formatter.date);
                            }
                        } else {
                            formatter.date.setTime(time);
                            timeText = formatter.dateFormat.format(formatter.date);
                        }
                        // The relative time is followed by a middle dot and a fixed suffix.
                        holder.timeView.setText(String.format("%s \u00b7 \u56de\u590d", timeText));
                        // formatCount falls back to the zan label when the count is 0 or below;
                        // the button shows as selected only when userDigg is exactly 1.
                        holder.diggLayout.setText(CommentViewHolder.formatCount(holder.comment.diggCount,
                                context.getString(R.string.zan)));
                        holder.diggLayout.setSelected(holder.comment.userDigg == 1);
                    }
                }
                break;
            case 11:
                if (vh instanceof CommentAdViewHolder) {
                    final CommentAdViewHolder viewHolder = (CommentAdViewHolder) vh;
                    final ItemComment data = comments.get(position);
                    // The item is used without a null check here, because only a non-null item can
                    // yield type 11.
                    viewHolder.bindData(data.commentAd);
                    // The dislike callback is given this bind's position, which CommentRemover
                    // later removes from the list.
                    viewHolder.dislikeCallback = new CommentRemover(this, position);
                    // Each bind of an ad row before the report adds another scroll listener. Each
                    // one removes itself on the first scroll after adReported becomes true.
                    if (!adReported && data.commentAd != null && data.commentAd.adData != null) {
                        final View adLayout = viewHolder.rootView;
                        final DetailAdInfo adInfo = data.commentAd.adData;
                        if (adLayout != null && adInfo != null) {
                            adLayout.getViewTreeObserver().addOnScrollChangedListener(
                                    new AdVisibilityListener(this, adLayout, adInfo));
                        }
                    }
                }
                break;
            default:
                break;
        }
        View itemView = vh.itemView;
        final ItemComment item = comments.get(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 1:
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_detail_comment, parent, false);
                // The author id is the video's user id, or -1 without a detail model; the
                // long-press menu compares it with the signed-in user.
                return new CommentViewHolder(itemView, detailCallback,
                    detailModel == null ? -1 : detailModel.getUserId(), detailModel);
            case 11: {
                final View adView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.tiktok_comment_ad_item, parent, false);
                return new CommentAdViewHolder(adView, parent.getContext(), true);
            }
            default:
                // Any other view type gets no holder.
                return null;
        }
    }
}
