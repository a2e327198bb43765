/*
 * Elastic ease-out: 2^(-10t)·sin((t − p/4)·2π/p) + 1, with p stored as amplitude. Example: p = 1
 * gives 0 at t = 0; the byte constructor sets p to 0.75.
 */
package com.ss.android.article.base.ui;

import android.animation.TimeInterpolator;

public final class ElasticOutInterpolator implements TimeInterpolator {

    private float amplitude;
    public ElasticOutInterpolator() {
        this.amplitude = 1.0F;
    }

    public ElasticOutInterpolator(byte b) {
        this.amplitude = 0.75F;
    }

    public final float getInterpolation(float input) {
        return (float) (Math.pow(2.0D, -10.0F * input) * Math.sin((input - this.amplitude / 4.0F)
                * 6.2831853071795862D / this.amplitude) + 1.0D);
    }
}
