/*
 * Checks the place picker using a fixed GPS location and a geocoder shadow that builds its address
 * from the coordinates, so the prefilled text can be predicted. The field starts with the geocoded
 * address. A blank edit is refused and keeps the screen open. A filled edit finishes with
 * RESULT_OK and the text in the "data" extra.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.ralvivel.bookmywingdriver.activity.PlacePickMyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registers the Geo shadow for this class's tests, so every Geocoder the app creates answers
 * through it.
 */
@Config(shadows = PlacePickTest.Geo.class)
public class PlacePickTest extends AppTestCase {

    /** Robolectric's own geocoder answers per instance; the app makes its own, so answer for all. */
    @Implements(Geocoder.class)
    public static class Geo {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Returns one address with street "Lane <lat> <lng>" and locality "Pune"; for 18.52,
            // 73.85 the screen is expected to show "Lane 18.52 73.85, Pune".
            Address a = new Address(Locale.US);
            a.setThoroughfare("Lane " + lat + " " + lng);
            a.setLocality("Pune");
            return Collections.singletonList(a);
        }
    }

    @Test
    public void currentAddressIsEditableAndReturnedAsData() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known location before the activity is built,
        // since the address is expected to be filled during setup.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PlacePickMyActivity a = Robolectric.setupActivity(PlacePickMyActivity.class);
        EditText address = a.findViewById(R.id.etAddress);
        assertEquals("Lane 18.52 73.85, Pune", address.getText().toString());
        // A single space must count as empty, so whitespace-only input is refused like a blank
        // field.
        address.setText(" ");
        a.findViewById(R.id.btnDone).performClick();
        // String.valueOf turns the CharSequence error into a String for the comparison, and gives
        // "null" if no error was set.
        assertEquals("Required", String.valueOf(address.getError()));
        assertFalse(a.isFinishing());
        address.setText("Gate 2, Lane 18.52 73.85, Pune");
        a.findViewById(R.id.btnDone).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Gate 2, Lane 18.52 73.85, Pune", shadowOf(a).getResultIntent().getStringExtra("data"));
    }
}
