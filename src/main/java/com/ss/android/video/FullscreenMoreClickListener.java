package com.ss.android.video;

import android.view.View;

final class FullscreenMoreClickListener implements View.OnClickListener {
    private MediaViewLayout layout;

    FullscreenMoreClickListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (this.layout.hasCallback()) {
            this.layout.callback.handleFullScreenMoreClick(this.layout, view);
        }
    }
}
