/*
 * Logs the ancestor chain of one deep view between start and end marker lines, resolving ids
 * through the given context's resources. ViewDepthUtils posts it to that view, so it runs on the
 * view's thread.
 */
package com.ss.android.article.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.bytedance.common.utility.Logger;

final class ViewTreeDumper implements Runnable {
    private View view;
    private int depth;
    private Context context;

    ViewTreeDumper(Context context, View view, int depth) {
        this.context = context;
        this.view = view;
        this.depth = depth;
    }

    public final void run() {
        Logger.d("ViewDepthUtils", "=========================ViewDepthUtils.dumpViewTree, start=========================");
        Resources resources = context.getResources();
        ViewDepthUtils.dumpViewTree(view, resources, depth);
        Logger.d("ViewDepthUtils", "=========================ViewDepthUtils:dumpViewTree, end  =========================");
    }

}
