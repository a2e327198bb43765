/*
 * Callbacks for comment, share and report taps, tab changes, like success or failure, admire shown
 * or hidden, digg animation end, and tagged JSON events in three variants.
 */
package com.ss.android.article.base.feature.detail2.widget;

import org.json.JSONObject;

public interface ActionEventListener {
    void onCommentClick();

    void onEvent(String tag, JSONObject data);

    void onEventExtra(String tag, JSONObject data);

    void onEventLite(String tag, JSONObject data);

    void onShareClick();

    void onReportClick();

    void onTabSelected(int last_tab);

    void onLikeFailed();

    void onLikeSucceeded();

    void onAdmireShown();

    void onAdmireHidden();

    void onDiggAnimationEnd();
}
