package com.ss.android.article.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab host: one fragment per tab, and the fragment of any tab can be
 * looked up by its index. It tells its listener when its layout changes.
 */
public class SSTabHost extends FragmentTabHost {
    public interface OnLayoutChangeListener {
        void onLayoutChanged(int mode);
    }

    private final List<String> tabTags = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnLayoutChangeListener layoutChangeListener;

    public SSTabHost(Context context) {
        super(context);
    }

    public SSTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        fragmentManager = manager;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        super.addTab(tabSpec, clss, args);
        tabTags.add(tabSpec.getTag());
    }

    /** The fragment of the tab at the index, or null when it has not been made yet. */
    public Fragment getFragment(int index) {
        if (fragmentManager == null || index < 0 || index >= tabTags.size()) {
            return null;
        }
        return fragmentManager.findFragmentByTag(tabTags.get(index));
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        layoutChangeListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && layoutChangeListener != null) {
            layoutChangeListener.onLayoutChanged(getResources().getConfiguration().orientation);
        }
    }
}
