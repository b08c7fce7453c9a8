/*
 * Lists assigned routes with their name, description and a time window, using one row layout for
 * both the pickup and the drop lists. The mode given at construction decides which pair of times
 * every row shows, and the caller's list is read by reference on each bind.
 */
package com.ralvivel.bookmywingdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.assignroute.DataItemPickall;

import java.util.List;

public class PickRoutesAdapter extends RecyclerView.Adapter<PickRoutesAdapter.ViewHolder> {
    private final Context context;
    private final List<DataItemPickall> list;
    // 0 shows the pickup times, 1 the drop times.
    private final int mode;

    public PickRoutesAdapter(Context context, List<DataItemPickall> list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_route, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItemPickall item = list.get(position);
        holder.tvName.setText("Route: " + item.getRouteName());
        holder.tvDescription.setText("Description: " + item.getDescription());
        // Any mode other than 0 falls to the drop times, so 2 behaves like 1. A window reads
        // "Time: from - to"; for example, from 07:00 and to 08:30 show "Time: 07:00 - 08:30".
        if (mode == 0) {
            holder.tvTime.setText("Time: " + item.getTimefrom() + " - " + item.getTimeto());
        } else {
            holder.tvTime.setText("Time: " + item.getDropTimeFrom() + " - " + item.getDropTimeTo());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name, description and time views of one route row for reuse when rows are
     * recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDescription;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
