/*
 * When the task tab bubble animation starts, sets the AB-configured bubble text as the badge of
 * the tab_task tab. Nothing happens if settings are missing, the show strategy is 0 or the text is
 * empty.
 */
package com.ss.android.article.base.feature.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;

import org.json.JSONObject;

final class TaskTabBubbleAnimatorListener extends AnimatorListenerAdapter {
    private ArticleMainActivity mainActivity;

    TaskTabBubbleAnimatorListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        AbSettings settings = ArticleAppData.obtainInstance().getAbSettings();
        // A strategy of 0 turns the bubble text off; any non-zero value allows it.
        if (settings != null && settings.getTaskTabBubbleShowStrategy() != 0) {
            String bubbleContent = settings.getTaskTabBubbleText();
            if (!TextUtils.isEmpty(bubbleContent)) {
                // The index is looked up by the tab_task key on every start, so the badge lands on
                // the task tab wherever it sits.
                ArticleMainActivity.updateTabBadge(this.mainActivity, this.mainActivity.tabManager.getTabIndex("tab_task"), bubbleContent);
                android.arch.lifecycle.b.a("task_tab_button_out", (JSONObject) null);
            }
        }
    }
}
