/*
 * Shows the driver's home screen: a pickup tab and a drop tab, each listing routes that the server
 * returns for the user id stored under "uid" in Pref. On first creation it fills the pickup list,
 * asks the server whether this driver may use this device, and wires the row taps. The tab buttons
 * swap which list is visible and fetch it again. The fragment owns both lists and hands them to
 * their adapters once, so each fetch clears and refills the same list object before notifying.
 * Starting a route sends its id to the server and, on status "1", opens the pickup or drop map
 * screen with that id as "rid".
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.activity.DropDirectionActivity;
import com.ralvivel.bookmywingdriver.activity.LoginActivity;
import com.ralvivel.bookmywingdriver.activity.MapDirectionActivity;
import com.ralvivel.bookmywingdriver.adapter.PickRoutesAdapter;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.assignroute.DataItemPickall;
import com.ralvivel.bookmywingdriver.model.assignroute.PickRoutesAllResponse;
import com.ralvivel.bookmywingdriver.model.auth.LoginResponse;
import com.ralvivel.bookmywingdriver.util.Pref;
import com.ralvivel.bookmywingdriver.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends BaseFragment {

    private static final int REQUEST_PERMISSIONS_CODE_LOCATION = 101;
    @BindView(R.id.btnPickup)
    Button btnPickup;

    @BindView(R.id.btnDrop)
    Button btnDrop;

    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvErr)
    TextView tvErr;

    @BindView(R.id.rvPick)
    RecyclerView rvPick;

    @BindView(R.id.llPick)
    LinearLayout llPick;

    @BindView(R.id.rvDrop)
    RecyclerView rvDrop;

    @BindView(R.id.llDrop)
    LinearLayout llDrop;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;


    /**
     * Holds 1 while the pickup tab is selected and 0 while the drop tab is; only changePickUi
     * writes it, and 1 matches the pickup list being fetched first.
     */
    int isPickClick = 1;
    private View view;

    /**
     * Created once in onCreateView and given to the adapters there; fetch callbacks refill these
     * same objects instead of assigning new lists.
     */
    private List<DataItemPickall> listPick;
    private List<DataItemPickall> listDrop;

    private PickRoutesAdapter pickRoutesAdapter;
    private PickRoutesAdapter dropRoutesAdapter;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, since the fragment reads the user id from Pref each time it calls the
     * server.
     */
    public static Fragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated once and reused when the fragment returns from the back stack
        if (view == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.fragment_main, container, false);
            // Binding must come before any use of the @BindView fields below, such as rvPick and
            // flProgress.
            ButterKnife.bind(this, view);
            listPick = new ArrayList<>();
            listDrop = new ArrayList<>();
            // The third argument tells the two adapters apart: 0 for the pickup list here and 1
            // for the drop list below.
            pickRoutesAdapter = new PickRoutesAdapter(getActivity(), listPick, 0);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rvPick.setLayoutManager(mLayoutManager);
            rvPick.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            rvPick.setAdapter(pickRoutesAdapter);
            dropRoutesAdapter = new PickRoutesAdapter(getActivity(), listDrop, 1);
            LinearLayoutManager mLayoutManagerDrop = new LinearLayoutManager(getActivity());
            rvDrop.setLayoutManager(mLayoutManagerDrop);
            rvDrop.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            rvDrop.setAdapter(dropRoutesAdapter);

            // The identity check and the pickup fetch run as two concurrent requests that share
            // flProgress, so the overlay hides when the first of them returns.
            String imei = getDeviceIMEI();
            checkimei(imei);
            getPickeRoutes();
            // Runs only inside this first-creation block, so the touch listeners are not added
            // again when the cached view is returned.
            listener();
        }
        return view;
    }

    /**
     * Asks the server whether the stored uid may sign in with this device identifier; an empty uid
     * is sent when none is stored. Any status other than "1" shows the server message in a dialog
     * whose only button logs out, while a non-2xx reply or a failed request just hides the
     * overlay.
     */
    private void checkimei(String imei) {
        flProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<LoginResponse> call = apiInterface.checkDriverLogin(Pref.getStringValue(getContext(),
                "uid", ""), imei);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // Hidden before the isAdded check so the overlay clears even when the result is
                // thrown away.
                flProgress.setVisibility(View.GONE);
                // A screen left before the reply came has no activity to show anything in.
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    // The driver is no longer allowed on this device: offer only a logout
                    if (!response.body().getStatus().equals("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(response.body().getMsg());

                        builder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Pref.clearPref(getActivity());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                // CLEAR_TASK together with NEW_TASK clears the back stack, so
                                // back does not return to the signed-out screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                        builder.show();
                    }

                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
            }
        });


    }

    private void listener() {
        // The inner button listener is attached as the finger lifts from the row, before the button
        // takes that same tap, so one tap on btnStartPickup starts the route. The listener keeps the
        // position from that touch, and that position indexes listPick at click time.
        rvPick.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                rvPick, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Each tap sets a new listener on that row's button, replacing the one before, so
                // the button uses the position of the latest tap.
                Button btnStartPickup = view.findViewById(R.id.btnStartPickup);
                btnStartPickup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second argument is the start flag. It is always 1 here and is sent
                        // to the server as the string "1".
                        startPickRoute(listPick.get(position).getRouteId(), 1);
                    }
                });
            }

            // Long presses do nothing on either list.
            @Override
            public void onLongClick(View view, int position) {

            }
        })
        );

        // Drop rows reuse the btnStartPickup id, and their taps start a drop route with the id
        // taken from listDrop.
        rvDrop.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                rvDrop, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Button btnStartPickup = view.findViewById(R.id.btnStartPickup);
                btnStartPickup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDropRoute(listDrop.get(position).getRouteId(), 1);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        })
        );
    }

    /**
     * Sends routeStart with the route id, the stored uid and the flag as text (1 becomes "1"). On
     * status "1" it opens MapDirectionActivity with the route id under "rid"; any other status
     * shows the server message as a toast, and failures only hide the overlay.
     */
    private void startPickRoute(final String pickId, int isStart) {
        flProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiInterface.routeStart(pickId,
                Pref.getStringValue(getContext(),
                        "uid", ""),
                isStart + "");

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                flProgress.setVisibility(View.GONE);
                // After detachment getActivity() returns null, so the intent and the toast are
                // skipped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    if (response.body().getStatus().equals("1")) {

                        Intent intent = new Intent(getActivity(), MapDirectionActivity.class);
                        // pickId is final so the callback can capture it and pass it on as the
                        // "rid" extra.
                        intent.putExtra("rid", pickId);
                        startActivity(intent);
                    } else {
                        showToast(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Follows startPickRoute step for step, but calls DropRouteStart and opens
     * DropDirectionActivity, using the same "rid" extra key.
     */
    private void startDropRoute(final String dropId, int isStart) {
        flProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiInterface.DropRouteStart(dropId,
                Pref.getStringValue(getContext(),
                        "uid", ""),
                isStart + "");

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                flProgress.setVisibility(View.GONE);
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    if (response.body().getStatus().equals("1")) {
                        Intent intent = new Intent(getActivity(), DropDirectionActivity.class);
                        intent.putExtra("rid", dropId);
                        startActivity(intent);
                    } else {
                        showToast(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The bindings are left in place here, which keeps the cached view's fields usable when
     * onCreateView returns that view again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both tab buttons arrive here through the binding listener, and the view id chooses the tab.
     */
    @OnClick({R.id.btnPickup, R.id.btnDrop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPickup:
                changePickUi(true);
                break;
            case R.id.btnDrop:
                changePickUi(false);
                break;
        }
    }

    /**
     * Gives the chosen tab a red background with dark gray text and the other tab a dark gray
     * background with white text. It shows the chosen container and hides tvErr, then fetches that
     * tab's list, so tvErr and the container's visibility come from the new result. Tapping the
     * tab that is already selected fetches its list again.
     */
    private void changePickUi(boolean isPick) {
        if (isPick) {
            isPickClick = 1;
            btnPickup.setBackgroundColor(getResources().getColor(R.color.red));
            btnDrop.setBackgroundColor(getResources().getColor(R.color.grayDark));
            btnPickup.setTextColor(getResources().getColor(R.color.grayDark));
            btnDrop.setTextColor(getResources().getColor(R.color.white));
            tvErr.setVisibility(View.GONE);
            llPick.setVisibility(View.VISIBLE);
            llDrop.setVisibility(View.GONE);
            getPickeRoutes();
        } else {
            btnPickup.setTextColor(getResources().getColor(R.color.white));
            btnDrop.setTextColor(getResources().getColor(R.color.grayDark));
            isPickClick = 0;
            btnPickup.setBackgroundColor(getResources().getColor(R.color.grayDark));
            btnDrop.setBackgroundColor(getResources().getColor(R.color.red));
            tvErr.setVisibility(View.GONE);
            llPick.setVisibility(View.GONE);
            llDrop.setVisibility(View.VISIBLE);
            getDropRoutes();
        }
    }


    /**
     * Refills listDrop from getDropRoute. The list is cleared on any 2xx reply before the status
     * is read, so a status other than "1" leaves it empty. For example, status "0" with message m
     * shows a toast m, then hides llDrop and sets tvErr to "No Drop Route Defined".
     */
    private void getDropRoutes() {
        flProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<PickRoutesAllResponse> call = apiInterface.getDropRoute(Pref.getStringValue(getContext(),
                "uid", ""));
        call.enqueue(new Callback<PickRoutesAllResponse>() {
            @Override
            public void onResponse(Call<PickRoutesAllResponse> call, Response<PickRoutesAllResponse> response) {

                flProgress.setVisibility(View.GONE);
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    listDrop.clear();
                    if (response.body().getStatus().equals("1")) {

                        List<DataItemPickall> dataArr = response.body().getData();

                        listDrop.addAll(dataArr);
                        dropRoutesAdapter.notifyDataSetChanged();

                    } else {
                        showToast(response.body().getMsg());
                    }


                    // tvErr is shared by both tabs, so its text is set again each time it is
                    // shown.
                    if (listDrop.size() <= 0) {
                        llDrop.setVisibility(View.GONE);
                        tvErr.setVisibility(View.VISIBLE);
                        tvErr.setText("No Drop Route Defined");
                    } else {
                        llDrop.setVisibility(View.VISIBLE);
                        tvErr.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<PickRoutesAllResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Works like getDropRoutes, but for the pickup list through getALLRoute, with "No Pickup Route
     * Defined" as the empty-list text.
     */
    private void getPickeRoutes() {
        flProgress.setVisibility(View.VISIBLE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<PickRoutesAllResponse> call = apiInterface.getALLRoute(Pref.getStringValue(getContext(),
                "uid", ""));
        call.enqueue(new Callback<PickRoutesAllResponse>() {
            @Override
            public void onResponse(Call<PickRoutesAllResponse> call, Response<PickRoutesAllResponse> response) {

                flProgress.setVisibility(View.GONE);
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // Clearing on each successful reply stops a repeat fetch from adding its rows
                    // after the ones already shown.
                    listPick.clear();
                    if (response.body().getStatus().equals("1")) {

                        List<DataItemPickall> dataArr = response.body().getData();

                        listPick.addAll(dataArr);
                        pickRoutesAdapter.notifyDataSetChanged();

                    } else {
                        showToast(response.body().getMsg());
                    }


                    if (listPick.size() <= 0) {
                        llPick.setVisibility(View.GONE);
                        tvErr.setVisibility(View.VISIBLE);
                        tvErr.setText("No Pickup Route Defined");
                    } else {
                        llPick.setVisibility(View.VISIBLE);
                        tvErr.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<PickRoutesAllResponse> call, Throwable t) {
                flProgress.setVisibility(View.GONE);
            }
        });

    }


    // Falls back to the Android ID when no IMEI is available
    @SuppressLint("MissingPermission")
    public String getDeviceIMEI() {
        String deviceUniqueIdentifier = null;
        // Needs a live activity; here it is only called from onCreateView.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            deviceUniqueIdentifier = tm.getDeviceId();
        }
        // The Android ID is used when the telephony service is missing or getDeviceId returns null
        // or an empty string.
        if (null == deviceUniqueIdentifier || 0 == deviceUniqueIdentifier.length()) {
            deviceUniqueIdentifier = Settings.Secure.getString(getActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }
}
