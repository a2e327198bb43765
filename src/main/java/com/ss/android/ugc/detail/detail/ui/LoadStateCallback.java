package com.ss.android.ugc.detail.detail.ui;

/**
 * Just a interface for load state callback
 */

public interface LoadStateCallback {
    /**
     * Reports whether another page can still be requested.
     */
    boolean hasMoreData();
}
