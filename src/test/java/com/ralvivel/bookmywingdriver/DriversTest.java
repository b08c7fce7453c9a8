/*
 * Checks the drivers section. The dashboard's view button opens the driver list, which first shows
 * the empty view. After a driver is added through the API, a reopened list shows one row. Tapping
 * that row opens the detail screen with a "data" extra, and the detail screen renders the name and
 * both numbers.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.DriverDetailActivity;
import com.ralvivel.bookmywingdriver.activity.DriverListingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DriversTest extends AppTestCase {

    @Test
    public void driversListOpensDetailOrShowsNone() throws Exception {
        signIn();
        DashboardActivity dash = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(dash).clickMenuItem(R.id.menuDrivers);
        shadowOf(Looper.getMainLooper()).idle();
        DriverListingActivity empty = openList(dash);
        waitFor(() -> empty.findViewById(R.id.tvNo).getVisibility() == View.VISIBLE);

        // Adds the driver straight through the API as text parts; the three nulls are parts
        // Retrofit leaves out of the request.
        assertEquals("1", api().addDriverListing(part("1"), part("Sunil More"), part("9000000001"), part("9000000002"),
                null, null, null).execute().body().getStatus());
        DriverListingActivity list = openList(dash);
        RecyclerView rv = list.findViewById(R.id.rlVehicle);
        // Waiting on both counts makes sure the row is laid out, not only counted by the adapter,
        // before tapRow looks it up by position.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1);
        assertTrue(textOf(rv).contains("Sunil More"));
        assertEquals(View.GONE, list.findViewById(R.id.tvNo).getVisibility());
        tapRow(rv, 0, R.id.llMain);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DriverDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.hasExtra("data"));
        String shown = textOf(Robolectric.buildActivity(DriverDetailActivity.class, detail).setup().get().findViewById(android.R.id.content));
        // The trailing newlines require each value to fill a whole TextView line in textOf's
        // output, not just be part of a longer line.
        assertTrue(shown, shown.contains("Sunil More\n") && shown.contains("9000000001\n") && shown.contains("9000000002\n"));
    }

    /**
     * Clicks the dashboard's view button and builds the list activity from the captured intent,
     * since Robolectric records a start without launching it.
     */
    private DriverListingActivity openList(DashboardActivity dash) {
        dash.findViewById(R.id.btnView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(dash).getNextStartedActivity();
        assertEquals(DriverListingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DriverListingActivity.class, intent).setup().get();
    }

    /**
     * Wraps a plain string as a request body with the multipart form-data media type.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}
