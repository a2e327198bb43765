package com.ss.android.article.base.feature.update.model;

/**
 * One action on a status update, posted by UpdateActionTask: type 0 diggs the update, type 1
 * comments on it (replying to a comment and its user when given), type 4 diggs a comment.
 */
public final class CommentReply {
    public final int type;
    public long id;
    public String content;
    public long replyCommentId;
    public long replyUserId;
    public String replyUserName;
    public long commentId;
    public boolean digged;
    public boolean replyZzComment;
    public UpdateComment comment;

    public CommentReply(int type) {
        this.type = type;
    }

    public CommentReply(long id, RewardUser replyUser, UpdateComment replyComment, String content) {
        this(1);
        this.id = id;
        this.content = content;
        if (replyUser != null) {
            this.replyUserId = replyUser.userId;
            this.replyUserName = replyUser.userName;
        }
        if (replyComment != null) {
            this.replyCommentId = replyComment.id;
        }
    }
}
