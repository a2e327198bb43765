/*
 * Ease-out curve 1 - (1 - t)^5 that starts fast and ends slow. For example, t = 0.5 gives 0.96875.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.animation.Interpolator;

final class EaseOutQuartInterpolator implements Interpolator
{
    @Override
    public final float getInterpolation(float paramFloat)
    {
        float f = paramFloat - 1.0F;
        return 1.0F + f * (f * (f * (f * f)));
    }
}
