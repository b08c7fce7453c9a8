/*
 * Checks the car section of the dashboard against the seeded backend. After sign-in, the car menu
 * item is expected to fill the scroll with the cab's fields. It should also give one pager page
 * and one dot per photo, and the insurance button should open a zoom dialog. With a uid the test
 * expects to have no car, the same item shows the empty view and hides the scroll.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CarDetailTest extends AppTestCase {

    @Test
    public void carDetailsShowCabPhotosAndDocuments() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menuCar);
        shadowOf(Looper.getMainLooper()).idle();
        TextView tvRegister = activity.findViewById(R.id.tvRegister);
        // The register number comes from the backend's reply, so the test waits for it before
        // reading the rest of the scroll.
        waitFor(() -> tvRegister.getText().toString().equals("MH12AB1234"));
        String shown = textOf(activity.findViewById(R.id.scroll));
        // Each value is checked on its own, with the value as the failure message, so a failure
        // names the missing field.
        for (String s : new String[]{"Maruti Suzuki", "Ertiga", "CNG", "White", "2026-08-15", "2036-08-15", "2026-02-10", "2027-08-15"})
            assertTrue(s, shown.contains(s));
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.pagerImg)).getAdapter().getCount());
        activity.findViewById(R.id.btnIns).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.icZoom));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Selecting the menu item again after changing the stored uid makes the section load again
        // for another driver.
        Pref.setStringValue(app, "uid", "99");
        shadowOf(activity).clickMenuItem(R.id.menuCar);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> activity.findViewById(R.id.tvNo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.scroll).getVisibility());
    }
}
