package com.ss.android.video;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {
    private MediaViewLayout layout;

    PlayClickListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (this.layout.hasCallback()) {
            this.layout.callback.handlePlayClick(this.layout, view);
        }
    }
}
