/*
 * Adds a vehicle with only a permit image, plus one slot, through the API, then goes from the
 * dashboard menu to the vehicle list and on to its detail screen. The detail screen is checked for
 * its registration number, its slot text, which document sections are visible, and a zoom dialog
 * when the permit photo is tapped. A second test expects tvNo to be shown when the list is empty.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.VehicleDetailActivity;
import com.ralvivel.bookmywingdriver.activity.VehicleListingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehiclesTest extends AppTestCase {

    @Test
    public void vehicleListOpensDetailWithSlots() throws Exception {
        signIn();
        // Only the permit image is sent; the fitness and licence parts are null, which is why only
        // the permit section shows below.
        MultipartBody.Part permit = MultipartBody.Part.createFormData("Permit", "permit.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}));
        api().addVehicleListing(b("1"), b("MH12CD5678"), b("Ravi"), b("ravi@example.com"), b("9876543210"), b("9123456780"),
                b("Owner"), b("Commercial"), null, null, null, permit, null).execute();
        // The slot is tied to the vehicle by registration number; its times, e.g. "9:0 AM", show
        // in the slot row exactly as sent.
        api().AddSlot("MH12CD5678", "Pune Station", "9:0 AM", "6:30 PM", "Monday,Friday", "Office").execute();
        DashboardActivity d = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(d).clickMenuItem(R.id.menuVehicles);
        // The vehicles menu item starts VehicleListingActivity; it is built from that intent so it
        // gets the same extras.
        Intent started = shadowOf(d).getNextStartedActivity();
        assertEquals(VehicleListingActivity.class.getName(), started.getComponent().getClassName());
        VehicleListingActivity list = Robolectric.buildActivity(VehicleListingActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlVehicle);
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(textOf(rows).contains("Reg No: MH12CD5678"));
        // Tapping the row's llMain opens the detail screen for that vehicle.
        tapRow(rows, 0, R.id.llMain);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), detail.getComponent().getClassName());
        VehicleDetailActivity v = Robolectric.buildActivity(VehicleDetailActivity.class, detail).setup().get();
        assertEquals("MH12CD5678", ((TextView) v.findViewById(R.id.tvReg)).getText().toString());
        RecyclerView slots = v.findViewById(R.id.rvSlot);
        waitFor(() -> slots.getChildCount() == 1);
        assertTrue(textOf(slots).contains("Time: 9:0 AM - 6:30 PM\nDays: Monday,Friday"));
        // Builds one digit per section, in the order fitness, permit, licence, with 1 for visible,
        // so "010" means only the permit section shows.
        String shown = "";
        for (int id : new int[]{R.id.llFitness, R.id.llPermit, R.id.llLicence})
            shown += v.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        assertEquals("010", shown);
        v.findViewById(R.id.iv_photo_permit).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        // Tapping the permit photo must show a dialog holding icZoom.
        assertTrue(zoom.isShowing() && zoom.findViewById(R.id.icZoom) != null);
    }

    @Test
    public void noVehiclesShowsTvNo() throws Exception {
        signIn();
        VehicleListingActivity list = Robolectric.setupActivity(VehicleListingActivity.class);
        // tvNo must become visible once the empty list has loaded.
        waitFor(() -> list.findViewById(R.id.tvNo).getVisibility() == View.VISIBLE);
    }

    /**
     * Wraps a string as a text/plain part, for addVehicleListing's plain fields.
     */
    private static RequestBody b(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }
}
