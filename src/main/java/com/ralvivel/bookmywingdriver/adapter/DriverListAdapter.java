/*
 * Shows each driver in the given list as a row with the name and two mobile numbers. The adapter
 * keeps the caller's list by reference and reads it on every bind, so changes to that list appear
 * once the caller notifies the adapter.
 */
package com.ralvivel.bookmywingdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverDataItem;

import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {
    private final Context context;
    private final List<viewDriverDataItem> list;

    public DriverListAdapter(Context context, List<viewDriverDataItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        viewDriverDataItem item = list.get(position);
        // Labels are joined in code, so a null field shows up as the literal text "null" after its
        // label.
        holder.tvName.setText("Name: " + item.getName());
        holder.tvMob1.setText("Mobile 1: " + item.getMob1());
        holder.tvMob2.setText("Mobile 2: " + item.getMob2());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three text views found once per inflated row, so binding a recycled row does not
     * search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvMob1;
        final TextView tvMob2;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvMob1 = view.findViewById(R.id.tvMob1);
            tvMob2 = view.findViewById(R.id.tvMob2);
        }
    }
}
