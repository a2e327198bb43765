/*
 * Dialog listener that may finish the given activity when the dialog is dismissed; cancel and show
 * are ignored.
 */
package com.ss.android.newmedia.app;

import android.app.Activity;
import android.content.DialogInterface;

final class ActivityFinishingDismissListener implements DialogListener
{

    private BrowserFragment owner;
    private Activity        activity;

    ActivityFinishingDismissListener(BrowserFragment owner, Activity activity)
    {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        /* Do nothing here. */
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Finishes only if the owner has a pending finish, its history has not been updated, and
        // the activity is not already finishing.
        if (owner.pendingFinish && !owner.historyUpdated && !activity.isFinishing())
            activity.finish();
    }

    @Override
    public final void onShow(DialogInterface dialog)
    {
        /* Do nothing here. */
    }

}
