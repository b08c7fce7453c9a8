/*
 * Drives one route run for the signed-in driver. onCreate reads the route id from the intent and
 * the uid from preferences, then loadPassengers fetches the route's passengers and addRow inflates
 * one row for each. Every row's button and the end button go through send, which reloads the list
 * after a mark or closes the screen after the end call. The protected hooks supply the texts, the
 * point and time shown, the done flag and the two calls, so a subclass changes the run without
 * touching this flow.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.Pickup.DataPassengerItem;
import com.ralvivel.bookmywingdriver.model.Pickup.PassengerItem;
import com.ralvivel.bookmywingdriver.model.Pickup.PickupResponse;
import com.ralvivel.bookmywingdriver.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the pickup route given as "rid": lists its passengers, marks each one picked up and ends
 * the route. DropDirectionActivity overrides the protected methods for the drop run.
 */
public class MapDirectionActivity extends BaseAppCompatActivity {
    /**
     * Protected because markCall and endCall in subclasses build their calls on it. It is set in
     * onCreate before any click can reach those hooks.
     */
    protected ApiInterface apiInterface;
    /**
     * rid is null when the intent has no "rid" extra; uid falls back to an empty string when
     * nothing is stored.
     */
    protected String rid, uid;
    private TextView tvRouteName;
    private LinearLayout llPassenger;
    private FrameLayout flProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_direction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // screenTitle runs here, before rid, uid and apiInterface are set, so an override must not
        // depend on them.
        setToolbar(toolbar, screenTitle(), true);
        tvRouteName = findViewById(R.id.tvRouteName);
        llPassenger = findViewById(R.id.llPassenger);
        flProgress = findViewById(R.id.flProgress);
        rid = getIntent().getStringExtra("rid");
        uid = Pref.getStringValue(this, "uid", "");
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        findViewById(R.id.btnEndRoute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(endCall(), true);
            }
        });
        loadPassengers();
    }

    protected String screenTitle() {
        return "Pickup route";
    }

    /** Button text, and the status shown once done. */
    protected String markText() {
        return "Picked up";
    }

    protected String point(PassengerItem p) {
        return p.getPassengerPickupPoint();
    }

    protected String time(PassengerItem p) {
        return p.getPassenger_pickTime();
    }

    protected boolean isDone(PassengerItem p) {
        // Only the exact string "1" counts as done; null or any other value leaves the passenger
        // waiting.
        return "1".equals(p.getIsPickup());
    }

    protected Call<BaseResponse> markCall(String passengerId) {
        return apiInterface.routePickupPassenger(rid, uid, passengerId, "1");
    }

    protected Call<BaseResponse> endCall() {
        return apiInterface.routeEnd(rid, uid, "0");
    }

    private void loadPassengers() {
        flProgress.setVisibility(View.VISIBLE);
        apiInterface.get_driver_passenger(uid, rid).enqueue(new Callback<PickupResponse>() {
            @Override
            public void onResponse(Call<PickupResponse> call, Response<PickupResponse> response) {
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        DataPassengerItem data = response.body().getData();
                        tvRouteName.setText(data.getRouteName());
                        // Clearing before adding keeps a reload after a mark from duplicating
                        // rows. It happens only on status "1", so a failed reload leaves the old
                        // rows in place.
                        llPassenger.removeAllViews();
                        // A null passenger list leaves only the route name, with no rows under it.
                        if (data.getPassenger() != null) {
                            for (PassengerItem p : data.getPassenger()) addRow(p);
                        }
                    } else {
                        showToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<PickupResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                showToast(getString(R.string.wrong));
            }
        });
    }

    private void addRow(final PassengerItem p) {
        View row = getLayoutInflater().inflate(R.layout.row_passenger, llPassenger, false);
        // The done flag sets both the status text and the button state, so a passenger already
        // marked cannot be sent again from this row.
        boolean done = isDone(p);
        ((TextView) row.findViewById(R.id.tvName)).setText(p.getPassengerName());
        ((TextView) row.findViewById(R.id.tvPoint)).setText(point(p));
        ((TextView) row.findViewById(R.id.tvTime)).setText(time(p));
        ((TextView) row.findViewById(R.id.tvStatus)).setText(done ? markText() : "Waiting");
        Button btnMark = row.findViewById(R.id.btnMark);
        btnMark.setText(markText());
        btnMark.setEnabled(!done);
        btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The passenger id is read when the button is tapped, from the item captured for
                // this row.
                send(markCall(p.getPassenger_id()), false);
            }
        });
        llPassenger.addView(row);
    }

    /** Status "1" closes the screen after an end call, or reloads the list after a mark call. */
    private void send(Call<BaseResponse> call, final boolean end) {
        // The overlay shows while the call runs. After a successful mark, loadPassengers shows it
        // again until the fresh list arrives.
        flProgress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Any status other than "1" shows the server message and leaves the screen and
                    // rows unchanged. A reply outside the 2xx range only hides the overlay.
                    if (response.body().getStatus().equals("1")) {
                        if (end) {
                            showToast(response.body().getMsg());
                            finish();
                        } else {
                            loadPassengers();
                        }
                    } else {
                        showToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
                showToast(getString(R.string.wrong));
            }
        });
    }
}
