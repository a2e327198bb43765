package com.ss.android.newmedia.app;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app-download dialogs shown over each activity, closed when the activity is destroyed.
 */
public final class DownloadDialogHolder {
    private static final Map<Activity, List<Dialog>> sDialogs = new WeakHashMap<>();

    private DownloadDialogHolder() {
    }

    public static synchronized void hold(Activity activity, Dialog dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        List<Dialog> dialogs = sDialogs.get(activity);
        if (dialogs == null) {
            dialogs = new ArrayList<>();
            sDialogs.put(activity, dialogs);
        }
        dialogs.add(dialog);
    }

    public static void onActivityDestroyed(Activity activity) {
        List<Dialog> dialogs;
        synchronized (DownloadDialogHolder.class) {
            dialogs = sDialogs.remove(activity);
        }
        if (dialogs == null) {
            return;
        }
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
