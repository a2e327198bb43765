/*
 * Turns a dialog click into the answer for a WebView geolocation request, calling the stored
 * callback with the stored origin and the allow and retain flags for that button.
 */
package com.ss.android.newmedia.alert;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

final class GeolocationPromptListener implements DialogInterface.OnClickListener {
    /**
     * Must not be null; it is invoked directly for the negative and positive buttons.
     */
    private GeolocationPermissions.Callback callback;
    private String origin;

    GeolocationPromptListener(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // BUTTON_NEGATIVE denies without remembering. BUTTON_POSITIVE allows and retains. Any other
        // button leaves the dialog open.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            this.callback.invoke(this.origin, false, false);
            dialog.dismiss();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            this.callback.invoke(this.origin, true, true);
            dialog.dismiss();
        }
    }
}
