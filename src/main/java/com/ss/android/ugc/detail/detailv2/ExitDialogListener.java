/*
 * Same effect as ExitCancelListener, with the order swapped: dialog state is cleared before the
 * dialog is cancelled. The activity is finished only when enterPosition is 1.
 */
package com.ss.android.ugc.detail.detailv2;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {

    private DetailPageFragment pageFragment;

    ExitDialogListener(DetailPageFragment fragment) {
        this.pageFragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DetailPageFragment.clearDialogState(pageFragment);
        dialog.cancel();
        if (pageFragment.enterPosition == 1) {
            pageFragment.getActivity().finish();
        }
    }
}
