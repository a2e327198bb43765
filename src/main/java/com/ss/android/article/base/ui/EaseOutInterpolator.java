package com.ss.android.article.base.ui;

import android.view.animation.Interpolator;

/**
 * Starts fast and slows down towards the end (cubic ease-out).
 */
public final class EaseOutInterpolator implements Interpolator {
    public EaseOutInterpolator(byte unused) {
    }

    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * t + 1f;
    }
}
