/*
 * When the channel drawer finishes closing, ends CategoryExpandActivity without a transition and
 * tells the feed host which channel to use. A channel selected from the subscribed list takes
 * priority: it goes to addCategoryListener when activity.changed is set, otherwise to
 * removeCategoryListener. Without one, the channel named by the adapter's lastAddedCategoryKey is
 * logged and passed to addCategoryListener. The channel list is saved last, with true.
 */
package com.ss.android.article.base.feature.category.activity;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;
import com.ss.android.article.base.feature.category.adapter.CategoryGridAdapter;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.common.helper.LogSettingsHelper;
import com.ss.android.feed.R;

import org.json.JSONObject;

final class DrawerCloseListener implements SuperSlidingDrawer.OnDrawerClosedListener {

    private CategoryExpandActivity activity;

    DrawerCloseListener(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed() {
        CategoryExpandActivity.resetBadgeCleared(activity);

        activity.finish();
        // R.anim.none on both sides finishes the activity with no visible transition.
        activity.overridePendingTransition(R.anim.none, R.anim.none);

        final FeedListHost host = activity.app.getFeedActivity();
        if (host != null && null != activity.subscribedCategory) {
            if (activity.changed) {
                host.addCategoryListener(activity.subscribedCategory);
            } else {
                host.removeCategoryListener(activity.subscribedCategory);
            }
        } else if (host != null && activity.adapter != null) {
            final CategoryGridAdapter adapter = activity.adapter;
            final ConcernCategory category;
            // An empty key, or a key the channel manager cannot resolve, skips the logging and the
            // feed call.
            if (StringUtils.isEmpty(adapter.lastAddedCategoryKey)) {
                category = null;
            } else {
                category = adapter.channelManager.getCategory(adapter.lastAddedCategoryKey);
            }

            if (category != null) {
                // The two logging styles are independent: with v3 sending on and only-v3 off, both
                // events are sent.
                if (LogSettingsHelper.getInstance().isSendV3Enabled()) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("category_name", category.categoryKey);
                        object.put("enter_type", "flip");
                        android.arch.lifecycle.b.a("enter_category", object);
                    } catch (Exception e) {
                        android.arch.a.a.c.a(e);
                    }
                }

                if (!LogSettingsHelper.getInstance().isOnlySendV3Enabled()) {
                    android.arch.a.a.c.c(activity, "category", "enter_flip_" + category.categoryKey);
                }

                host.addCategoryListener(category);
            }
        }

        // Runs on every path, after any host call.
        CategoryExpandActivity.saveChannelsFor(activity, true);
    }
}
