package com.ss.android.ugc.detail.detailv2;

/**
 * When run, plays media for the fragment's current group type through
 * DetailPageFragment.playMedia.
 */
final class PlayCurrentRunnable implements Runnable {
    private DetailPageFragment fragment;

    PlayCurrentRunnable(DetailPageFragment detailPageFragment) {
        this.fragment = detailPageFragment;
    }

    @Override
    public final void run() {
        DetailPageFragment.playMedia(fragment, fragment.detailParams.type);
    }
}
