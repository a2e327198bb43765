/*
 * Holds the views and state of one comment row and wires its listeners: tapping the row replies, a
 * long press opens the options menu, and the like button toggles a digg. Each listener keeps a
 * reference to this holder and reads comment, position, authorId and deleted from it, so
 * CommentAdapter sets comment and position on every bind before any of them run. Actions that need
 * the screen go through dispatchAction to the CommentListener.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.image.AsyncImageView;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.comment.args.Payload;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.detail.event.CommentListener;
import com.ss.android.ugc.detail.detail.model.MediaItem;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    // comment item layout
    AsyncImageView avatarView;
    TextView nameView;
    TextView contentView;
    TextView timeView;
    DiggLayout diggLayout;

    // meta data
    ItemComment comment;
    /**
     * Index from the most recent bind; reply payloads carry it in their extras bundle.
     */
    int position;

    // global configurations
    int avatarSize;
    /**
     * User id of the video's owner, or -1; compared with the signed-in user to choose the
     * long-press menu.
     */
    long authorId;

    MediaItem detailModel;

    // utils
    StringBuilder textBuilder = new StringBuilder();
    /**
     * Set by DeleteConfirmListener and cleared by DeleteDismissListener, so that a confirmed
     * delete is not also logged as a cancel.
     */
    boolean deleted;

    private CommentListener detailCallback;

    public CommentViewHolder(View itemView, CommentListener listener, long authorId, MediaItem model) {
        super(itemView);
        final android.content.Context context = itemView.getContext();
        ArticleAppData.obtainInstance();
        ArticleAppData.isSdkReady();

        final AvatarClickListener avatarClickListener = new AvatarClickListener(this);

        avatarView = (AsyncImageView) itemView.findViewById(R.id.user_avatar);
        nameView = (TextView) itemView.findViewById(R.id.user_name);
        contentView = (TextView) itemView.findViewById(R.id.comment_content);
        timeView = (TextView) itemView.findViewById(R.id.comment_time);
        diggLayout = (DiggLayout) itemView.findViewById(R.id.digg_layout);

        diggLayout.enableReclick(true);

        final Resources resources = itemView.getResources();
        avatarSize = resources.getDimensionPixelSize(R.dimen.feed_user_head_size);
        // Starts with the default head image; the adapter loads an avatar URL only when one is
        // present.
        avatarView.setImageResource(R.drawable.ic_default_head_small);

        diggLayout.setOnClickListener(new DiggClickListener(this));

        this.authorId = authorId;
        detailModel = model;

        itemView.setOnClickListener(new ReplyClickListener(this));

        itemView.setOnLongClickListener(new CommentLongClickListener(this));
        detailCallback = listener;
    }

    /**
     * Returns the label k when n is 0 or below, the number itself below 1000, and otherwise whole
     * thousands with "K", rounding down: 999 gives "999", 1500 gives "1K" and 12345 gives "12K".
     */
    static String formatCount(final int n, final String k) {
        String count = k;
        if (n > 0) {
            if (n < 1000) {
                count = String.valueOf(n);
            } else {
                count = String.valueOf(n / 1000 + "K");
            }
        }
        return count;
    }


    /**
     * When no listener is set, the payload is dropped without notice.
     */
    public final void dispatchAction(Payload payload) {
        if (detailCallback != null) {
            detailCallback.onCommentAction(payload);
        }
    }
}
