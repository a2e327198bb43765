/*
 * Holds one comment action's request inputs, fixed at construction, and the outcome that a task
 * fills in afterwards.
 */
package com.ss.android.action.comment;

public final class CommentActionParams {

  public final String action;
  public final long commentId;
  public boolean success;
  public String actionExist;

  CommentActionParams(String action, long commentId) {
    this.action = action;
    this.commentId = commentId;
  }
}
