package com.ss.android.ugc.detail.detailv2;

/**
 * A page of the short-video pager: told when its query ends, shows load errors and toggles the
 * like of its item.
 */
public interface DetailPageCallback {
    void onFinish(boolean isPullUp);

    /** Shows the load-error toast. */
    void hideLoading();

    /** Likes or unlikes the item; false when it cannot be. */
    boolean isLoading();

    DetailPageFragment getDetailContext();
}
