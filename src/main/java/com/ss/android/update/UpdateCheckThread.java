package com.ss.android.update;

/**
 * Asks the server for a newer version in the background.
 */
public class UpdateCheckThread extends Thread {
    private final UpdateHelper mHelper;

    public UpdateCheckThread(UpdateHelper helper, String name) {
        super(name);
        mHelper = helper;
    }

    @Override
    public void run() {
        mHelper.checkUpdate();
    }
}
