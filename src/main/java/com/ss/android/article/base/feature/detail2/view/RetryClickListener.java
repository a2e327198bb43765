/*
 * Retry tap handler for FormAdDialog. It reloads the form through loadAd only when the network is
 * available; a tap while offline does nothing and the retry view stays.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.view.View;

import com.ss.android.common.util.NetworkUtils;

final class RetryClickListener implements View.OnClickListener {
    private FormAdDialog dialog;

    RetryClickListener(FormAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(dialog.mContext)) {
            dialog.loadAd();
        }
    }
}
