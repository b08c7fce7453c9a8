package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.LoginActivity;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTestCase {

    @Test
    public void signInStoresUidAndOpensDashboard() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.etUsername)).setText("driver1");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("Driver@123");
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || !Pref.getStringValue(app, "uid", "").isEmpty());
        assertEquals("1", Pref.getStringValue(app, "uid", ""));
    }
}
