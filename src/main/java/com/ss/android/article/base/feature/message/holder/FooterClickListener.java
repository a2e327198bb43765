/*
 * Forwards taps on the footer text to the owning FooterHolder's listener, and does nothing when
 * another view is tapped or no listener was supplied.
 */
package com.ss.android.article.base.feature.message.holder;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;

final class FooterClickListener extends DebouncingOnClickListener {
    private FooterHolder owner;
    FooterClickListener(FooterHolder holder) {
        this.owner = holder;
    }
    @Override
    public final void doClick(View view) {
        // The listener is read at click time rather than captured, because FooterHolder only
        // assigns it after this object exists.
        if (view.getId() == R.id.base_msg_footer_text && this.owner.footerListener != null) {
            this.owner.footerListener.onFooterClick();
        }
    }
}
