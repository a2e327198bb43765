/*
 * Holds one tab's definition: the strip tab, the fragment class the adapter instantiates by name
 * for that position, and the arguments setTabSpecs stores at that index.
 */
package com.ss.android.article.common.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ss.android.article.common.view.PagerSlidingTabStrip;

public final class TabSpec {
    Bundle arguments;
    final Class<? extends Fragment> fragmentClass;
    PagerSlidingTabStrip.Tab tab;

    public TabSpec(PagerSlidingTabStrip.Tab tab, Class<? extends Fragment> fragmentClass, Bundle arguments) {
        super();
        this.tab = tab;
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
    }
}
