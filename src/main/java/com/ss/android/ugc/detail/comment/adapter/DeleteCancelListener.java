/*
 * Closes the delete confirmation dialog when cancel is pressed; any logging happens in the dismiss
 * listener.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.DialogInterface;

final class DeleteCancelListener implements DialogInterface.OnClickListener {


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
