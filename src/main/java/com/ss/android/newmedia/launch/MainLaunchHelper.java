package com.ss.android.newmedia.launch;

import android.app.Activity;

import com.ss.android.newmedia.alert.AppExitHelper;
import com.ss.android.update.UpdateHelper;

/**
 * The main screen's start-up work after launch (update check, background services), done once;
 * exiting comes from AppExitHelper.
 */
public class MainLaunchHelper extends AppExitHelper {
    public boolean initialized;
    public final UpdateHelper updateHelper = UpdateHelper.getInstance();

    public MainLaunchHelper(Activity activity) {
        super(activity);
    }

    /**
     * Stops waiting for the update check when the main screen goes away.
     */
    public void release() {
        synchronized (updateHelper.lock) {
            if (updateHelper.checkTask != null) {
                updateHelper.checkTask.canceled = true;
            }
        }
    }
}
