package com.ss.android.article.base.utils;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Runs on the decor view's thread and starts a task that counts the depth on the main thread; by
 * then the view may have been collected.
 */
final class ViewDepthStarter implements Runnable {
    final WeakReference /* <View> */ viewRef;

    final String tag;

    final Context context;

    ViewDepthStarter(WeakReference viewRef, Context context, String tag) {
        this.viewRef = viewRef;
        this.context = context;
        this.tag = tag;
    }

    public final void run() {
        new ViewDepthAsyncTask(this).execute();
    }

}
