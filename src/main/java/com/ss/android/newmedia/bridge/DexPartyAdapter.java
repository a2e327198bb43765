/*
 * Bridges a separately loaded dex module to the app. loadDexParty finds DexDependManager by
 * reflection, gives it this adapter and starts its Weibo SDK, and the adapter answers the module's
 * callbacks with BaseAppData, NetworkUtils and Logger.
 */
package com.ss.android.newmedia.bridge;

import android.content.Context;

import com.bytedance.article.service.IDexDepend;
import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.BaseAppData;

import java.io.IOException;

public final class DexPartyAdapter implements IDexDepend {
    private static DexPartyAdapter instance = new DexPartyAdapter();

    /**
     * Private, so the static instance is the only adapter handed out.
     */
    private DexPartyAdapter() {
    }

    public static void loadDexParty(final Context context, final String weiboSdkAppKey) throws Throwable {
        try {
            Class<?> dexDependClass = Class.forName("com.ss.android.dex.party.DexDependManager");
            // Obtain the manager instance through its static "inst" method.
            Object inst = android.arch.a.a.c.a(dexDependClass, "inst", new Object[0]);
            // setAdapter runs before initWeiboSdk, so the module has its adapter while it
            // initialises.
            if (inst instanceof IDexDepend) {
                ((IDexDepend) inst).setAdapter(instance);
                ((IDexDepend) inst).initWeiboSdk(context, weiboSdkAppKey);
                return;
            } else {
                // An inst that is not an IDexDepend counts as a load failure.
                throw new IOException("classes3dex load fail!!!");
            }
        } catch (Throwable e) {
            Logger.w("DexParty", "load DexDependAdapter exception: " + e);
            // Every failure, including a missing class, is logged and then rethrown to the caller.
            throw e;
        }
    }

    @Override
    public final boolean canUseWeiBoSso() {
        return BaseAppData.inst().canUseWeiBoSso();
    }

    @Override
    public final int getWeiBoSSOReqCode() {
        // A fixed request code returned to the module.
        return 32973;
    }

    /**
     * Empty here, as are monitorSoLoad and setAdapter.
     */
    @Override
    public final void initWeiboSdk(final Context context, final String key) {
    }

    @Override
    public final boolean isNetworkAvailable(final Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    @Override
    public final void loggerD(final String tag, final String msg) {
        Logger.d(tag, msg);
    }

    @Override
    public final boolean loggerDebug() {
        return Logger.debug();
    }

    @Override
    public final void monitorSoLoad(final String soName, final boolean isSuccessed) {
    }

    @Override
    public final void setAdapter(final IDexDepend adapter) {
    }
}
