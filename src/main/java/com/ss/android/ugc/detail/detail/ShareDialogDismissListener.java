/*
 * Runs when the dialog opened by ShortVideoShareHelper.show closes. It posts an ActivityCodeHolder
 * with code 2, the current enterSource and the helper's detailView activity, then clears
 * dialogShowing.
 */
package com.ss.android.ugc.detail.detail;

import android.content.DialogInterface;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.holder.ActivityCodeHolder;

final class ShareDialogDismissListener
        implements DialogInterface.OnDismissListener
{
    private ShortVideoShareHelper shareHelper;

    ShareDialogDismissListener(ShortVideoShareHelper paramShortVideoShareHelper)
    {
        shareHelper = paramShortVideoShareHelper;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
      ActivityCodeHolder holder = new ActivityCodeHolder(2, shareHelper.enterSource, shareHelper.detailView.getActivity());
      BusProvider.post(holder);

        shareHelper.dialogShowing = false;
    }
}
