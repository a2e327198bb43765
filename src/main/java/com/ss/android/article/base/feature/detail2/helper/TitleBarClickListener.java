/*
 * Forwards title bar clicks to a NewDetailActivity's detail view as an info-back click, and
 * ignores clicks when the context is of any other kind.
 */
package com.ss.android.article.base.feature.detail2.helper;

import android.content.Context;
import android.view.View;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

public final class TitleBarClickListener implements View.OnClickListener {
    private Context context;

    public TitleBarClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        if (this.context instanceof NewDetailActivity) {
            ((NewDetailActivity) this.context).detailView.onInfoBackClicked();
        }
    }
}
