package com.ss.android.article.base.feature.subscribe.event;

/**
 * Posted on the bus when a login that an action required has succeeded, so the subscription list
 * can be fetched for the new account.
 */
public final class EnforceLoginEvent {
}
