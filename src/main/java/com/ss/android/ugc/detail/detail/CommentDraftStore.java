/*
 * Holds one comment draft for the whole process in static fields, shared by the input dialog, its
 * text watcher and the post click listener. -1 marks an absent id and an empty string an absent
 * text, and reset returns every field to those values.
 */
package com.ss.android.ugc.detail.detail;

/**
 * 存储评论内容和输入状态
 */
public final class CommentDraftStore {
    private static String draftText = "";
    private static String replyHint = "";
    private static long replyCommentId = -1;
    private static long replyItemId = -1;
    private static long mediaId = -1;
    /**
     * Guards against sending twice: it is set true when a send starts and cleared by the dialog's
     * success and failure callbacks.
     */
    private static boolean submitting = false;
    /**
     * Text captured at the moment publish is tapped; the dialog sends this value, not the live
     * input.
     */
    public static String pendingComment = "";

    public static String getDraftText() {
        return draftText;
    }

    public static void setReplyCommentId(long replyCommentId) {
        CommentDraftStore.replyCommentId = replyCommentId;
    }

    public static void setDraftText(String draftText) {
        CommentDraftStore.draftText = draftText;
    }

    public static void setSubmitting(boolean submitting) {
        CommentDraftStore.submitting = submitting;
    }

    public static String getReplyHint() {
        return replyHint;
    }

    public static void setReplyItemId(long replyItemId) {
        CommentDraftStore.replyItemId = replyItemId;
    }

    public static void setReplyHint(String replyHint) {
        CommentDraftStore.replyHint = replyHint;
    }

    public static long getReplyCommentId() {
        return replyCommentId;
    }

    public static void setMediaId(long mediaId) {
        CommentDraftStore.mediaId = mediaId;
    }

    public static long getReplyItemId() {
        return replyItemId;
    }

    public static boolean isSubmitting() {
        return submitting;
    }

    public static long getMediaId() {
        return mediaId;
    }

    public static void reset() {
        draftText = "";
        replyHint = "";
        replyCommentId = -1;
        replyItemId = -1;
        mediaId = -1;
        submitting = false;
        pendingComment = "";
    }

    /**
     * Clears only the reply target, keeping the draft text, media id, submitting flag and pending
     * comment.
     */
    public static final void resetReply() {
        replyHint = "";
        replyCommentId = -1;
        replyItemId = -1;
    }
}
