/*
 * Turns a tap in the long-press menu into an action. The same index means different things in
 * different menus, as set by the isAuthor and isSelf flags. Reply posts a bus event and dispatches
 * a type-0 payload holding the comment id, its user and the row position. Delete opens a
 * confirmation dialog whose three listeners share one JSON object holding the video id. Report
 * dispatches a type-1 payload with the user id and comment id.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.Pair;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.comment.args.Payload;
import com.ss.android.ugc.detail.holder.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

final class OptionClickListener implements DialogInterface.OnClickListener {

    private CommentViewHolder holder;
    private boolean isAuthor;
    private boolean isSelf;

    OptionClickListener(CommentViewHolder holder, boolean isAuthor, boolean isSelf) {
        this.holder = holder;
        this.isAuthor = isAuthor;
        this.isSelf = isSelf;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index table from the branches: the author viewing another person's comment gets 0 reply,
        // 1 delete, 2 report; the comment's own writer gets 0 delete; anyone else gets 0 reply, 1
        // report. Any other index does nothing.
        switch (which) {
            case 0:
                if (isAuthor || !isSelf) {
                    if (holder.comment.user != null) {
                        BusProvider.post(new RequestParams(8, String.valueOf(
                            holder.comment.getId()), holder.comment.user.mUserId));
                        Payload payload = new Payload(0,
                            new Pair<>(holder.comment.getId(), holder.comment.user));
                        Bundle bundle = new Bundle();
                        // The row position travels in the extras under the key "position".
                        bundle.putInt("position", holder.position);
                        payload.extras = bundle;
                        holder.dispatchAction(payload);
                        android.arch.a.a.c.c(holder.itemView.getContext(), "comments_list_popup", "reply");
                    }
                } else {
                    showDeleteDialog();
                }
                break;
            case 1:
                if (isAuthor) {
                    showDeleteDialog();
                } else if (!isSelf) {
                    reportComment();
                }
                break;
            case 2:
                if (isAuthor) {
                    reportComment();
                }
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        if (holder.comment.user != null) {
            final JSONObject json = new JSONObject();
            // If the put fails, the json lacks vid but the dialog still opens.
            try {
                json.put("vid", holder.comment.videoId);
            } catch (JSONException e) {
                // ignore
            }
            com.ss.android.common.dialog.AlertDialog.Builder builder = new com.ss.android.common.dialog.AlertDialog
                .Builder(holder.itemView.getContext());
            builder.setMessage(R.string.delete_comment_hint);
            builder.setPositiveButton(R.string.button_ok, new DeleteConfirmListener(holder, json));
            builder.setNegativeButton(R.string.button_cancel, new DeleteCancelListener());
            final com.ss.android.common.dialog.AlertDialog dialog = builder.create();
            dialog.show();
            android.arch.a.a.c.a(
                holder.itemView.getContext(), "comments_list_popup", "delete",
                holder.comment.getId(), holder.comment.videoId, json);
            // Attached right after show(), before any button can be tapped, so it runs for every
            // close of this dialog.
            dialog.setOnDismissListener(new DeleteDismissListener(holder, json));
        }
    }

    private void reportComment() {
        if (holder.comment.user != null) {
            // The pair holds the user id first and the comment id second, the reverse of the reply
            // payload's order.
            holder.dispatchAction(new com.ss.android.ugc.detail.comment.args.Payload(1,
                new android.support.v4.util.Pair<>(Long.valueOf(holder.comment.user.mUserId),
                    Long.valueOf(holder.comment.getId()))));
            android.arch.a.a.c.c(holder.itemView.getContext(), "comments_list_popup", "report");
        }
    }

}
