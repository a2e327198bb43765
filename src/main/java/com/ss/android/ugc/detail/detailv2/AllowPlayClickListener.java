/*
 * Dialog button handler that clears the fragment's play and dialog state, turns on the app-wide
 * allow-play flag, then starts playback of the current item.
 */
package com.ss.android.ugc.detail.detailv2;

import android.content.DialogInterface;

import com.ss.android.newmedia.BaseAppData;

final class AllowPlayClickListener implements DialogInterface.OnClickListener {

    private DetailPageFragment fragment;

    AllowPlayClickListener(DetailPageFragment pageFragment){
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailPageFragment.resetPlayState(fragment);
        DetailPageFragment.clearDialogState(fragment);
        BaseAppData.inst().setAllowPlay(true);

        // If the entry image has a nonzero width and height, hasNext decides the path. When it is
        // set, playback goes through checkNetworkBeforePlay and the method returns. Otherwise
        // requestPlayback runs before the shared tryPlayCurrent. A missing or zero-sized image
        // goes straight to tryPlayCurrent.
        if ((this.fragment.enterImageInfo != null) && (this.fragment.enterImageInfo.width != 0) && (this.fragment.enterImageInfo.height != 0)) {
            if (this.fragment.detailParams.hasNext) {
                this.fragment.checkNetworkBeforePlay();
                return;
            } else {
                DetailPageFragment.requestPlayback(fragment);
            }
        }
        this.fragment.tryPlayCurrent();
    }
}
