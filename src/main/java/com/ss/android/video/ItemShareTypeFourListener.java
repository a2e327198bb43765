/*
 * Forwards a tap on a share item to the host callback as share type 4; without a callback the tap
 * does nothing.
 */
package com.ss.android.video;

import android.view.View;

final class ItemShareTypeFourListener implements View.OnClickListener {

    private MediaViewLayout host;

    ItemShareTypeFourListener(MediaViewLayout mediaViewLayout) {
        this.host = mediaViewLayout;
    }

    @Override
    public final void onClick(View view) {
        if (this.host.hasCallback()) {
            this.host.callback.handleItemShareClick(4);
        }
    }
}
