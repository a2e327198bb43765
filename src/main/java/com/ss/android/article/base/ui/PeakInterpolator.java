/*
 * Overshoot curve: about 0 at input 0, peaking at 1.2 at 0.6, settling to 1.0 at 1.
 */
package com.ss.android.article.base.ui;

import android.view.animation.Interpolator;

public final class PeakInterpolator implements Interpolator {

    public final float getInterpolation(float input) {
        return input < 0.6 ? -3.333F * (input - 0.6F) * (input - 0.6F) + 1.2F : -1.25F * (input - 0.6F) * (input - 0.6F) + 1.2F;
    }
}
