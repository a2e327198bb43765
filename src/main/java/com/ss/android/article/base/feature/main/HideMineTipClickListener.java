/*
 * Forwards a tap on whatever view it is attached to straight to the main activity's hideMineTip.
 */
package com.ss.android.article.base.feature.main;

import android.view.View;

final class HideMineTipClickListener implements View.OnClickListener {
    private ArticleMainActivity mainActivity;

    HideMineTipClickListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        this.mainActivity.hideMineTip();
    }
}
