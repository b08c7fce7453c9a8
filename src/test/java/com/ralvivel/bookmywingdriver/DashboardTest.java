/*
 * Checks the dashboard's navigation drawer. Each menu item either swaps a fragment into the
 * container or starts another activity. Back from a pushed section returns to the main fragment
 * without finishing, and choosing home clears the back stack. Logout and the other-device check
 * both ask in an alert. Accepting clears the stored uid and starts LoginActivity, in the second
 * case as a new cleared task. The last test changes section before the device check's reply is
 * handled, and the section must stay.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.ralvivel.bookmywingdriver.activity.AddVehicleActivity;
import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.LoginActivity;
import com.ralvivel.bookmywingdriver.activity.VehicleListingActivity;
import com.ralvivel.bookmywingdriver.fragment.CarDetailFragment;
import com.ralvivel.bookmywingdriver.fragment.ChangePassFragment;
import com.ralvivel.bookmywingdriver.fragment.DriverListingFragment;
import com.ralvivel.bookmywingdriver.fragment.HistoryFragment;
import com.ralvivel.bookmywingdriver.fragment.HomeFragment;
import com.ralvivel.bookmywingdriver.fragment.MainFragment;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestCase {

    private DashboardActivity activity;

    /**
     * Clicks a drawer item, runs the main looper so the fragment transaction commits, and returns
     * whatever fragment then sits in the container.
     */
    private Object select(int menuId) {
        shadowOf(activity).clickMenuItem(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Takes the next started activity's intent from the shadow, so each call consumes one start.
     * It throws a NullPointerException if nothing was started.
     */
    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuShowsEachSection() throws Exception {
        signIn();
        activity = Robolectric.setupActivity(DashboardActivity.class);
        FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(fm.findFragmentById(R.id.container) instanceof MainFragment);
        assertTrue(select(R.id.menuChangePass) instanceof ChangePassFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(R.id.container) instanceof MainFragment);
        assertFalse(activity.isFinishing());
        // Change password is pushed again, so the home selection that follows has a back-stack
        // entry to clear.
        select(R.id.menuChangePass);
        assertTrue(select(R.id.menuHome) instanceof HomeFragment);
        assertEquals(0, fm.getBackStackEntryCount());
        assertTrue(select(R.id.menuHistory) instanceof HistoryFragment);
        assertTrue(select(R.id.menuCar) instanceof CarDetailFragment);
        assertTrue(select(R.id.menuDrivers) instanceof DriverListingFragment);
        // The routes item shows MainFragment, the same fragment the dashboard starts with.
        assertTrue(select(R.id.menuRoutes) instanceof MainFragment);
        select(R.id.menuAddVehicle);
        assertEquals(AddVehicleActivity.class.getName(), started());
        select(R.id.menuVehicles);
        assertEquals(VehicleListingActivity.class.getName(), started());
    }

    @Test
    public void logoutAsksThenClearsPrefs() throws Exception {
        signIn();
        activity = Robolectric.setupActivity(DashboardActivity.class);
        select(R.id.menuLogout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("Are you sure you want to logout?"));
        // The uid is still stored while the dialog is open; only the positive button clears it.
        assertEquals("1", Pref.getStringValue(app, "uid", ""));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Pref.getStringValue(app, "uid", ""));
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherDeviceSignInOffersLogout() throws Exception {
        signIn();
        // Signing the same driver in with another device id means the dashboard's device check at
        // start is expected to report another device.
        api().loginDriver("driver1", "Driver@123", "", "", "", "other-device").execute();
        activity = Robolectric.setupActivity(DashboardActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("You are logged in on another device"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Pref.getStringValue(app, "uid", ""));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The mask keeps only these two bits of the intent's flags, so both flags must be set and
        // other flags do not matter.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, login.getFlags() & clearTask);
    }

    @Test
    public void leavingRoutesBeforeTheDeviceCheckKeepsTheAppRunning() throws Exception {
        signIn();
        api().loginDriver("driver1", "Driver@123", "", "", "", "other-device").execute();
        // Only create() runs here, so the menu click lands before start, resume and visible. The
        // sleep then lets the device check's reply arrive after the section has already changed.
        ActivityController<DashboardActivity> start = Robolectric.buildActivity(DashboardActivity.class).create();
        activity = start.get();
        shadowOf(activity).clickMenuItem(R.id.menuHistory);
        start.start().resume().visible();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HistoryFragment);
    }
}
