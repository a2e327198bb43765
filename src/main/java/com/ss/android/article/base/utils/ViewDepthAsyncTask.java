/*
 * Measures the depth of a weakly held view tree on the main thread after an empty background step,
 * then logs it under the starter's tag and flags depths above 19.
 */
package com.ss.android.article.base.utils;

import android.os.AsyncTask;
import android.view.View;

import com.bytedance.common.utility.Logger;

final class ViewDepthAsyncTask extends AsyncTask {

    private ViewDepthStarter task;

    ViewDepthAsyncTask(ViewDepthStarter task) {
        super();
        this.task = task;
    }

    /**
     * There is no background work; the task serves only to get onPostExecute onto the main thread,
     * where the views are walked.
     */
    protected final Object doInBackground(Object[] params) {
        return null;
    }

    protected final void onPostExecute(Object result) {
        View view = (View) task.viewRef.get();
        // Counting starts at 1 for the root. A value of -1 means the view was already collected,
        // and it suppresses logging below.
        Integer integer = view != null
                ? Integer.valueOf(ViewDepthUtils.getMaxViewDepth(task.context, view, 1))
                : Integer.valueOf(-1);
        super.onPostExecute(integer);

        if (task.context != null) {
            if (integer >= 0) {
                if (integer.intValue() > 19) {
                    Logger.d("ViewDepthUtils", task.tag + ", View depth: " + integer + ", May cause StackOverflowError!!!");
                } else {
                    Logger.d("ViewDepthUtils", task.tag + ", View depth: " + integer);
                }
            }
        }
    }
}
