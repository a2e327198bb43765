package com.ss.android.article.base.feature.main;

import android.app.Activity;

import com.ss.android.newmedia.launch.MainLaunchHelper;

/**
 * Back-press exit state of the main activity: a second back press within 2000 ms of the first
 * exits the app.
 */
public final class MainExitHandler extends MainLaunchHelper {
    boolean pendingExit;
    long lastBackTime;

    MainExitHandler(Activity activity) {
        super(activity);
    }

    public final void exitApp() {
        exit();
    }
}
