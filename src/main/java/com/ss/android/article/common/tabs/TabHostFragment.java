/*
 * An abstract fragment that hosts a pager of tab fragments: subclasses supply the layout, the ids
 * of a tab strip and a pager, and the list of TabSpecs. On view creation it builds a
 * TabPagerAdapter on the child fragment manager, loads the specs, picks the starting page and
 * binds the strip to the pager. The strip uses an internal listener that records currentPosition
 * and then forwards to externalPageListener. The page index is saved under
 * "last_selected_item_pos"; on restore, the saved bundle is merged into that tab's fragment
 * arguments before the pager moves to it. Events are passed on to the current page's fragment when
 * that fragment is an EventListener.
 */
package com.ss.android.article.common.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.common.listener.EventListener;
import com.ss.android.article.common.view.PagerSlidingTabStrip;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.ui.view.SSViewPager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TabHostFragment extends AbsFragment implements EventListener {

    private View contentView;
    /**
     * Package-private so TabPageChangeListener can update it on each page selection.
     */
    int currentPosition;
    /**
     * Optional; it receives every pager callback after the internal listener has handled it.
     */
    public ViewPager.OnPageChangeListener externalPageListener;
    private ViewPager.OnPageChangeListener internalPageListener;
    private Set loadedTabs;
    private int pendingPosition;
    public TabPagerAdapter pagerAdapter;
    public PagerSlidingTabStrip tabStrip;
    public SSViewPager viewPager;

    public TabHostFragment() {
        super();
        pendingPosition = -1;
        internalPageListener = new TabPageChangeListener(this);
        loadedTabs = new HashSet();
    }

    /**
     * Returns 0 when there is no adapter, the id is null, or the id is unknown; for example, an
     * empty id makes getTabPositionById return -1, which becomes 0.
     */
    private int findSelectedPosition() {
        String selected_id = getSelectedTabId();
        if (selected_id != null && pagerAdapter != null) {
            int position = pagerAdapter.getTabPositionById(selected_id);
            if (position >= 0) {
                return position;
            }
        }

        return 0;
    }

    public abstract List<TabSpec> getTabSpecs();

    /**
     * With pendingPosition at 0 or more, the id comes from that adapter position, which is empty
     * if out of range; with a negative value it is the empty string.
     */
    private String getSelectedTabId() {
        String id_str = null;
        if (TextUtils.isEmpty(id_str)) {
            if (pendingPosition >= 0) {
                id_str = pagerAdapter.getTabIdByPosition(pendingPosition);
            } else {
                id_str = "";
            }
        }

        return id_str;
    }

    /**
     * Prefers the pager's live page; before onViewCreated sets viewPager, it falls back to
     * findSelectedPosition, which returns 0 while pagerAdapter is null.
     */
    private int getCurrentPosition() {
        return viewPager != null ? viewPager.getCurrentItem() : findSelectedPosition();
    }

    /**
     * Returns null for a page whose fragment has not been created yet or was destroyed by the
     * adapter; pagerAdapter must already be set.
     */
    public final Fragment getTabFragment(int position) {
        return pagerAdapter.getFragment(position);
    }

    @Override
    public void onEvent() {
        // A null fragment fails the instanceof test, so an event that arrives before the current
        // page exists is dropped.
        Fragment fragment = getTabFragment(getCurrentPosition());
        if (fragment instanceof EventListener) {
            ((EventListener) fragment).onEvent();
        }
    }

    public abstract int getLayoutId();

    public abstract int getTabStripId();

    public abstract int getViewPagerId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The root is kept because onViewCreated looks up the tab strip and the pager inside it.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        loadedTabs.clear();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int position = getCurrentPosition();
        // This key is also read by onViewStateRestored and accepted from the arguments in
        // onViewCreated.
        outState.putInt("last_selected_item_pos", position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabStrip = (PagerSlidingTabStrip) contentView.findViewById(getTabStripId());
        viewPager = (SSViewPager) contentView.findViewById(getViewPagerId());
        pagerAdapter = new TabPagerAdapter(getActivity(), getChildFragmentManager());

        List<TabSpec> tabSpecList = getTabSpecs();
        // The adapter is attached before the specs are set; setTabSpecs notifies it, so the pager
        // picks up the new count.
        viewPager.setAdapter(pagerAdapter);

        if (tabSpecList != null && !tabSpecList.isEmpty()) {
            pagerAdapter.setTabSpecs(tabSpecList);
            pagerAdapter.notifyDataSetChanged();
            currentPosition = findSelectedPosition();
            // A position passed in the arguments wins over the computed one and is applied without
            // animation; for example, 2 opens the third tab directly.
            if (getArguments() != null && getArguments().containsKey("last_selected_item_pos")) {
                viewPager.setCurrentItem(getArguments().getInt("last_selected_item_pos"), false);
            } else {
                viewPager.setCurrentItem(currentPosition);
            }
        }

        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(internalPageListener);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int lastSelectedItemPos = savedInstanceState.getInt("last_selected_item_pos", -1);
            // -1 is the default when the key is missing; positions outside 0 to count-1 skip the
            // merge, for example a saved 5 with only 3 tabs.
            if (lastSelectedItemPos != -1 && viewPager != null && viewPager.getAdapter() != null) {
                int count = viewPager.getAdapter().getCount();
                if (lastSelectedItemPos < 0 || lastSelectedItemPos >= count) {
                    super.onViewStateRestored(savedInstanceState);
                    return;
                }

                // Merge the saved state into the arguments of the restored tab's fragment
                TabPagerAdapter adapter = this.pagerAdapter;
                if (savedInstanceState != null) {
                    // The merged bundle becomes the arguments used the next time the fragment at
                    // that position is instantiated; if there were none, the saved bundle itself
                    // is used.
                    Bundle args = adapter.fragmentArgs.get(lastSelectedItemPos);
                    if (args == null) {
                        args = savedInstanceState;
                    } else {
                        args.putAll(savedInstanceState);
                    }
                    adapter.fragmentArgs.put(lastSelectedItemPos, args);
                    adapter.getFragment(lastSelectedItemPos);
                }
                // Runs after the arguments are in place, so a fragment created for this page reads
                // the merged arguments.
                viewPager.setCurrentItem(lastSelectedItemPos, false);
            }
        }

        super.onViewStateRestored(savedInstanceState);
    }
}
