package com.ss.android.article.common.account;

/**
 * Told the follow relation with a user once it is known.
 */
public interface IRelationStateCallback {
    void onRelationStatusLoaded(long userId, int status);
}
