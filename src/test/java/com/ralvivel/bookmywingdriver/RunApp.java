/*
 * Runs the app's real screens in order instead of checking them: the phone-state permission is
 * granted, the login screen is set up and printed, and, given a user, the login form is filled and
 * submitted. After settle, the started intent is followed to the dashboard, which is printed in
 * turn; if login starts nothing, the latest toast is printed as the outcome.
 */
package com.ralvivel.bookmywingdriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: starts the app in its host, Robolectric, against the running stand-in (see README),
 * and prints what the launcher shows; with -Dapp.user and -Dapp.password it signs in and prints
 * the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The permission is granted before LoginActivity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        print("Launcher", login);
        // Without app.user only the launcher screen is printed; app.password defaults to empty.
        if (System.getProperty("app.user") == null) return;
        ((EditText) login.findViewById(R.id.etUsername)).setText(System.getProperty("app.user"));
        ((EditText) login.findViewById(R.id.etPassword)).setText(System.getProperty("app.password", ""));
        login.findViewById(R.id.btnLogin).performClick();
        settle();
        // No started activity means login did not move on, so the latest toast is the only result
        // to show.
        Intent next = shadowOf(login).getNextStartedActivity();
        if (next == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // The dashboard is built from the intent login started, so it gets whatever extras login
        // put in it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        settle();
        print("Dashboard", dashboard);
    }

    /**
     * Runs 30 rounds of idling the main looper and sleeping 100 ms, about 3 s in all, so posts
     * from background responses get run; it always takes the full time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void print(String screen, Activity activity) {
        // textOf is static on AppTestCase, so it can be used here although RunApp does not extend
        // that class.
        System.out.println("== " + screen + " ==\n" + AppTestCase.textOf(activity.getWindow().getDecorView()));
    }
}
