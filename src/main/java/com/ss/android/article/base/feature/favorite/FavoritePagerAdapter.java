/*
 * Supplies the pages of a ViewPager: favorites, reading history, push history, and a fourth
 * refresh-history page only when the feed clear-all-refresh setting is on. That setting is read
 * once in the constructor. getCount, getItem and getPageTitle agree on the page count, so
 * positions 0 to 2 always exist and position 3 exists only when the count is 4. setPrimaryItem
 * keeps a weak reference to the current page and, when the page changes, tells the old and new
 * IRecentFragment pages that they were hidden or shown. getItemPosition answers -2
 * (PagerAdapter.POSITION_NONE) in every case, so the pager treats each page as removed and builds
 * it again when told the data changed.
 */
package com.ss.android.article.base.feature.favorite;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.app.BaseFragmentPagerAdapter;
import com.ss.android.common.app.PageContextHolder;
import com.ss.android.feed.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FavoritePagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Taken from the ViewPager and used only to resolve the page-title strings.
     */
    private Context context;
    private Map<ConcernCategory, Class> fragmentClazzMap = new HashMap<>();
    private LeakCanaryCallback leakWatcher;
    /**
     * Last position passed to setPrimaryItem, or -1 before the first call; it only decides whether
     * a position change is logged.
     */
    private int primaryPosition = -1;
    /**
     * Held weakly so the adapter does not keep an old primary page reachable; it is null until a
     * non-null primary arrives and again after a null one.
     */
    private WeakReference<Object> primaryItemRef;
    ViewPager viewPager;
    /**
     * Fixed at construction, so a later change to the setting does not change this adapter's page
     * count.
     */
    private boolean clearAllRefreshEnabled;
    private Field transactionField = null;

    public FavoritePagerAdapter(FragmentManager fragmentManager, ViewPager viewPager,
            LeakCanaryCallback callback) {
        super(fragmentManager);
        ArticleAppData.obtainInstance();
        this.viewPager = viewPager;
        this.context = viewPager.getContext();
        this.leakWatcher = callback;
        this.clearAllRefreshEnabled = ArticleAppData.obtainInstance().getAbSettings().isFeedClearAllRefreshEnable();
        try {
            this.transactionField = BaseFragmentPagerAdapter.class.getDeclaredField("c");
            this.transactionField.setAccessible(true);
        } catch (Exception e) {
            Logger.w("CateAdapter", "get mCurTransaction Field exception: " + e);
        }
    }
    /**
     * Each call builds a new fragment. Position 3 gets a RefreshHistoryFragment with category
     * feed_refresh_history and an empty category_id. When getCount() is 3, that case falls through
     * to default, so position 3 throws IllegalArgumentException, as does any position outside 0 to
     * 3.
     */
    @Override
    public final Fragment getItem(int pos) {
    	Fragment res;
    	switch (pos) {
        case 0:
            res = new FavoriteFragment();
            break;
        case 1:
            res = new ReadHistoryFragment();
            break;
        case 2:
            res = new PushHistoryFragment();
            break;
        case 3:
            if (getCount() > 3) {
                res = new RefreshHistoryFragment();
                Bundle args = new Bundle();
                args.putString("category", "feed_refresh_history");
                args.putString("category_id", "");
                res.setArguments(args);
                break;
            }
        default:
            throw new IllegalArgumentException();
        }
    	return res;
    }
    /**
     * Titles follow getItem's positions, but position 3 with only three pages, and any unknown
     * position, get an empty title instead of an exception.
     */
    @Override
    public final CharSequence getPageTitle(int pos) {
    	String res; 
    	switch (pos) {
        case 0:
            res = this.context.getString(R.string.my_favorite);
            break;
        case 1:
            res = this.context.getString(R.string.browsing_history);
            break;
        case 2:
            res = this.context.getString(R.string.push_history);
            break;
        case 3:
            if (getCount() > 3) {
                res = this.context.getString(com.ss.android.article.base.R.string.refresh_history);
                break;
            }
        default:
            res = "";
            break;
        }
    	return res;
    }
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (object instanceof Fragment) {
        	// The follow-up call on c runs only when c is non-null, after the base class has
        	// destroyed the item; an exception from it is logged and not propagated.
        	try {
        		Fragment fragment = (Fragment) object;
                if (c != null) {
                	c.remove(fragment);
                }
			} catch (Exception e) {
				Logger.w("CateAdapter", "destroyItem remove fragment exception: " + e);
			}
        }
    }
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
    	// Logs only when the position differs from the previous call.
    	if (primaryPosition != position) {
            Logger.v("CateAdapter", "setPrimaryItem " + position);
        }
        primaryPosition = position;
        if (object != null) {
        	Object primaryItem = null;
        	if(primaryItemRef != null) {
        		primaryItem = primaryItemRef.get();
        	}
            // When the page changes, the previous page gets setHiddenState(2) if it is still alive
            // and is an IRecentFragment. The new page is then recorded and, if it is an
            // IRecentFragment, gets setVisibleState(2). Passing the same object again changes
            // nothing here.
            if (primaryItem != object && (primaryItem instanceof IRecentFragment)) {
            	((IRecentFragment) primaryItem).setHiddenState(2);
            }
            if (primaryItem != object) {
            	primaryItemRef = new WeakReference<Object>(object);
                if (object instanceof IRecentFragment) {
                	((IRecentFragment) object).setVisibleState(2);
                }
            }
        } else {
        	// A null primary drops the reference, so the next non-null page counts as newly shown.
        	primaryItemRef = null;
        }
        // object must be a Fragment or null, otherwise this cast throws ClassCastException.
        Fragment fragment = (Fragment) object;
        // The check against currentPrimaryItem runs before super.setPrimaryItem, and it needs a
        // leak watcher to have been supplied; the fragment then gets a new, empty enter-context
        // map.
        if (fragment != currentPrimaryItem && (fragment instanceof PageContextHolder) && leakWatcher != null) {
            Map<String, String> enterParams = new HashMap<String, String>();
            enterParams.clear();
            PageContextHolder pageContextHolder = (PageContextHolder) fragment;
            pageContextHolder.setEnterContext(enterParams);
        }
        super.setPrimaryItem(container, position, object);
    }
    @Override
    public final int getCount() {
    	int res;
    	// Example: with the setting on, the count is 4 and getItem(3) returns a
    	// RefreshHistoryFragment; with it off, the count is 3 and getItem(3) throws.
    	if (clearAllRefreshEnabled) {
            res = 4;
        } else {
            res = 3;
        }
    	return res;
    }
    
    @Override
    public final int getItemPosition(Object object) {
    	int res;
    	// Objects that are not IRecentFragment, and fragments whose getCategoryName2 is empty, get
    	// -2 straight away.
    	if (!(object instanceof IRecentFragment)) {
        	res = -2;
        } else {
        	String key = ((IRecentFragment) object).getCategoryName2();
            if (StringUtils.isEmpty(key)) {
            	res = -2;
            } else {
            	res = -2;
            	int index = 0;
            	List<ConcernCategory> categoryList = Collections.emptyList();
            	Iterator<ConcernCategory> iterator = categoryList.iterator();
            	while (iterator.hasNext()) {
                    if (key.equals(iterator.next().categoryKey)) {
                    	res = index;
                        break;
                    } else {
                    	index++;
                    }
            	}
            }
        }
    	return res;
    }
}
