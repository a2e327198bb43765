/*
 * Long-pressing a subscribed channel switches the channel grid into edit mode and logs
 * "long_press"; other positions, or a missing adapter, do nothing.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;
import android.widget.AdapterView;

final class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {

    private CategoryExpandActivity activity;

    ChannelItemLongClickListener(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        if (activity.adapter == null) {
            return true;
        }

        final int subscribedCount = activity.adapter.getSubscribedCount();
        // Only subscribed cells react; with 8 subscribed channels, positions 0 to 7 pass.
        if (position < 0 || position >= subscribedCount) {
            return true;
        }

        activity.collapsed = activity.adapter.editMode;
        if (!activity.collapsed) {
            CategoryExpandActivity.trackEventFor(activity, "long_press");
            CategoryExpandActivity.toggleEditing(activity);
        }
        CategoryExpandActivity.markChanged(activity);

        // Returning true on every path consumes the long press, so the item click does not also
        // fire.
        return true;
    }
}
