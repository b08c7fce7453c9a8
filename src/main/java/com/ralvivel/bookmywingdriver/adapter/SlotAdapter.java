/*
 * Shows time slots as rows with location, time range, days and remarks. The mode fixed at
 * construction only decides whether each row shows the close icon. The list passed in is held by
 * reference and read on every bind, so the caller must notify the adapter after changing it.
 */
package com.ralvivel.bookmywingdriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.model.slot.DataItemSlot;

import java.util.List;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.ViewHolder> {
    private final Context context;
    private final List<DataItemSlot> list;
    // 0: removable rows with the close icon, 1: read-only rows.
    private final int mode;

    public SlotAdapter(Context context, List<DataItemSlot> list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataItemSlot item = list.get(position);
        holder.tvLocation.setText("Location: " + item.getLocation());
        holder.tvTime.setText("Time: " + item.getFromTime() + " - " + item.getToTime());
        holder.tvWeek.setText("Days: " + item.getWeek());
        holder.tvRemarks.setText("Remarks: " + item.getRemarks());
        // Visibility is set on every bind because holders are reused and could keep an earlier
        // state. Any mode other than 0 hides the icon.
        holder.ivClose.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four text views and the close icon of one slot row, found once when the row is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLocation;
        final TextView tvTime;
        final TextView tvWeek;
        final TextView tvRemarks;
        final ImageView ivClose;

        ViewHolder(View view) {
            super(view);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvTime = view.findViewById(R.id.tvTime);
            tvWeek = view.findViewById(R.id.tvWeek);
            tvRemarks = view.findViewById(R.id.tvRemarks);
            ivClose = view.findViewById(R.id.ivClose);
        }
    }
}
