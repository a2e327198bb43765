package com.ss.android.account.app;

import android.content.DialogInterface;

/**
 * The avatar source chosen in the dialog: 0 takes a photo, 1 picks from the gallery.
 */
public final class AvatarChoiceListener implements DialogInterface.OnClickListener {
    private final AccountSettings settings;

    public AvatarChoiceListener(AccountSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            settings.takePhoto();
        } else if (which == 1) {
            settings.pickPhoto();
        }
    }
}
