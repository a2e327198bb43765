/*
 * Implements UpdateProvider for the update module. register makes the single static instance
 * UpdateProviderHolder's delegate, and error codes and dialog builders come from CommonHelper and
 * CallbackKeys, as in AccountBridge.
 */
package com.ss.android.newmedia.bridge;

import android.content.Context;

import com.bytedance.article.common.helper.CommonHelper;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.ui.CallbackKeys;
import com.ss.android.update.UpdateProvider;
import com.ss.android.update.UpdateProviderHolder;

public final class UpdateBridge implements UpdateProvider {
    private static UpdateBridge instance = new UpdateBridge();

    public static void register() {
        // Calling register again replaces whatever delegate was set.
        UpdateProviderHolder.getInstance().delegate = instance;
    }

    @Override
    public final int resolveErrorCode(final Context context, final Throwable t) {
        return CommonHelper.resolveErrorCode(context, t);
    }

    @Override
    public final AlertDialog.Builder createDialogBuilder(final Context context) {
        return CallbackKeys.createDialogBuilder(context);
    }
}
