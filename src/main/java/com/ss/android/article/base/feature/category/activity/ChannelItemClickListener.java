/*
 * Handles taps on cells of the channel-editing grid, reading and changing the
 * CategoryExpandActivity's adapter, collapsed flag and selected category. Each tap on a channel
 * with a key is first reported for red-dot tracking. A tap on the "__more__" entry opens either a
 * concern-guide page or a browser page of channel groups. A tap on a recommended channel, or on a
 * draggable subscribed channel while the adapter is in edit mode, moves it between the subscribed
 * and recommended lists and animates the grid. A tap on a subscribed channel outside edit mode
 * selects it and closes the screen.
 */
package com.ss.android.article.base.feature.category.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.category.adapter.CategoryGridAdapter;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.common.helper.RedDotEventHelper;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.feed.R;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

final class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    private CategoryExpandActivity activity;

    ChannelItemClickListener(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final int count = activity.adapter.getCount();
        // The drawer slide state is updated before the bounds check, so it runs even for a tap
        // that is then ignored.
        CategoryExpandActivity.updateDrawerSlide(activity);

        // Positions outside 0 to count - 1 are dropped; with 10 cells, position 10 returns here.
        if (activity.adapter == null ||
                position < 0 || position >= count) {
            return;
        }

        ConcernCategory item = activity.adapter.getItemAt(position);
        if (item == null) {
            return;
        }

        // Here collapsed mirrors the adapter's edit mode: true means editing is on, and the
        // branches below depend on it.
        activity.collapsed = activity.adapter.editMode;

        if (!StringUtils.isEmpty(item.categoryKey)) {
            RedDotEventHelper.reportCategoryClick(activity, "channel_edit", item.categoryKey);
        }

        if (!StringUtils.isEmpty(item.categoryKey)) {
            if ("__more__".equals(item.categoryKey)) {
                // If editing is on, it is switched off before the other page opens.
                if (activity.collapsed) {
                    CategoryExpandActivity.toggleEditing(activity);
                }

                // The page depends on the search-button setting: a concern-guide deep link when it
                // is on, otherwise BrowserActivity with the channel-group page and a toolbar.
                if (activity.app.isSearchButtonEnabled()) {
                    final UrlBuilder builder = new UrlBuilder("sslocal://concern_guide");
                    AppUtil.startAdsAppActivity(activity, builder.build());
                    CategoryExpandActivity.skipNextPause(activity);
                } else {
                    Intent intent = new Intent(activity, BrowserActivity.class);
                    String url = android.arch.lifecycle.b
                            .b(ArticleApiUrls.CATEGORY_GROUP_PAGE, activity.nightMode);
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    intent.putExtra("title", activity
                            .getString(R.string.search_category_title));
                    intent.putExtra("from", 3);
                    intent.putExtra("show_toolbar", true);
                    intent.putExtra("swipe_mode",
                            android.arch.lifecycle.g.a(data, "swipe_mode"));
                    activity.startActivity(intent);
                    CategoryExpandActivity.skipNextPause(activity);
                }

                CategoryExpandActivity.trackEventFor(activity, "more_channel");
                // Both launch branches end with this tracking and a save called with false.
                CategoryExpandActivity.saveChannelsFor(activity, false);
            } else {
                // The move branch is taken in edit mode, or outside it for any recommended cell.
                // With 8 subscribed channels, position 8 is the first recommended cell. A
                // subscribed cell tapped outside edit mode goes to the else branch and is
                // selected.
                if (activity.collapsed || position >= activity.adapter.getSubscribedCount()) {
                    if (activity.adapter.canDrag(position)) {
                        CategoryGridAdapter adapter = activity.adapter;
                        // The position is checked again against displayItems, because the move
                        // indexes that list directly.
                        if (position >= 0 && position < adapter.displayItems.size()) {
                            boolean changed = false;
                            // Copies of both lists are taken before any change, so animateReorder
                            // can compare the old and new layouts.
                            List<ConcernCategory> oldSubscribed = new ArrayList<>(adapter.subscribedItems);
                            List<ConcernCategory> oldUnsubscribed = new ArrayList<>(adapter.recommendedItems);
                            ConcernCategory category = adapter.displayItems.get(position);
                            if (category != null) {
                                if (position >= adapter.subscribedItems.size()) {
                                    // moves the tapped channel from the "more" section to the subscribed ones
                                    category.isNew = true;
                                    // The recommended index is the grid position minus the
                                    // subscribed count; with 8 subscribed channels, position 11
                                    // removes recommended item 3.
                                    adapter.recommendedItems.remove(position - adapter.subscribedItems.size());
                                    adapter.subscribedItems.add(category);
                                    adapter.gridView.setOrderDesc(true);
                                    adapter.reportChannelClick("click_more", category.categoryKey);
                                    changed = true;
                                    // DrawerCloseListener reads this key when the drawer closes,
                                    // to log the channel and open it in the feed.
                                    adapter.lastAddedCategoryKey = category.categoryKey;
                                    // Assumes 4 columns. The new last subscribed cell lies in
                                    // 0-based row (size - 1) / 4, so size 9 gives row 2,
                                    // column 0. That row is compared with the first visible row,
                                    // firstVisiblePosition / 4.
                                    if ((adapter.subscribedItems.size() - 1) / 4
                                            < adapter.gridView.getFirstVisiblePosition() / 4) {
                                        // the target cell is scrolled out of view: fly a snapshot of the item up to it
                                        DragGridView gridView = adapter.gridView;
                                        FrameLayout animationLayer = adapter.containerLayout;
                                        int column = (adapter.subscribedItems.size() - 1) % 4;
                                        ImageView floatingView = new ImageView(gridView.getContext());
                                        if (view != null) {
                                            // The cell is drawn into its drawing cache, and
                                            // createBitmap copies it, so the cache can be
                                            // destroyed right after.
                                            view.setDrawingCacheEnabled(true);
                                            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                                            view.destroyDrawingCache();
                                            floatingView.setImageBitmap(bitmap);
                                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                                    bitmap.getWidth(), bitmap.getHeight());
                                            // The target x is the column times one cell width;
                                            // column 2 with 150 px cells gives 300.
                                            int targetX = column * bitmap.getWidth();
                                            // The layer places the snapshot at its top-left, so
                                            // setX and setY only set translations. Animating those
                                            // to targetX and -height ends the snapshot one cell
                                            // above the layer's top edge, in the target column.
                                            animationLayer.addView(floatingView, params);
                                            floatingView.setX(view.getX());
                                            floatingView.setY(view.getY());
                                            floatingView.animate().setDuration(300L).translationX(targetX)
                                                    .translationY(-bitmap.getHeight())
                                                    .setListener(new FloatingViewAnimatorListener(floatingView,
                                                            bitmap, animationLayer))
                                                    .start();
                                        }
                                        changed = true;
                                    }
                                } else if (adapter.canDrag(position) && adapter.editMode) {
                                    category.isNew = false;
                                    adapter.subscribedItems.remove(position);
                                    adapter.recommendedItems.add(0, category);
                                    adapter.gridView.setOrderDesc(false);
                                    adapter.reportChannelClick("remove", category.categoryKey);
                                    changed = true;
                                    // The remembered key is cleared when that channel is removed,
                                    // so closing the drawer does not open a channel that is no
                                    // longer subscribed.
                                    if (!StringUtils.isEmpty(category.categoryKey)
                                            && category.categoryKey.equals(adapter.lastAddedCategoryKey)) {
                                        adapter.lastAddedCategoryKey = null;
                                    }
                                }
                                if (changed) {
                                    // Old and new lists are built the same way, with the
                                    // subscribed part using argument 1 and the recommended part
                                    // using argument 2, so animateReorder compares matching
                                    // layouts.
                                    List<ConcernCategory> oldItems = CategoryGridAdapter.withPlaceholders(oldSubscribed, 1);
                                    oldItems.addAll(CategoryGridAdapter.withPlaceholders(oldUnsubscribed, 2));
                                    List<ConcernCategory> newItems = CategoryGridAdapter
                                            .withPlaceholders(adapter.subscribedItems, 1);
                                    newItems.size();
                                    newItems.addAll(CategoryGridAdapter.withPlaceholders(adapter.recommendedItems, 2));
                                    adapter.animateReorder(oldItems, newItems);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // markChanged runs for every draggable tap in this branch, even when
                        // nothing was moved.
                        CategoryExpandActivity.markChanged(activity);
                    }

                } else {
                    // DrawerCloseListener later hands this selected category to the feed host.
                    activity.subscribedCategory = item;

                    CategoryExpandActivity.trackChannelEvent(activity, "click_mine",
                            activity.subscribedCategory.categoryKey);
                    CategoryExpandActivity.closeAndClearBadges(activity);
                }
            }
        }
    }
}
