/*
 * Dialog button handler that cancels the dialog and clears the fragment's dialog state. When the
 * fragment's enterPosition is 1, it also finishes the hosting activity.
 */
package com.ss.android.ugc.detail.detailv2;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    private DetailPageFragment fragment;

    ExitCancelListener(DetailPageFragment pageFragment){
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        DetailPageFragment.clearDialogState(fragment);
        if (fragment.enterPosition == 1) {
            fragment.getActivity().finish();
        }
    }
}
