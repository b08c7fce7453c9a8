/*
 * Reads the device's last known position into two fields, so getMyLocation must be called before
 * getLatitude and getLongitude give anything useful. It asks the GPS provider first and falls back
 * to the network provider; a new helper reports 0, 0 until a cached fix is found.
 */
package com.ralvivel.bookmywingdriver.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class GPSHelper {
    private final LocationManager locationManager;
    private double latitude;
    private double longitude;

    public GPSHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True if either provider is switched on; false when the system gave no LocationManager.
     */
    public boolean isGPSenabled() {
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @SuppressLint("MissingPermission")
    public void getMyLocation() {
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // When neither provider has a cached fix, the earlier values are kept rather than
            // reset.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            // Without location permission the position stays at 0.
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
