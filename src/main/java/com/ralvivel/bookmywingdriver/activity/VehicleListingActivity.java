/*
 * Lists the vehicles of the driver whose id is stored under "uid". onCreate builds the adapter
 * over listData, requests the list, then installs the touch listener. getvehicleList refills
 * listData in place from the Retrofit response. A tap on a row passes that row's DataItemVehical
 * as the "data" extra to VehicleDetailActivity. The adapter, the response callback and the tap
 * handler all share the single listData list.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.adapter.VehicleListdapter;
import com.ralvivel.bookmywingdriver.model.vehical.DataItemVehical;
import com.ralvivel.bookmywingdriver.model.vehical.VehicalListResponse;
import com.ralvivel.bookmywingdriver.util.Pref;
import com.ralvivel.bookmywingdriver.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleListingActivity extends BaseAppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rlVehicle)
    RecyclerView rlVehicle;

    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Given to VehicleListdapter and refilled in place by getvehicleList, so the adapter and the
     * tap handler see the same items.
     */
    List<DataItemVehical> listData;
    private VehicleListdapter vehicleListdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehical_listing);
        ButterKnife.bind(this);
        setToolbar(toolbar, "", true);

        listData = new ArrayList<>();
        vehicleListdapter = new VehicleListdapter(VehicleListingActivity.this, listData);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VehicleListingActivity.this);
        rlVehicle.setLayoutManager(mLayoutManager);
        rlVehicle.setAdapter(vehicleListdapter);
        // This only enqueues the request. Results arrive after onCreate returns, so installing the
        // listener afterwards still works.
        getvehicleList();
        listener();

    }

    private void listener() {
        // RecyclerTouchListener reports a tap with the touched child view and its position.
        rlVehicle.addOnItemTouchListener(new RecyclerTouchListener(VehicleListingActivity.this, rlVehicle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The listener is set on the clickable llMain as the finger lifts, before llMain
                // takes that same tap, so one tap opens the detail.
                LinearLayout llMain = view.findViewById(R.id.llMain);
                llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(VehicleListingActivity.this, VehicleDetailActivity.class);
                        // The item at the tapped position is sent; DataItemVehical must be
                        // Serializable for this overload, matching getSerializableExtra in the
                        // detail screen.
                        intent.putExtra("data", listData.get(position));
                        startActivity(intent);
                    }
                });
            }

            // Long presses are reported but do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void getvehicleList() {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // If no "uid" is stored, an empty string is sent.
        Call<VehicalListResponse> call = apiInterface.getDriverVehicleListing(Pref.getStringValue(VehicleListingActivity.this, "uid", ""));
        call.enqueue(new Callback<VehicalListResponse>() {
            @Override
            public void onResponse(Call<VehicalListResponse> call, Response<VehicalListResponse> response) {
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    listData.clear();
                    // A status other than "1" leaves listData cleared, so tvNo is shown.
                    if (response.body().getStatus().equals("1")) {
                        List<DataItemVehical> listTemp = response.body().getData();
                        listData.addAll(listTemp);
                        vehicleListdapter.notifyDataSetChanged();
                    }
                    // For example, two vehicles hide tvNo, while an empty list shows it.
                    tvNo.setVisibility((listData.size() <= 0 ? View.VISIBLE : View.GONE));
                }
            }

            @Override
            public void onFailure(Call<VehicalListResponse> call, Throwable t) {
                // On failure, listData and tvNo keep their previous state.
                flProgress.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.wrong));
            }
        });
    }
}
