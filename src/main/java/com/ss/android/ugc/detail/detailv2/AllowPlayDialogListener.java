/*
 * Dialog button handler that clears the fragment's play and dialog state, sets the app-wide
 * allow-play flag, then asks the fragment to show its guide if needed. Unlike
 * AllowPlayClickListener, it starts no playback itself.
 */
package com.ss.android.ugc.detail.detailv2;

import android.content.DialogInterface;

import com.ss.android.newmedia.BaseAppData;

final class AllowPlayDialogListener implements DialogInterface.OnClickListener {
    private DetailPageFragment fragment;
    AllowPlayDialogListener(DetailPageFragment pageFragment){
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailPageFragment.resetPlayState(fragment);
        DetailPageFragment.clearDialogState(fragment);
        BaseAppData.inst().setAllowPlay(true);
        fragment.showGuideIfNeeded();
    }
}
