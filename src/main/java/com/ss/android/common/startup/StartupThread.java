/*
 * A thread that, once started, makes a single call to c.g with the context and tag given at
 * construction.
 */
package com.ss.android.common.startup;

import android.arch.util.c;
import android.content.Context;

public final class StartupThread extends Thread {

    private Context context;
    private String tag;

    public StartupThread(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        c.g(context, tag);
    }
}
