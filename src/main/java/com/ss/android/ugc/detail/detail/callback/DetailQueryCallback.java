package com.ss.android.ugc.detail.detail.callback;

import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

/**
 * A detail page that queries its item: told when a query ends, and able to reach the pager that
 * holds it.
 */
public interface DetailQueryCallback {
    void onFinish(boolean isPullUp);

    DetailPageFragment getDetailContext();
}
