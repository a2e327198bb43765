/*
 * Chainable setters for the splash theme style resource and the logo drawable resource.
 */
package com.ss.android.ad.splash;

import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;

public interface SplashStyleBuilder {

    SplashStyleBuilder setTheme(@StyleRes int resId);

    SplashStyleBuilder setLogoDrawable(@DrawableRes int resId);

}
