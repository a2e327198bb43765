package com.ss.android.socialbase.downloader.downloader;

/**
 * Tells how many connections a download of the given size uses.
 */
public interface CountCalculator {

    int calculate(long length);
}
