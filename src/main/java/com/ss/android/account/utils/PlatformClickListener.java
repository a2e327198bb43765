/*
 * Turns a tap on the weixin or QQ image into a platform name and hands it to the listener.
 */
package com.ss.android.account.utils;

import android.view.View;

import com.ss.android.account.R;

public final class PlatformClickListener implements View.OnClickListener {
    private PlatformSelectListener listener;

    public PlatformClickListener(PlatformSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Any other view id yields the empty string, which is still passed on; a null listener
        // drops the click.
        String platform = "";
        final int viewId = view.getId();
        if (viewId == R.id.img_weixin) {
            platform = "weixin";
        } else if (viewId == R.id.img_qq) {
            platform = "qzone_sns";
        }
        if (listener != null) listener.onPlatformSelected(platform);
    }
}
