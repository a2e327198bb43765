/*
 * Closes the hosting activity when the swipe-back layout finishes. It hides the content view,
 * finishes the activity and fades it out. Nothing happens when there is no activity or it is
 * already finishing.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.app.Activity;
import android.view.View;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.ui.SwipeBackLayout;
import com.ss.android.newmedia.activity.SSActivity;

final class SwipeBackFinishListener implements SwipeBackLayout.OnFinishListener {
    private PictureDetailFragment host;

    SwipeBackFinishListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onFinish() {
        Activity activity = (NewDetailActivity) this.host.getActivity();
        if (activity != null && !activity.isFinishing()) {
            View contentArea = activity.findViewById(android.R.id.content);
            contentArea.setVisibility(View.INVISIBLE);
            activity.finish();
            // SSActivity goes through superOverridePendingTransition and other activities use the
            // standard call; both get no enter animation and a fade-out exit.
            if (activity instanceof SSActivity) {
                ((SSActivity) activity).superOverridePendingTransition(0, android.R.anim.fade_out);
            } else {
                activity.overridePendingTransition(0, android.R.anim.fade_out);
            }
        }
    }
}
