/*
 * Lists the drivers for the user whose "uid" is stored in preferences, and opens a detail screen
 * for a tapped driver. onCreate wires an adapter to listData, so the adapter and the network
 * callback share that one list. getDriverList then fetches the drivers asynchronously, refills
 * the list and notifies the adapter. A progress overlay shows while the request is in flight, and
 * the tvNo text shows when the list ends up empty. A tap passes the chosen Serializable item to
 * DriverDetailActivity under the "data" key.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.adapter.DriverListAdapter;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverDataItem;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverModel;
import com.ralvivel.bookmywingdriver.util.Pref;
import com.ralvivel.bookmywingdriver.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverListingActivity extends BaseAppCompatActivity {
    @BindView(R.id.ivlogo)
    ImageView ivlogo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rlVehicle)
    RecyclerView rlVehicle;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    /**
     * Shared with DriverListAdapter. It is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same list.
     */
    List<viewDriverDataItem> listData;
    private DriverListAdapter driverListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_listing);
        ButterKnife.bind(this);
        setToolbar(toolbar, "", true);
        listData=new ArrayList<>();
        // The adapter is built over the still-empty list, and rows appear only after
        // getDriverList fills it.
        driverListAdapter=new DriverListAdapter(DriverListingActivity.this,listData);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rlVehicle.setLayoutManager(llm);
        rlVehicle.setAdapter(driverListAdapter);
        getDriverList();
        listener();
    }

    private void listener() {
        // RecyclerTouchListener reports the tapped row and its position. This handler then
        // attaches a click listener to that row's llMain, and that listener opens the detail
        // screen for the item at that position.
        rlVehicle.addOnItemTouchListener(new RecyclerTouchListener(this, rlVehicle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                LinearLayout llMain = view.findViewById(R.id.llMain);
                llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(DriverListingActivity.this,DriverDetailActivity.class);
                        // position is captured when the row listener is attached, while listData
                        // is read at click time.
                        intent.putExtra("data",listData.get(position));
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    private void getDriverList() {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The uid stored in preferences selects whose drivers are fetched. The default passed here
        // is sent when no uid is saved.
        Call<viewDriverModel> call = apiInterface.getInquiryDriver(Pref.getStringValue(DriverListingActivity.this, "uid", ""));
        call.enqueue(new Callback<viewDriverModel>() {
            @Override
            public void onResponse(Call<viewDriverModel> call, Response<viewDriverModel> response) {
                // The overlay is hidden on every response, successful or not, and in onFailure
                // too.
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    String status = "";
                    // The list is cleared before the status check, so any status other than "1"
                    // leaves it empty. Example: status "0" gives size 0, so tvNo becomes visible.
                    listData.clear();
                    status = response.body().getStatus();
                    if (status.equals("1")) {
                        List<viewDriverDataItem> tempList = response.body().getData();
                        listData.addAll(tempList);
                        driverListAdapter.notifyDataSetChanged();
                    }
                    tvNo.setVisibility(listData.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<viewDriverModel> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.wrong));

            }
        });

    }

}
