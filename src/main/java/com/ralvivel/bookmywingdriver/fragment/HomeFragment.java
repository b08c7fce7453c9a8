/*
 * Shows the driver's pickup and drop route cards under two tabs, loading the pickup route for the
 * stored "uid" from the server the first time the view is built. onCreateView inflates the layout
 * once and keeps it, and getRouteDetail then fills dataRouteCab and pickRouteId. changePickUi
 * switches the tab colours and shows either the pickup card or an error text, depending on
 * dataRouteCab. Each start button checks location permission, asks the driver to confirm, then
 * calls startPickRoute or startDropRoute, which open the matching direction screen when the server
 * answers status "1". Every network callback first calls viewLeft, because onDestroyView can
 * unbind the views before the reply arrives.
 */
package com.ralvivel.bookmywingdriver.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.activity.DropDirectionActivity;
import com.ralvivel.bookmywingdriver.activity.MapDirectionActivity;
import com.ralvivel.bookmywingdriver.model.BaseResponse;
import com.ralvivel.bookmywingdriver.model.cab.DataRouteCab;
import com.ralvivel.bookmywingdriver.model.cab.RouteResponse;
import com.ralvivel.bookmywingdriver.model.drop.DataDrop;
import com.ralvivel.bookmywingdriver.util.AppUtils;
import com.ralvivel.bookmywingdriver.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    /**
     * Request code that both start buttons pass to requestPermissions when location permission is
     * missing.
     */
    private static final int REQUEST_PERMISSIONS_CODE_LOCATION = 101;

    /**
     * ButterKnife sets these view fields in onCreateView, and HomeFragment_ViewBinding.unbind sets
     * them back to null in onDestroyView.
     */
    @BindView(R.id.llPick)
    CardView llPick;
    @BindView(R.id.tvDdate)
    TextView tvDdate;
    @BindView(R.id.tvDname)
    TextView tvDname;
    @BindView(R.id.tvDsTime)
    TextView tvDsTime;
    @BindView(R.id.tvDeTime)
    TextView tvDeTime;
    @BindView(R.id.tvDdetail)
    TextView tvDdetail;
    @BindView(R.id.btnStartDrop)
    Button btnStartDrop;
    @BindView(R.id.llDrop)
    CardView llDrop;
    @BindView(R.id.btnPickup)
    Button btnPickup;
    @BindView(R.id.tvRdate)
    TextView tvRdate;
    @BindView(R.id.tvRname)
    TextView tvRname;
    @BindView(R.id.tvRsTime)
    TextView tvRsTime;
    @BindView(R.id.tvReTime)
    TextView tvReTime;
    @BindView(R.id.tvRdetail)
    TextView tvRdetail;
    /**
     * Spinner shown while a request runs; viewLeft reads its null state to tell that the views
     * have been unbound.
     */
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.btnDrop)
    Button btnDrop;
    @BindView(R.id.btnStartPickup)
    Button btnStartPickup;
    @BindView(R.id.tvErr)
    TextView tvErr;
    /**
     * Holds the binding from the latest bind call, which onDestroyView releases.
     */
    Unbinder unbinder;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and the route is loaded
     * only while this is null.
     */
    private View view;
    /**
     * Set by changePickUi: 1 while the pickup tab is shown, 0 while the drop tab is shown.
     */
    int isPickClick = 1;
    /**
     * Route id sent by startPickRoute and passed on as "rid"; it stays "" until a status "1" route
     * reply arrives.
     */
    private String pickRouteId = "";
    private String dropRouteId = "";
    /**
     * A null value means there is no pickup route, and changePickUi then shows "No Pickup Route
     * Defined" in place of the card.
     */
    private DataRouteCab dataRouteCab;

    public HomeFragment() {
    }

    /**
     * Returns a fresh fragment that takes no arguments.
     */
    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, view);
            // Starts as an empty DataRouteCab until the route reply either replaces it or sets it
            // to null.
            dataRouteCab = new DataRouteCab();
            getRouteDetail();
        }
        // On a later onCreateView the kept view is bound again, because onDestroyView cleared
        // every field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sends get_route with the "uid" preference (default ""). Status "1" stores the route and its
     * id; any other status, or a network failure, sets dataRouteCab to null. Both paths then show
     * the pickup tab.
     */
    private void getRouteDetail() {
        // Cleared first, so a reply without a route leaves no old id behind for startPickRoute.
        pickRouteId = "";
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<RouteResponse> call = apiService.get_route(Pref.getStringValue(getActivity(), "uid", ""));
        call.enqueue(new Callback<RouteResponse>() {
            @Override
            public void onResponse(Call<RouteResponse> call, Response<RouteResponse> response) {
                // The callbacks touch bound views directly, so a view unbound before the reply
                // arrives is left alone (see viewLeft).
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                // An unsuccessful HTTP code only hides the spinner and leaves the cards as they
                // were.
                if (response.isSuccessful()) {
                    // Status is compared as the string "1". For example, status "0" sets
                    // dataRouteCab to null, and the pickup tab then reads "No Pickup Route
                    // Defined".
                    if (response.body().getStatus().equals("1")) {
                        pickRouteId = response.body().getData().getRoute_id();
                        dataRouteCab = response.body().getData();
                        changePickUi(true);
                    } else {
                        dataRouteCab = null;
                        changePickUi(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<RouteResponse> call, Throwable t) {
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                dataRouteCab = null;
                changePickUi(true);
            }
        });
    }


    /**
     * Sends routeStart with pickRouteId, the uid and isStart as text; for example, 1 is sent as
     * "1". Status "1" opens MapDirectionActivity with "rid", any other status shows the server's
     * msg, and an HTTP error only hides the spinner.
     */
    private void startPickRoute(int isStart) {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseResponse> call = apiService.routeStart(pickRouteId, Pref.getStringValue(getContext(), "uid", ""), isStart + "");
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Intent intent = new Intent(getActivity(), MapDirectionActivity.class);
                        intent.putExtra("rid", pickRouteId);
                        startActivity(intent);
                    } else {
                        showToast(response.body().getMsg());
                    }
                }
            }

            // A network failure hides the spinner and shows the "wrong" message.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.wrong));
            }
        });
    }

    /**
     * Works like startPickRoute but calls DropRouteStart and, on status "1", opens
     * DropDirectionActivity with dropRouteId as "rid".
     */
    private void startDropRoute(int isStart) {
        flProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // dropRouteId comes from the drop card that setDropDetail fills, and may be "".
        Call<BaseResponse> call = apiService.DropRouteStart(dropRouteId, Pref.getStringValue(getContext(), "uid", ""), isStart + "");
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Intent intent = new Intent(getActivity(), DropDirectionActivity.class);
                        intent.putExtra("rid", dropRouteId);
                        startActivity(intent);
                    } else {
                        showToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (viewLeft()) return;
                flProgress.setVisibility(View.GONE);
                showToast(getResources().getString(R.string.wrong));
            }
        });

    }

    /**
     * Fills the drop card from a DataDrop and keeps its route id for the drop start. It is not
     * called in this class.
     */
    private void setDropDetail(DataDrop dataDrop) {
        dropRouteId = dataDrop.getRouteId();

        // Only the date line carries its own label; the other lines get a ": " prefix.
        tvDdate.setText("Date : " + dataDrop.getRouteDate());
        tvDname.setText(": " + dataDrop.getRouteName());
        tvDsTime.setText(": " + dataDrop.getRouteDropTimefrom());
        tvDeTime.setText(": " + dataDrop.getRouteDropTimeTo());
        tvDdetail.setText(": " + dataDrop.getRouteDescription());

    }


    /**
     * True when the view was unbound before a reply came. The kept view is then dropped, so that
     * coming back to this fragment builds it again and loads the route once more.
     */
    private boolean viewLeft() {
        // flProgress is null only after unbind has run, so a non-null value means the views can
        // still be touched.
        if (flProgress != null) return false;
        view = null;
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and button listeners, but the view field keeps the layout for
        // the next onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.btnDrop, R.id.btnPickup, R.id.btnStartDrop, R.id.btnStartPickup})
    public void onViewClicked(View view) {
        // The two tab buttons only switch the UI, while the two start buttons lead to a server
        // request.
        switch (view.getId()) {
            case R.id.btnDrop:
                changePickUi(false);
                break;
            case R.id.btnPickup:
                changePickUi(true);
                break;
            case R.id.btnStartDrop:
                // Without location permission, both fine and coarse permissions are requested, and
                // the route does not start on this tap.
                if (!AppUtils.CheckLocationPermission(getActivity())) {
                    List<String> reqPermissions = new ArrayList<>();
                    reqPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    reqPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    ActivityCompat.requestPermissions(getActivity(), reqPermissions.toArray(new String[reqPermissions.size()]), REQUEST_PERMISSIONS_CODE_LOCATION);
                } else {
                    // Only the positive "Start" button calls startDropRoute(1); "Cancel" just
                    // closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setMessage("Are you sure you want to start Route?");
                    builder.setPositiveButton("Start", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startDropRoute(1);
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }

                break;
            case R.id.btnStartPickup:
                // Uses the same permission check and confirmation as the drop start, but calls
                // startPickRoute(1).
                if (!AppUtils.CheckLocationPermission(getActivity())) {
                    List<String> reqPermissions = new ArrayList<>();
                    reqPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    reqPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    ActivityCompat.requestPermissions(getActivity(), reqPermissions.toArray(new String[reqPermissions.size()]), REQUEST_PERMISSIONS_CODE_LOCATION);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setMessage("Are you sure you want to start Route?");
                    builder.setPositiveButton("Start", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startPickRoute(1);
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }
                break;
        }
    }

    /**
     * true shows the pickup tab, with Pickup red and Drop dark grey, hides the drop card, and
     * fills the pickup card from dataRouteCab or shows the error text. false swaps the colours and
     * hides the pickup card and the error text.
     */
    private void changePickUi(boolean isPickClick) {
        if (isPickClick) {
            this.isPickClick = 1;
            btnPickup.setBackgroundColor(getResources().getColor(R.color.red));
            btnDrop.setBackgroundColor(getResources().getColor(R.color.grayDark));
            btnPickup.setTextColor(getResources().getColor(R.color.grayDark));
            btnDrop.setTextColor(getResources().getColor(R.color.white));
            llDrop.setVisibility(View.GONE);
            // This is reached when the route reply had a status other than "1" or the request
            // failed.
            if (dataRouteCab == null) {
                llPick.setVisibility(View.GONE);
                tvErr.setVisibility(View.VISIBLE);
                tvErr.setText("No Pickup Route Defined");
            } else {
                tvErr.setVisibility(View.GONE);
                llPick.setVisibility(View.VISIBLE);
                // Only the date line carries its own label; the other lines get a ": " prefix, as
                // in setDropDetail.
                tvRdate.setText("Date : " + dataRouteCab.getRoute_date());
                tvRname.setText(": " + dataRouteCab.getRouteName());
                tvRsTime.setText(": " + dataRouteCab.getRouteTimeFrom());
                tvReTime.setText(": " + dataRouteCab.getRouteTimeTo());
                tvRdetail.setText(": " + dataRouteCab.getRouteDescription());
            }

        } else {
            btnPickup.setTextColor(getResources().getColor(R.color.white));
            btnDrop.setTextColor(getResources().getColor(R.color.grayDark));
            this.isPickClick = 0;
            btnPickup.setBackgroundColor(getResources().getColor(R.color.grayDark));
            btnDrop.setBackgroundColor(getResources().getColor(R.color.red));
            // tvErr is hidden too, so "No Pickup Route Defined" does not stay on the drop tab.
            tvErr.setVisibility(View.GONE);
            llPick.setVisibility(View.GONE);
        }
    }
}
