/*
 * Checks the login screen against the backend. Valid credentials store the returned uid, start the
 * dashboard and finish the login screen. The device id sent is the one the dashboard's check then
 * accepts. Blank fields are flagged one at a time without any request, and refused credentials
 * leave the stored uid and the started activities unchanged. A uid already stored skips the form
 * and goes straight to the dashboard.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.LoginActivity;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    @Test
    public void signInStoresUidAndOpensDashboard() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.etUsername)).setText("driver1");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("Driver@123");
        activity.findViewById(R.id.btnLogin).performClick();
        // The wait uses peek so the intent stays queued for the get call on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", Pref.getStringValue(app, "uid", ""));
        assertTrue(activity.isFinishing());
        // the device the dashboard's check sends is the one signed in
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Status "1" for uid 1 with this device's ANDROID_ID shows the login recorded this device.
        assertEquals("1", api().checkDriverLogin("1", device).execute().body().getStatus());
    }

    @Test
    public void emptyFieldsAndRefusalKeepForm() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        EditText user = activity.findViewById(R.id.etUsername), pass = activity.findViewById(R.id.etPassword);
        pass.setText("Driver@123");
        activity.findViewById(R.id.btnLogin).performClick();
        // Only the username is flagged, so the password check is not reached while the first field
        // is empty.
        assertEquals("Required", user.getError());
        assertNull(pass.getError());
        user.setText("driver1");
        pass.setText("");
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("Required", pass.getError());
        // The progress overlay stays hidden, showing the blank-field checks started no request.
        assertEquals(View.GONE, activity.findViewById(R.id.flProgress).getVisibility());
        pass.setText("Wrong@123");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty string is the default passed here, so this means no uid was stored after the
        // refusal.
        assertEquals("", Pref.getStringValue(app, "uid", ""));
    }

    @Test
    public void storedUidSkipsForm() {
        Pref.setStringValue(app, "uid", "1");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // btnLogin is not found, so the form was never shown before the dashboard was started.
        assertNull(activity.findViewById(R.id.btnLogin));
        assertTrue(activity.isFinishing());
    }
}
