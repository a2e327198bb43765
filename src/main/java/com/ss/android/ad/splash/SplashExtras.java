/*
 * Declares no fields or methods; passed to SplashAdBuilder.setExtras.
 */
package com.ss.android.ad.splash;

public final class SplashExtras {

}
