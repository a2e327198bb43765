/*
 * During one update, instantiateItem and destroyItem queue attach, add and detach steps on a
 * single transaction in c. Either one opens it when first needed, and finishUpdate commits it at
 * once and clears c. A fragment is found again by a tag built from the container id and the item
 * id, so a detached page is reattached rather than rebuilt. setPrimaryItem shows one fragment's
 * menu and marks it visible to the user, and hides the one shown before.
 */
package com.ss.android.common.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager of fragments that keeps each page's fragment attached while near and detached (not
 * destroyed) when far. Field c is the transaction of the update in progress.
 */
public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    protected FragmentTransaction c;
    protected Fragment currentPrimaryItem;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    /**
     * The id is part of the fragment tag, so when pages change position, an override must return
     * an id that stays with the page; otherwise a fragment is reattached at the wrong place.
     */
    public long getItemId(int position) {
        return position;
    }

    public static String makeFragmentTag(int viewId, long id) {
        // For example, container id 7 and item id 2 give android:switcher:7:2.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (c == null) {
            c = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);
        String name = makeFragmentTag(container.getId(), itemId);
        // A fragment already holding this tag, such as one detached earlier, is attached again;
        // getItem is called only when none exists.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            c.attach(fragment);
        } else {
            fragment = getItem(position);
            c.add(container.getId(), fragment, name);
        }
        // New or reattached pages start hidden; only setPrimaryItem makes a fragment visible.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (c == null) {
            c = fragmentManager.beginTransaction();
        }
        c.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (c != null) {
            // Runs the queued steps at once and does not throw if the state was already saved.
            c.commitNowAllowingStateLoss();
            c = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page's view to its fragment through the fragment's root view.
        return ((Fragment) object).getView() == view;
    }
}
