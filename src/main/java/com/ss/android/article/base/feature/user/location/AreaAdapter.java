/*
 * List adapter for the areas of one province. Each row shows an area name with its arrow hidden
 * and gets an AreaClickListener that carries the adapter and that area, while host links back to
 * the owning AreaSelectedActivity.
 */
package com.ss.android.article.base.feature.user.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.mine.R;

import java.util.List;

public final class AreaAdapter extends BaseAdapter {

    List<String> areas;
    AreaHost host;

    public static final class AreaHost {
        AreaSelectedActivity activity;

        AreaHost(AreaSelectedActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final int getCount() {
        // A null list yields an empty list view instead of a crash.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position, so the area reaches
        // other code only through the row's click listener.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String area = areas.get(position);
        // A new row is inflated on every call, and convertView is not reused.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seletct, parent, false);
        final TextView areaText = (TextView) itemView.findViewById(R.id.tv_area);

        ImageView arrowImg = (ImageView) itemView.findViewById(R.id.iv_arrow);
        // The arrow takes no space in the row.
        UIUtils.setViewVisibility(arrowImg, View.GONE);
        areaText.setText(area);

        itemView.setOnClickListener(new AreaClickListener(this, area));

        return itemView;
    }
}
