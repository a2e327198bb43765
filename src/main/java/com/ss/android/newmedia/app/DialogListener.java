/*
 * Combines the cancel, dismiss and show dialog listeners into one type.
 */
package com.ss.android.newmedia.app;

import android.content.DialogInterface;

public interface DialogListener extends DialogInterface.OnCancelListener,
    DialogInterface.OnDismissListener, DialogInterface.OnShowListener
{

}
