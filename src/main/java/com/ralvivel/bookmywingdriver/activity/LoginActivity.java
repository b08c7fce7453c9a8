/*
 * Signs a driver in and stores the returned id as "uid", which later screens read. onCreate skips
 * the form when a uid is already stored, asks for phone-state permission and wires the button to
 * login. login validates the fields, asks again for the permission if it is still missing, and
 * then posts username, password and the device id. A reply with status "1" stores the id and opens
 * the dashboard; any other status shows the server's message.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.model.auth.LoginResponse;
import com.ralvivel.bookmywingdriver.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher. A stored "uid" goes straight to the dashboard; otherwise the driver signs in with the
 * device id that MainFragment later checks.
 */
public class LoginActivity extends BaseAppCompatActivity {
    /**
     * Request code for the phone-state prompt. login checks the permission again on every tap, so
     * after granting it the driver simply taps login again.
     */
    private static final int REQUEST_PHONE_STATE = 102;
    private EditText etUsername, etPassword;
    private FrameLayout flProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView keeps the form from showing for a signed-in driver.
        // openDashboard finishes this activity, so Back does not return to it.
        if (!Pref.getStringValue(this, "uid", "").isEmpty()) {
            openDashboard();
            return;
        }
        setContentView(R.layout.activity_login);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        flProgress = findViewById(R.id.flProgress);
        // Asking up front lets the id be read on the first login tap. A refusal is met again
        // inside login.
        if (!hasPhoneState()) requestPhoneState();
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private boolean hasPhoneState() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPhoneState() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
    }

    private void login() {
        String username = etUsername.getText().toString().trim();
        // Only the username is trimmed; the password is sent exactly as typed, spaces included.
        String password = etPassword.getText().toString();
        if (username.isEmpty()) {
            etUsername.setError("Required");
        } else if (password.isEmpty()) {
            etPassword.setError("Required");
        } else if (!hasPhoneState()) {
            requestPhoneState();
        } else if (isConnectedToInternet()) {
            flProgress.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The three empty strings fill positional parameters of loginDriver that this screen
            // does not supply. The last argument is the device id.
            apiInterface.loginDriver(username, password, "", "", "", getDeviceIMEI()).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    flProgress.setVisibility(View.GONE);
                    // A reply outside the 2xx range only hides the progress overlay and shows no
                    // message.
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            Pref.setStringValue(LoginActivity.this, "uid", response.body().getData().getID());
                            openDashboard();
                        } else {
                            showToast(response.body().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // onFailure covers network errors and replies the Gson converter cannot parse.
                    // In both cases the driver sees the generic wrong string.
                    flProgress.setVisibility(View.GONE);
                    showToast(getString(R.string.wrong));
                }
            });
        }
    }

    private void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    // Same id as MainFragment.getDeviceIMEI, so checkDriverLogin matches the login
    @SuppressLint("MissingPermission")
    private String getDeviceIMEI() {
        // Prefers the telephony device id. It falls back to the secure ANDROID_ID when the
        // telephony service is missing or returns null or an empty string.
        String deviceUniqueIdentifier = null;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            deviceUniqueIdentifier = tm.getDeviceId();
        }
        if (null == deviceUniqueIdentifier || 0 == deviceUniqueIdentifier.length()) {
            deviceUniqueIdentifier = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceUniqueIdentifier;
    }
}
