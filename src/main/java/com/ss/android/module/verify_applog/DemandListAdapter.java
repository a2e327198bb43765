/*
 * Shows each VerifyDemand as one row with its name, red text when selected and black otherwise, on
 * a white background. The demands list is kept as passed in rather than copied, so changes made by
 * the owner show after notifyDataSetChanged. Each bind attaches a DemandItemClickListener for that
 * position, which updates the selection flags and reports through DemandSelectionListener.
 */
package com.ss.android.module.verify_applog;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.module.verify.R;

import java.util.List;

public final class DemandListAdapter extends RecyclerView.Adapter {

    /**
     * AppLogVerifyDialog implements this; canToggle is asked only before turning a demand on, and
     * onDemandToggled receives the state after the flags change.
     */
    public interface DemandSelectionListener {
        /**
         * 需求切换
         */
        void onDemandToggled(int position, boolean enabled);

        /**
         * 能否切换
         */
        boolean canToggle();
    }

    List<VerifyDemand> demands;

    DemandSelectionListener listener;

    public DemandListAdapter(List<VerifyDemand> demands, DemandSelectionListener l) {
        this.demands = demands;
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return null == demands ? 0 : demands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DemandViewHolder demandHolder = (DemandViewHolder) holder;
        VerifyDemand demand = demands.get(position);
        demandHolder.nameView.getResources();
        if (demands.get(position).selected) {
            demandHolder.nameView.setBackgroundColor(Color.WHITE);
            demandHolder.nameView.setTextColor(Color.RED);
        } else {
            demandHolder.nameView.setBackgroundColor(Color.WHITE);
            demandHolder.nameView.setTextColor(Color.BLACK);
        }
        demandHolder.nameView.setText(demand.name);
        // A new listener on each bind ties the click to the position this recycled holder now
        // shows.
        demandHolder.itemView.setOnClickListener(new DemandItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_verify_applog_demand, parent, false);
        return new DemandViewHolder(view);
    }

    public static final class DemandViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public DemandViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.verify_applog_demandname);
        }
    }

}
