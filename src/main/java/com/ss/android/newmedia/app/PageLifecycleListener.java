/*
 * Callbacks for the start and finish of a page.
 */
package com.ss.android.newmedia.app;

public interface PageLifecycleListener
{
    void onPageStart();

    void onPageFinish();
}
