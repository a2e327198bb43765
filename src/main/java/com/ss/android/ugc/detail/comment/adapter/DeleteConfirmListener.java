/*
 * Handles the delete dialog's confirm button: it dispatches a type-2 payload carrying the comment,
 * then makes a further call with the comment id, video id and the shared json. The deleted flag is
 * raised before the dialog goes away.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.DialogInterface;

import com.ss.android.ugc.detail.comment.args.Payload;

import org.json.JSONObject;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private CommentViewHolder holder;
    private JSONObject json;

    DeleteConfirmListener(CommentViewHolder holder, JSONObject json) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.dispatchAction(new Payload(2, holder.comment));
        android.arch.a.a.c.a(
            holder.itemView.getContext(), "delete_confirm_popup", "confirm",
            holder.comment.getId(), holder.comment.videoId, json);

        // mark deleted so can avoid send cancel event in dismiss listener
        holder.deleted = true;
    }
}
