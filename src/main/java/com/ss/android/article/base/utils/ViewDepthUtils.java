/*
 * Debug-only measurement of how deeply views nest in an activity's window. scheduleDumpViewTree
 * posts a ViewDepthStarter on the decor view one second later, which starts a ViewDepthAsyncTask
 * that calls getMaxViewDepth on the main thread. getMaxViewDepth walks the tree depth first and,
 * for each leaf deeper than 19, posts a ViewTreeDumper that calls dumpViewTree to log the chain
 * from that leaf upward. All of it is gated on DEBUG, read from Logger once when the class loads.
 */
package com.ss.android.article.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.common.utility.Logger;

import java.lang.ref.WeakReference;

/**
 * 打印View的深度
 */

public final class ViewDepthUtils {

    public static final boolean DEBUG = Logger.debug();

    /**
     * depth is the level of view, 1 for the root. A ViewGroup returns the largest depth among its
     * children, or its own depth if it has none. For example, a decor (1) holding a FrameLayout
     * (2) holding a TextView (3) returns 3. Only views that are not ViewGroups reach the check
     * below, so an empty ViewGroup never triggers a dump.
     */
    static int getMaxViewDepth(Context context, View view, int depth) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int maxDepth = depth;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                int childMaxDepth = getMaxViewDepth(context, child, depth + 1);
                maxDepth = Math.max(childMaxDepth, maxDepth);
            }
            return maxDepth;
        }

        if (depth > 19) {
            // Posted so the dump runs on the view's thread after the depth count.
            view.post(new ViewTreeDumper(context, view, depth));
        }
        return depth;
    }

    /**
     * dump maximum view depth of an activity,
     * the result would be printed to logcat with {@link Logger}
     *
     * @param activity The Activity whose view tree would be dumped
     */
    public static void scheduleDumpViewTree(Activity activity) {
        // Nothing is scheduled outside debug or for a null or finishing activity.
        if (!DEBUG || activity == null || activity.isFinishing()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The starter holds the decor view weakly and receives the application context, not the
        // activity. The activity's simple class name becomes the log tag.
        decorView.postDelayed(new ViewDepthStarter(new WeakReference<View>(decorView), activity.getApplication(), activity.getClass().getSimpleName()), 1000);
    }

    /**
     * Starting at root (a deep leaf), each view and then each parent is logged with depth counting
     * down by one per step. The walk stops when a parent is not a View, or when DEBUG is false or
     * resources is null.
     */
    static void dumpViewTree(View root, Resources resources, int depth) {
        View view = root;
        while (DEBUG && view != null && resources != null) {
            int id = view.getId();
            String idName;
            // Positive ids are shown by resource entry name, falling back to the number when it is
            // not found. Views without an id are shown by class.
            if (id > 0) {
                try {
                    idName = "id " + resources.getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    idName = "id " + id;
                }
            } else {
                idName = view.getClass().toString();
            }
            Logger.d("ViewDepthUtils", "ViewTree[depth:" + depth + "]:" + idName);
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            --depth;
        }
    }
}
