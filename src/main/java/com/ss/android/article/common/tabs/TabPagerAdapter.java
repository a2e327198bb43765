/*
 * A PagerAdapter that keeps one fragment per tab in a SparseArray keyed by position, creating each
 * from its TabSpec's class and arguments and removing it when the pager destroys the page. Adds
 * and removes collect in one FragmentTransaction, opened lazily by instantiateItem or destroyItem
 * and committed in finishUpdate. A destroyed page leaves its saved instance state behind, which is
 * applied when that position is rebuilt; saveState and restoreState carry these states and the
 * live fragments across recreation. It also answers tab lookups by position or id for the tab
 * strip, and setPrimaryItem gives the menu and visible hint to the current page only.
 */
package com.ss.android.article.common.tabs;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.common.view.PagerSlidingTabStrip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TabPagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.Tab.Provider {
    private final Context context;
    /**
     * Shared by instantiateItem and destroyItem within one update; null when no change is pending.
     */
    private FragmentTransaction currentTransaction = null;
    /**
     * Package-private so TabHostFragment can merge restored state into a position's arguments
     * before that fragment is created.
     */
    SparseArray<Bundle> fragmentArgs;
    private SparseArray<Fragment> fragments;
    private final FragmentManager fragmentManager;
    private Fragment primaryFragment = null;
    /**
     * States of fragments removed by destroyItem, keyed by position.
     */
    private SparseArray<Fragment.SavedState> savedStates;
    private final List<TabSpec> tabSpecs;

    public TabPagerAdapter(Context context, FragmentManager manager) {
        super();
        tabSpecs = new ArrayList<TabSpec>();
        fragments = new SparseArray<Fragment>();
        savedStates = new SparseArray<Fragment.SavedState>();
        fragmentArgs = new SparseArray<Bundle>();
        fragmentManager = manager;
        this.context = context;
    }

    public final Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Replaces the tab list; a null list throws after the old tabs are cleared, leaving none.
     * Since the list is cleared first, start is 0 and each spec's arguments go to its own index,
     * so three specs fill positions 0 to 2.
     */
    public final void setTabSpecs(List<TabSpec> tabSpecs_list) {
        tabSpecs.clear();
        if (tabSpecs_list == null) {
            throw new RuntimeException("delegates should not be null for setFragments()");
        }

        int start = tabSpecs.size();
        int count = start + tabSpecs_list.size();
        for (int i = start; i < count; ++i) {
            TabSpec tabSpec = tabSpecs_list.get(i - start);
            fragmentArgs.put(i, tabSpec.arguments);
        }

        tabSpecs.addAll(tabSpecs_list);
        notifyDataSetChanged();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // The state is saved before removal so instantiateItem can restore the page later; the
        // fragment leaves the cache now but leaves the manager only when finishUpdate commits.
        savedStates.put(position, fragmentManager.saveFragmentInstanceState(fragment));
        fragments.remove(position);
        currentTransaction.remove(fragment);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            try {
                // Allowing state loss keeps a commit after the host saved its state from throwing;
                // executing pending transactions runs the adds and removes at once instead of
                // later.
                currentTransaction.commitAllowingStateLoss();
                currentTransaction = null;
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
                // Reset the manager's executing flag so later transactions are not blocked
                try {
                    // Looks only at the runtime class's own declared fields; a missing field or
                    // denied access just prints a stack trace and is swallowed.
                    Field field = fragmentManager.getClass().getDeclaredField("mExecutingActions");
                    field.setAccessible(true);
                    if (field.getBoolean(fragmentManager)) {
                        field.setBoolean(fragmentManager, false);
                    }
                } catch (NoSuchFieldException e2) {
                    e2.printStackTrace();
                } catch(IllegalAccessException e1) {
                    e1.printStackTrace();
                }

            }
        }
    }


    @Override
    public final int getCount() {
        return tabSpecs.size();
    }

    @Override
    public final PagerSlidingTabStrip.Tab getTab(int position) {
        // Returns null for any index outside 0 to size-1, such as -1 or size, instead of throwing.
        if (tabSpecs.isEmpty() || position < 0 || position >= tabSpecs.size()) {
            return null;
        }

        TabSpec tabSpec = tabSpecs.get(position);
        return tabSpec.tab;
    }

    @Override
    public final PagerSlidingTabStrip.Tab getTab(String tabId) {
        // Null or empty ids match nothing; null specs and tabs are skipped, and the first matching
        // tab is returned.
        if (!TextUtils.isEmpty(tabId)) {
            Iterator<TabSpec> tabSpecIterator = tabSpecs.iterator();
            while (tabSpecIterator.hasNext()) {
                TabSpec tabSpec = tabSpecIterator.next();
                if (tabSpec != null && tabSpec.tab != null && tabId.equals(tabSpec.tab.getId())) {
                    return tabSpec.tab;
                }
            }
        }
        return null;
    }

    @Override
    public final String getTabIdByPosition(int position) {
        PagerSlidingTabStrip.Tab tab = getTab(position);
        if(tab == null){
            return "";
        }
        else if(tab.getId() == null){
            return "";
        }else{
            return tab.getId();
        }
    }

    @Override
    public final int getTabPositionById(String id) {
        if (TextUtils.isEmpty(id)) {
            return -1;
        }

        for (int i = 0; i < tabSpecs.size(); ++i) {
            TabSpec tabSpec = tabSpecs.get(i);
            if (tabSpec != null && tabSpec.tab != null && id.equals(tabSpec.tab.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A cached fragment is returned as is, so arguments merged into fragmentArgs afterwards do
        // not reach it.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }

            // Created by class name with the position's current arguments; any state saved by
            // destroyItem is applied before the fragment is added.
            fragment = Fragment.instantiate(context,
                    tabSpecs.get(position).fragmentClass.getName(), fragmentArgs.get(position));
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }

            // New pages start hidden; setPrimaryItem turns the menu and visible hint on for the
            // page shown.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            fragments.put(position, fragment);
            // Added to the pager's container by id in the pending transaction, which finishUpdate
            // commits.
            currentTransaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches only after its fragment has created a view; before that, getView() is
        // null.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // Reads the same layout saveState writes: states under "states" and fragments under
            // "f" plus the position, so "f2" restores position 2.
            SparseArray<Fragment.SavedState> savedStatesTmp = bundle.getSparseParcelableArray("states");
            savedStates.clear();
            // Cleared even when no states were saved, so only fragments found in the bundle remain
            // cached.
            fragments.clear();
            if (savedStatesTmp != null) {
                savedStates = savedStatesTmp;
            }

            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Every key starting with "f" is parsed as a number, so the bundle must hold no
                // other such key.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment fragment = fragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        // Restored fragments start with their menu hidden until setPrimaryItem
                        // picks the current page.
                        fragment.setMenuVisibility(false);
                        fragments.put(index, fragment);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        // Stays null, and null is returned, when there are neither saved states nor live
        // fragments.
        Bundle bundle = null;
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            bundle.putSparseParcelableArray("states", savedStates);
        }

        for (int i = 0; i < fragments.size(); ++i) {
            Fragment fragment = fragments.get(fragments.keyAt(i));
            if (fragment != null) {
                if (bundle == null) {
                    bundle = new Bundle();
                }

                // For example, "f0" for the first tab, which restoreState parses back to 0.
                String s = "f" + fragments.keyAt(i);
                fragmentManager.putFragment(bundle, s, fragment);
            }
        }
        return bundle;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only on a change; the old page loses its menu and visible hint before the new page
        // gains them.
        if (fragment != primaryFragment) {
            if (primaryFragment != null) {
                primaryFragment.setMenuVisibility(false);
                primaryFragment.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            primaryFragment = fragment;
        }
    }

    /**
     * Nothing to prepare, since transactions are opened on demand.
     */
    @Override
    public final void startUpdate(ViewGroup container) {
    }
}
