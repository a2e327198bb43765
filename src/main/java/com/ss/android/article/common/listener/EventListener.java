package com.ss.android.article.common.listener;

/**
 * A page told of a host event (e.g. its tab tapped again) so it can refresh itself.
 */
public interface EventListener {
    void onEvent();
}
