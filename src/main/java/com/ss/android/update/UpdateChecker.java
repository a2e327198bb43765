package com.ss.android.update;

import android.app.Activity;

/**
 * Checks the server for a newer version. checkUpdate and isCheckSuccess ask the server (call them
 * off the main thread) and tell whether it answered.
 */
public interface UpdateChecker {
    boolean checkUpdate();

    boolean isCheckSuccess();

    boolean hasUpdate();

    boolean hasNewVersion();

    boolean isChecking();

    boolean isDownloading();

    void reportEvent(Activity activity, String category, String label);

    /**
     * The checker of a build that is not updated in the app: it never finds a version.
     */
    UpdateChecker NONE = new UpdateChecker() {
        @Override
        public boolean checkUpdate() {
            return false;
        }

        @Override
        public boolean isCheckSuccess() {
            return false;
        }

        @Override
        public boolean hasUpdate() {
            return false;
        }

        @Override
        public boolean hasNewVersion() {
            return false;
        }

        @Override
        public boolean isChecking() {
            return false;
        }

        @Override
        public boolean isDownloading() {
            return false;
        }

        @Override
        public void reportEvent(Activity activity, String category, String label) {
        }
    };
}
