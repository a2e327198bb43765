/*
 * Receives the ad data when it is ready, and the dismissal notice.
 */
package com.ss.android.ad.splash;

public interface SplashAdCallback {

    void onAdReady(SplashAdInfo callback);

    void onDismiss();

}
