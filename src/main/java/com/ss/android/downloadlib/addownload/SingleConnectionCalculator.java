/*
 * Reports one connection for every download, whatever length value calculate receives.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.downloader.CountCalculator;

final class SingleConnectionCalculator implements CountCalculator {
    @Override
    public int calculate(long l) {
        return 1;
    }
}
