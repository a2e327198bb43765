package com.ss.android.article.base.feature.user.detail;

import android.view.View;

/**
 * Takes the taps on the no-network page, so they do not reach the profile views beneath it; its
 * retry button has its own listener.
 */
final class NoNetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
