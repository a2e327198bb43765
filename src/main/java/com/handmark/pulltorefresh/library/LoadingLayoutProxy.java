/*
 * Fans each loading-layout setting out to a set of layouts. Callers first add layouts with
 * addLayout, and then each setter makes the same call on every member. Because the layouts sit in
 * a HashSet, a layout added twice is held once and is visited in no set order.
 */
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Passes each setting on to every loading layout it holds.
 */
public class LoadingLayoutProxy {
    /**
     * addLayout keeps nulls out, so the setter loops need no null check. While the set is empty,
     * every setter does nothing.
     */
    private final Set<LoadingLayout> layouts = new HashSet<>();

    public void addLayout(LoadingLayout layout) {
        if (layout != null) {
            layouts.add(layout);
        }
    }

    public void setPullLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setPullLabel(label);
        }
    }

    public void setRefreshingLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setRefreshingLabel(label);
        }
    }

    public void setReleaseLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setReleaseLabel(label);
        }
    }

    public void setLoadingDrawable(Drawable drawable) {
        for (LoadingLayout layout : layouts) {
            layout.setLoadingDrawable(drawable);
        }
    }

    public void setProgressDrawable(Drawable drawable) {
        for (LoadingLayout layout : layouts) {
            layout.setProgressDrawable(drawable);
        }
    }

    public void setTextColor(int color) {
        for (LoadingLayout layout : layouts) {
            layout.setTextColor(color);
        }
    }

    public void setTheme(boolean nightMode) {
        for (LoadingLayout layout : layouts) {
            layout.setTheme(nightMode);
        }
    }
}
