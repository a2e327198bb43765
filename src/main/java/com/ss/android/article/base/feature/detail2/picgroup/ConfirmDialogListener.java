/*
 * Dialog button handler that switches the app data into flow mode when its button is clicked; it
 * ignores the dialog and the button id.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    private PictureDetailFragment host;

    ConfirmDialogListener(PictureDetailFragment host)
    {
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id)
    {
        this.host.appData.enableFlowMode();
    }
}
