/*
 * List adapter for provinces. setLocations swaps in a list and refreshes, and each row shows the
 * province name, with an arrow only when the province has areas to choose from. Each row gets a
 * ProvinceClickListener with the adapter and its Location, and host links to the owning
 * ProvinceSelectedActivity.
 */
package com.ss.android.article.base.feature.user.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.base.feature.user.location.model.Location;
import com.ss.android.mine.R;

import java.util.List;

public final class ProvinceAdapter extends BaseAdapter {

    private List<Location> locations;
    ProvinceHost host;

    /**
     * Keeps the given list itself, so later changes to it appear only after another
     * notifyDataSetChanged.
     */
    public final void setLocations(List<Location> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    public static final class ProvinceHost {
        ProvinceSelectedActivity activity;

        ProvinceHost(ProvinceSelectedActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public final int getCount() {
        return locations == null ? 0 : locations.size();
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this assumes setLocations was called with a non-null list.
        return locations.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Location location = locations.get(position);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seletct, parent, false);
        final TextView areaText = (TextView) itemView.findViewById(R.id.tv_area);
        ImageView arrowImg = (ImageView) itemView.findViewById(R.id.iv_arrow);
        areaText.setText(location.province);
        // Null and empty area lists both hide the arrow; for example, a province with areas []
        // shows no arrow.
        if (location.areas == null || location.areas.isEmpty()) {
            arrowImg.setVisibility(View.GONE);
        } else {
            arrowImg.setVisibility(View.VISIBLE);
        }
        itemView.setOnClickListener(new ProvinceClickListener(this, location));
        return itemView;
    }
}
