/*
 * Binds vehicles to rows showing the registration number, the name and one mobile number. The list
 * passed in is held by reference and read on each bind, so the row count follows that list once
 * the caller notifies the adapter.
 */
package com.ralvivel.bookmywingdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.vehical.DataItemVehical;

import java.util.List;

public class VehicleListdapter extends RecyclerView.Adapter<VehicleListdapter.ViewHolder> {
    private final Context context;
    private final List<DataItemVehical> list;

    public VehicleListdapter(Context context, List<DataItemVehical> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_vehicle, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItemVehical item = list.get(position);
        // Each value is appended after a fixed label, so a null field shows as the literal text
        // "null".
        holder.tvReg.setText("Reg No: " + item.getRegNo());
        holder.tvName.setText("Name: " + item.getName());
        holder.tvMob1.setText("Mobile: " + item.getMob1());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three text views of one vehicle row for reuse when rows are recycled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvReg;
        final TextView tvName;
        final TextView tvMob1;

        ViewHolder(View view) {
            super(view);
            tvReg = view.findViewById(R.id.tvReg);
            tvName = view.findViewById(R.id.tvName);
            tvMob1 = view.findViewById(R.id.tvMob1);
        }
    }
}
