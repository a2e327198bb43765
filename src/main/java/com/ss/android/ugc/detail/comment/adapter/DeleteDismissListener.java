/*
 * Runs on every close of the delete dialog, whether by confirm, by cancel or by backing out.
 * Unless a confirm has just raised holder.deleted, it makes the cancel call with the same json.
 * Clearing the flag afterwards means the holder's next dialog starts from not deleted.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.DialogInterface;

import org.json.JSONObject;

final class DeleteDismissListener implements DialogInterface.OnDismissListener {

    private CommentViewHolder holder;
    private JSONObject json;

    DeleteDismissListener(CommentViewHolder holder, JSONObject json) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!holder.deleted) {
            android.arch.a.a.c.a(
                holder.itemView.getContext(), "delete_confirm_popup", "cancel",
                holder.comment.getId(), holder.comment.videoId, json);
        }
        // reset delete flag
        holder.deleted = false;
    }
}
