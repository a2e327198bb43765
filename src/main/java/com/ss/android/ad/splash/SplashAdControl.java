/*
 * Lifecycle calls for a splash ad: show, hide and release.
 */
package com.ss.android.ad.splash;

public interface SplashAdControl {

    void show();

    void hide();

    void release();

}
