/*
 * Shared base for the app's activities. onCreate builds and connects a location-services
 * GoogleApiClient for this activity, which showSettingDialog uses and onDestroy disconnects.
 * Subclasses call its helpers for toolbar setup, toasts, keyboard
 * control, clearing the fragment back stack, alert dialogs, connectivity checks, a zoomable image
 * dialog and reverse geocoding. Both alert helpers store the caller's listener in the one
 * onDialogClickListener field, so button clicks go to whichever listener the latest alert
 * registered. showSettingDialog must follow onCreate, because it reads the client that onCreate
 * creates.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.jsibbold.zoomage.ZoomageView;
import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.util.GPSHelper;
import com.ralvivel.bookmywingdriver.util.Pref;

import java.util.List;
import java.util.Locale;

public class BaseAppCompatActivity extends AppCompatActivity {
    private String TAG = BaseAppCompatActivity.class.getName();
    public Context mContext;
    /**
     * Set by showOKAlert and showPositiveNegativeAlert and read only when a button is pressed. A
     * later alert replaces the listener of an earlier alert that is still on screen.
     */
    public onDialogClickListener onDialogClickListener;
    /**
     * Request code handed to startResolutionForResult, so the result of the settings dialog can be
     * told apart when it returns to this activity.
     */
    private static final int REQUEST_CHECK_SETTINGS = 666;
    /**
     * Each activity has its own client, built in onCreate and disconnected in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;

    static {
        // Runs once when the class loads, before any subclass inflates a layout, so vector
        // drawables referenced from other resources can be inflated through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses and anonymous inner classes reach this activity as a Context.
        mContext = this;
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API).build();
        // connect() is asynchronous, so the client may still be connecting when a subclass calls
        // showSettingDialog right after onCreate.
        mGoogleApiClient.connect();
    }

    /**
     * Installs the toolbar as the action bar with the given title. When isback is true, the
     * navigation icon closes this activity with finish() rather than navigating up a hierarchy.
     */
    public void setToolbar(Toolbar toolbar, String title, boolean isback) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (isback) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    protected void hideKeyboard() {
        // The window token of the content root identifies this window to the input method manager.
        // getSystemService can return null, hence the guard.
        ViewGroup rootView = findViewById(android.R.id.content);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }


    public void showKeyboard() {

        // toggleSoftInputFromWindow flips the keyboard state, so calling this while the keyboard
        // is already showing hides it instead.
        ViewGroup rootView = findViewById(android.R.id.content);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInputFromWindow(rootView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Popping inclusively back to the first entry's id removes every entry in one immediate step,
     * and an empty stack is left alone. Example: with three entries whose ids are 0, 1 and 2,
     * popping id 0 inclusive leaves zero entries.
     */
    public void clearBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Shows a single "Ok" button, so only onPositive is ever called from this alert.
     */
    public void showOKAlert(String msg, onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseAppCompatActivity.this.onDialogClickListener.onPositive();
            }
        });

        AlertDialog alert = dialog.create();
        alert.show();
    }


    /**
     * positiveText and negativeText are string resource ids, not literal text, because they go to
     * the int overloads of setPositiveButton and setNegativeButton.
     */
    public void showPositiveNegativeAlert(String msg, int positiveText, int negativeText, onDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseAppCompatActivity.this.onDialogClickListener.onPositive();
            }
        });
        dialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                BaseAppCompatActivity.this.onDialogClickListener.onNegative();
            }
        });

        AlertDialog alert = dialog.create();
        alert.show();

    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile. Any other network type returns
     * false without a toast. No active network, or no ConnectivityManager, shows the no-internet
     * toast and returns false.
     */
    public boolean isConnectedToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        showToast(getResources().getString(R.string.msg_no_internet));
        return false;
    }


    /**
     * Package-private, so only classes in this package can implement it. Both methods must be
     * implemented even by callers that only use the OK alert.
     */
    interface onDialogClickListener {
        void onPositive();

        void onNegative();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.disconnect();

    }

    /**
     * Asks Play services whether the current device settings satisfy this location request, and
     * setAlwaysShow(true) marks location as required. The answer arrives later in the callback,
     * not when this method returns.
     */
    public void showSettingDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are in milliseconds: 30000 is 30 seconds and 5000 is 5 seconds.
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Status codes not listed here match no case and are ignored.
                switch (status.getStatusCode()) {
                    // On success, reads a location through GPSHelper and stores latitude and
                    // longitude in preferences. A latitude of exactly 0.0 counts as no fix and
                    // leaves the stored values unchanged.
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.e("GPS", "successs");
                        double lattitude = 0, longitude = 0;
                        GPSHelper gpsHelper = new GPSHelper(BaseAppCompatActivity.this);
                        if (gpsHelper.isGPSenabled()) {
                            gpsHelper.getMyLocation();
                            longitude = gpsHelper.getLongitude();
                            lattitude = gpsHelper.getLatitude();
                            if (lattitude != 0.0) {
                                // Values are stored as decimal strings, for example 12.5 becomes
                                // "12.5", so readers must parse them back.
                                Pref.setStringValue(BaseAppCompatActivity.this, "latitude", lattitude + "");
                                Pref.setStringValue(BaseAppCompatActivity.this, "longitude", longitude + "");
                            }

                        }


                        break;
                    // The settings cannot be changed from here, so this case only logs.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e("GPS", "SETTINGS_CHANGE_UNAVAILABLE");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            Log.e("GPS", "REQUEST_CHECK_SETTINGS");
                            // Launches the system dialog that lets the user turn location on. The
                            // outcome comes back tagged with REQUEST_CHECK_SETTINGS.
                            status.startResolutionForResult(BaseAppCompatActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * url is a relative path that is appended to a fixed server prefix. The dialog has no title
     * and a transparent background, so only the layout's zoomable image and back icon show.
     */
    public void zoomImageDialog(String url) {
        final Dialog dialog = new Dialog(BaseAppCompatActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_zoom);
        ZoomageView mivImage1 = dialog.findViewById(R.id.icZoom);
        ImageView ivBack = dialog.findViewById(R.id.icBack_d);
        // thumbnail(0.5f) shows a half-resolution load first. DiskCacheStrategy.ALL keeps images
        // on disk, so reopening the same path can skip the download.
        Glide.with(this).load("http://admin.example/" + url).thumbnail(0.5f).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.imagenot)
                .dontAnimate()).into(mivImage1);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Reverse-geocodes the first result into "street, locality". It falls back to the first
     * address line when the thoroughfare is empty or null, and returns "" if the geocoder throws
     * or finds no result. Example: thoroughfare null, address line "A Rd, Town" and locality
     * "Town" give "A Rd, Town, Town".
     */
    public String getAddress(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String add = "";
        try {
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            String address = "";
            try {
                address = addressList.get(0).getThoroughfare();
            } catch (Exception e) {

            }
            // Appending "" turns a null thoroughfare into the string "null", which is why both
            // comparisons are needed.
            if ((address + "").equals("") || (address + "").equals("null"))
                address = addressList.get(0).getAddressLine(0);
            String locality = addressList.get(0).getLocality();
            add = address + ", " + locality;
        } catch (Exception e) {
            return "";
        }

        return add;
    }
}
