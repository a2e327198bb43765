/*
 * Dismisses the red packet dialog through ArticleMainActivity.dismissRedPacketDialog, but only
 * when AB settings exist and enable the dismiss animation. With settings missing or the flag off,
 * running it does nothing.
 */
package com.ss.android.article.base.feature.main;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AbSettings;

final class RedPacketDismissRunnable implements Runnable {
    private ArticleMainActivity mainActivity;

    RedPacketDismissRunnable(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        AbSettings s = ArticleAppData.obtainInstance().getAbSettings();
        if (s != null && s.isShowRedPacketDialogDismissAnimation()) {
            ArticleMainActivity.dismissRedPacketDialog(this.mainActivity);
        }
    }
}
