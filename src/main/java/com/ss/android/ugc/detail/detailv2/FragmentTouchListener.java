/*
 * Feeds every touch event on the view to the fragment's gesture detector. Returning false lets the
 * view's normal touch handling still receive the event.
 */
package com.ss.android.ugc.detail.detailv2;

import android.view.MotionEvent;
import android.view.View;

final class FragmentTouchListener implements View.OnTouchListener {

    private DetailPageFragment fragment;

    FragmentTouchListener(DetailPageFragment pageFragment){
        this.fragment = pageFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        fragment.gestureDetector.onTouchEvent(event);
        return false;
    }
}
