/*
 * A Runnable that keeps one install-success flag and passes it to SaveuHelper.onInstallResult when
 * run.
 */
package com.ss.android.article.common.helper;

final class InstallResultTask implements Runnable {

    private boolean success;

    InstallResultTask(boolean success) {
        this.success = success;
    }

    @Override
    public final void run() {
        SaveuHelper.onInstallResult(success);
    }
}
