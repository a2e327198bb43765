package com.ss.android.article.common.model;

/**
 * Who may see a post.
 */
public enum StatusType {
    DELETED, PRIVATE, PUBLIC, PENDING
}
