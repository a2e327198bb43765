/*
 * One process-wide instance keeps registered dialogs under its own lock, and isDlgShow reports
 * whether any of them is showing now, so a dialog that stays registered counts only while it is
 * visible.
 */
package com.ss.android.article.base.feature.video;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the dialogs shown over the page, so the player can tell whether one covers it.
 */
public final class DialogShowHelper {
    private static final DialogShowHelper INSTANCE = new DialogShowHelper();
    private final List<Dialog> dialogs = new ArrayList<>();

    private DialogShowHelper() {
    }

    public static DialogShowHelper getInst() {
        return INSTANCE;
    }

    public synchronized void addDialog(Dialog dialog) {
        // Null and already registered dialogs are skipped, so a single removeDialog clears an
        // entry.
        if (dialog != null && !dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public synchronized void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }

    public synchronized boolean isDlgShow() {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
