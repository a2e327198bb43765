package com.ss.android.article.common.view;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the tests run Android's own TabHost and TabSpec (robolectric.properties names both): Robolectric's stock
 * ShadowTabHost adds each tab's indicator to the tab host itself instead of its TabWidget, so the bottom tabs
 * of the main screen get no width, and it switches tabs without selecting their indicators.
 */
@Implements(TabHost.class)
public class FrameworkTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
