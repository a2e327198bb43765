/*
 * Handles a tap on a first-level menu item in the profile's bottom bar. The layout's Integer tag
 * holds the item's index. A tap reports the item and then either opens a dialog listing the item's
 * child tabs or, if it has none, opens the item's schema link.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;
import android.widget.RelativeLayout;

import com.ss.android.article.base.feature.user.detail.model.BottomTab;
import com.ss.android.newmedia.util.AppUtil;

import java.util.List;

import org.json.JSONObject;

final class MenuItemClickListener implements View.OnClickListener {
    private ProfileFragment fragment;
    private RelativeLayout layout;
    private BottomTab tab;

    MenuItemClickListener(ProfileFragment fragment, RelativeLayout layout, BottomTab tab) {
        this.fragment = fragment;
        this.layout = layout;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        JSONObject object = new JSONObject();
        try {
            // The tag is 0-based and the reported location is 1-based, so tag 2 is sent as
            // location 3. A missing or non-Integer tag throws, and the exception is swallowed, so
            // location is left out.
            int selectedPosition = ((Integer)layout.getTag()) + 1;
            object.put("location", selectedPosition);
        } catch (Exception e) {
        }
        android.arch.a.a.c.a(fragment.getContext(), "profile", "click_profile_firstmenu",
                               fragment.userId, 0L, object);
        List<BottomTab> children = tab.getChildren();
        // A null or empty child list counts as a leaf item and opens the link directly.
        if (children != null && children.size() != 0) {
            ProfileFragment.showBottomTabDialog(fragment, (Integer)layout.getTag(), children);
        } else {
            AppUtil.startAdsAppActivity(fragment.getContext(), tab.getSchemaHref());
        }
    }
}
