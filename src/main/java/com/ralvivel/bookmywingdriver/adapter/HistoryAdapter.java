/*
 * Binds route-history entries to rows showing the route, date, run type, both times and passenger
 * counts. The caller's list is kept by reference and read on each bind, so the row count follows
 * whatever that list holds when the adapter is notified.
 */
package com.ralvivel.bookmywingdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.history.DataItemHistory;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<DataItemHistory> list;

    public HistoryAdapter(Context context, List<DataItemHistory> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItemHistory item = list.get(position);
        holder.tvRoute.setText("Route: " + item.getRouteName());
        holder.tvDate.setText("Date: " + item.getRouteDate());
        // Only the exact string "1" in the pickup-start flag labels the run Pickup. Null or any
        // other value shows Drop.
        holder.tvType.setText("1".equals(item.getIsPickupStart()) ? "Pickup" : "Drop");
        holder.tvPickupTime.setText("Pickup Time: " + item.getPickupTime());
        holder.tvDropTime.setText("Drop Time: " + item.getDropTime());
        // Counts read pickup then drop; for example, 12 picked up and 10 dropped show "Passengers:
        // 12 / 10". A null count appears as the text "null".
        holder.tvPassengers.setText("Passengers: " + item.getTotalPickupPassenger() + " / " + item.getTotalDropPassenger());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six text views of one history row, so a reused row is rebound without searching
     * its layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRoute;
        final TextView tvDate;
        final TextView tvType;
        final TextView tvPickupTime;
        final TextView tvDropTime;
        final TextView tvPassengers;

        ViewHolder(View view) {
            super(view);
            tvRoute = view.findViewById(R.id.tvRoute);
            tvDate = view.findViewById(R.id.tvDate);
            tvType = view.findViewById(R.id.tvType);
            tvPickupTime = view.findViewById(R.id.tvPickupTime);
            tvDropTime = view.findViewById(R.id.tvDropTime);
            tvPassengers = view.findViewById(R.id.tvPassengers);
        }
    }
}
