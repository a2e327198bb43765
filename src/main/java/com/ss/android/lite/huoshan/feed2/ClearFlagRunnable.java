package com.ss.android.lite.huoshan.feed2;

final class ClearFlagRunnable implements Runnable {

    private HuoshanTabFragment fragment;

    ClearFlagRunnable(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The flag is cleared first, so queryData runs with mIsRefreshing already false.
        fragment.mIsRefreshing = false;
        fragment.queryData();
    }
}
