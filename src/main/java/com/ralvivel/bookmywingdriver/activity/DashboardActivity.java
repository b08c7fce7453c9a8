/*
 * Hosts the signed-in driver's screens. onCreate sets up the toolbar and shows the settings
 * dialog, and on a fresh start it puts MainFragment in the container. Menu items then either swap
 * sections through show or start separate activities. show empties the back stack before each
 * replace, and only the change-password screen is pushed onto it. Logout asks for confirmation,
 * clears the stored preferences and restarts LoginActivity as a new task.
 */
package com.ralvivel.bookmywingdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.ralvivel.bookmywingdriver.R;
import com.ralvivel.bookmywingdriver.fragment.CarDetailFragment;
import com.ralvivel.bookmywingdriver.fragment.ChangePassFragment;
import com.ralvivel.bookmywingdriver.fragment.DriverListingFragment;
import com.ralvivel.bookmywingdriver.fragment.HistoryFragment;
import com.ralvivel.bookmywingdriver.fragment.HomeFragment;
import com.ralvivel.bookmywingdriver.fragment.MainFragment;
import com.ralvivel.bookmywingdriver.util.Pref;

/**
 * Hosts the app's sections in one container, chosen from the toolbar menu.
 */
public class DashboardActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar, getString(R.string.app_name), false);
        showSettingDialog();
        // MainFragment runs the device check
        if (savedInstanceState == null) show(MainFragment.newInstance(), false);
    }

    /**
     * Replaces the container on an emptied back stack; onStack keeps the fragment on it so
     * onBackPressed returns to the previous section.
     */
    private void show(Fragment fragment, boolean onStack) {
        // Clearing first means a section picked from the menu never piles on top of earlier picks,
        // so Back leaves the activity instead of walking through past sections.
        clearBackStack();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment);
        if (onStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every section except change-password replaces the container without a back-stack entry.
        // Change-password is pushed so that Back brings back the section that was showing before
        // it.
        switch (item.getItemId()) {
            case R.id.menuHome:
                show(HomeFragment.newInstance(), false);
                return true;
            case R.id.menuRoutes:
                show(MainFragment.newInstance(), false);
                return true;
            case R.id.menuHistory:
                show(HistoryFragment.newInstance(), false);
                return true;
            case R.id.menuCar:
                show(CarDetailFragment.newInstance(), false);
                return true;
            case R.id.menuDrivers:
                show(DriverListingFragment.newInstance(), false);
                return true;
            case R.id.menuChangePass:
                show(ChangePassFragment.newInstance(), true);
                return true;
            case R.id.menuAddVehicle:
                // Vehicle screens open as separate activities on top of this one, leaving the
                // current section in place underneath.
                startActivity(new Intent(this, AddVehicleActivity.class));
                return true;
            case R.id.menuVehicles:
                startActivity(new Intent(this, VehicleListingActivity.class));
                return true;
            case R.id.menuLogout:
                // Nothing happens until the driver confirms. Cancel leaves everything as it is.
                showPositiveNegativeAlert("Are you sure you want to logout?", R.string.logout, R.string.cancel, new onDialogClickListener() {
                    @Override
                    public void onPositive() {
                        Pref.clearPref(DashboardActivity.this);
                        Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this dashboard and anything under it
                        // from the task, so Back from the login screen has nothing to return to.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onNegative() {
                    }
                });
                return true;
        }
        // Items not matched above go to the base class implementation.
        return super.onOptionsItemSelected(item);
    }
}
