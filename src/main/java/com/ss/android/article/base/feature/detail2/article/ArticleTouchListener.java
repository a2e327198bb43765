/*
 * Passes every touch on the article view to the fragment's gesture helper for its current gesture
 * target.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.MotionEvent;
import android.view.View;

final class ArticleTouchListener implements View.OnTouchListener {
    private NewArticleDetailFragment fragment;

    ArticleTouchListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns false so the view still handles the touch after the helper has seen it.
        this.fragment.getGestureHelper(this.fragment.gestureTarget).onTouchEvent(event);
        return false;
    }
}
