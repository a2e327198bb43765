/*
 * Sync adapter whose sync pass moves no data; each sync is used only to start app code, either by
 * running the registered AppHolder initializer or, when none is registered, by starting a service
 * class looked up by name. Any failure along that path is caught, so a sync never throws.
 */
package com.ss.android.account;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import com.ss.android.common.app.AppHolder;

public final class AccountSyncAdapter extends AbstractThreadedSyncAdapter {
    public AccountSyncAdapter(Context context) {
        super(context, true);
    }

    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Context context = getContext();
        try {
            if (context != null) {
                AppHolder.AppInitializer initializer = AppHolder.getInitializer();
                if (initializer != null) {
                    initializer.tryInit(getContext());
                } else {
                    Intent intent = new Intent(getContext(), Class.forName("com.ss.android.newmedia.message.MessageHandler"));
                    getContext().startService(intent);
                }
            }
        } catch (Throwable th) {
        }
    }
}
