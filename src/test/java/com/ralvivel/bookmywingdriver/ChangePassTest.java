/*
 * Drives the change-password screen reached from the dashboard menu. Blank or mismatched fields
 * must stop the request before any dialog or progress overlay shows. Weak or short passwords raise
 * an alert instead. A wrong current password keeps the screen and shows a toast. A right one
 * returns to the main screen, and the new password then signs in at the backend. The last test
 * leaves the screen before the reply, to show the change still lands and the app keeps running.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.fragment.ChangePassFragment;
import com.ralvivel.bookmywingdriver.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePassTest extends AppTestCase {

    private DashboardActivity activity;
    private EditText current, pass, confirm;

    /**
     * Signs in before the activity is built, so the dashboard starts with a stored uid, then opens
     * the form and keeps its three fields for the tests.
     */
    private void open() throws Exception {
        signIn();
        activity = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menuChangePass);
        shadowOf(Looper.getMainLooper()).idle();
        current = activity.findViewById(R.id.etPasswordCurrent);
        pass = activity.findViewById(R.id.etPassword);
        confirm = activity.findViewById(R.id.etCpassword);
    }

    /**
     * Sets all three fields on every call, so an earlier value never carries into the next check.
     * It then clicks and runs the main looper so the validation result is visible.
     */
    private void change(String c, String p, String cp) {
        current.setText(c);
        pass.setText(p);
        confirm.setText(cp);
        activity.findViewById(R.id.btnChange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads all text of the latest dialog, which is where the password-rule alerts appear.
     */
    private String alert() {
        return textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void checksRunInOrderAndSendNothing() throws Exception {
        open();
        change("", "", "");
        assertEquals("Required", current.getError());
        assertNull(pass.getError());
        change("Driver@123", "", "");
        assertEquals("Required", pass.getError());
        assertNull(confirm.getError());
        change("Driver@123", "New@12345", "");
        assertEquals("Required", confirm.getError());
        // Mismatch is caught before strength: "abc" would fail the rules too, yet only the confirm
        // error appears and no dialog is shown.
        change("Driver@123", "abc", "abd");
        assertEquals("Not Match", confirm.getError());
        assertNull(ShadowDialog.getLatestDialog());
        for (String p : new String[]{"abc@", "123@", "Abc1"}) {
            change("Driver@123", p, p);
            assertTrue(p, alert().contains(activity.getString(R.string.invalid_password)));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // "Ab@1" has upper and lower case letters, a digit and a symbol but only four characters,
        // so the alert expected here is the length message.
        change("Driver@123", "Ab@1", "Ab@1");
        assertTrue(alert().contains("Password must be at least 8 characters long"));
        // The progress overlay stays hidden, showing no request was started by any of these
        // checks.
        assertEquals(View.GONE, activity.findViewById(R.id.flProgress).getVisibility());
    }

    @Test
    public void wrongCurrentRefusedThenChangeReturns() throws Exception {
        open();
        change("Wrong@123", "New@12345", "New@12345");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Current password is wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChangePassFragment);
        change("Driver@123", "New@12345", "New@12345");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("1", api().loginDriver("driver1", "New@12345", "", "", "", "").execute().body().getStatus());
    }

    @Test
    public void leavingBeforeTheReplyKeepsTheAppRunning() throws Exception {
        open();
        current.setText("Driver@123");
        pass.setText("New@12345");
        confirm.setText("New@12345");
        activity.findViewById(R.id.btnChange).performClick();
        activity.onBackPressed();
        // waitFor cannot be used once the fragment is gone, so a fixed sleep gives the backend
        // time to apply the change before the looper is run.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", api().loginDriver("driver1", "New@12345", "", "", "", "").execute().body().getStatus());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
    }
}
