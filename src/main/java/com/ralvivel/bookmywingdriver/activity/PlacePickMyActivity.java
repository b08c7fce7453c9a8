/*
 * Lets the driver confirm or type an address and hands it back to the calling screen. The done
 * button rejects empty trimmed text and otherwise returns RESULT_OK with the text under "data".
 * onCreate then either asks for location permission or, if it is already held, prefills the field
 * from the current position. A grant that arrives later triggers the same prefill.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.util.AppUtils;
import com.ralvivel.bookmywingdriver.util.GPSHelper;

/**
 * Fills an editable address from the current position and returns it as the "data" extra.
 */
public class PlacePickMyActivity extends BaseAppCompatActivity {
    private static final int REQUEST_PERMISSIONS_CODE_LOCATION = 101;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_pick);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, "Pick location", true);
        etAddress = findViewById(R.id.etAddress);
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etAddress.getText().toString().trim();
                if (text.isEmpty()) {
                    etAddress.setError("Required");
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("data", text));
                    finish();
                }
            }
        });
        // Fine and coarse location are requested together. The prefill runs only once AppUtils
        // reports the permission as held.
        if (!AppUtils.CheckLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_CODE_LOCATION);
        } else {
            fillAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial the field stays empty for typing. The request-code check ignores results from
        // any other prompt.
        if (requestCode == REQUEST_PERMISSIONS_CODE_LOCATION && AppUtils.CheckLocationPermission(this)) fillAddress();
    }

    private void fillAddress() {
        GPSHelper gpsHelper = new GPSHelper(this);
        // With GPS off nothing is filled and the driver types the address. getAddress from the
        // base activity turns the current latitude and longitude into text for the field.
        if (gpsHelper.isGPSenabled()) {
            gpsHelper.getMyLocation();
            etAddress.setText(getAddress(gpsHelper.getLatitude(), gpsHelper.getLongitude()));
        }
    }
}
