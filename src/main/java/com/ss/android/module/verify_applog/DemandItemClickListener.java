/*
 * Handles a tap on one demand row; a selected row can always be toggled off, an unselected one
 * only without a listener or when canToggle agrees.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class DemandItemClickListener implements View.OnClickListener {

    private DemandListAdapter adapter;

    private int position;

    DemandItemClickListener(DemandListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.demands.get(position).selected || null == adapter.listener || adapter.listener.canToggle()) {
            for (int i = 0; i < adapter.demands.size(); i++) {
                // Gives single selection: e.g. tapping row 2 while row 0 is selected leaves only
                // row 2 selected; tapping row 2 again clears all.
                adapter.demands.get(i).selected = (i == position) && (!adapter.demands.get(i).selected);
            }
            adapter.notifyDataSetChanged();
            if (null != adapter.listener) {
                adapter.listener.onDemandToggled(position, adapter.demands.get(position).selected);
            }
        }
    }
}
