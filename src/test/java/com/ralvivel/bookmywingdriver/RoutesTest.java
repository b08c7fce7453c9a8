/*
 * Checks the dashboard's ways of starting a route: the pickup list, the drop tab and the home card
 * each start a route and open the direction screen with its rid. A start the server refuses shows
 * its message and opens nothing. Two home tests cover leaving home before its route arrives, and a
 * user with no pickup route. The expected names and ids, pickup routes 11 and 12 and drop route 21
 * for driver "1", come from the server's data.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.DropDirectionActivity;
import com.ralvivel.bookmywingdriver.activity.MapDirectionActivity;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RoutesTest extends AppTestCase {

    @Test
    public void routesListStartsPickupRoute() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        RecyclerView rvPick = activity.findViewById(R.id.rvPick);
        // Both counts are awaited, because rows are laid out only after the adapter has its data,
        // and tapRow needs the child view to exist.
        waitFor(() -> rvPick.getAdapter().getItemCount() == 2 && rvPick.getChildCount() == 2);
        // Loading the list must not have raised a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        tapRow(rvPick, 0, R.id.btnStartPickup);
        // peekNextStartedActivity leaves the intent queued, so the checks that follow can read it
        // again; getNextStartedActivity would remove it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MapDirectionActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("11", shadowOf(activity).peekNextStartedActivity().getStringExtra("rid"));
    }

    @Test
    public void refusedPickupStartShowsServerMsg() throws Exception {
        signIn();
        // Starting route 12 through the API first makes the dashboard's own start of it fail with
        // "Route already started".
        assertEquals("1", api().routeStart("12", "1", "1").execute().body().getStatus());
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        RecyclerView rvPick = activity.findViewById(R.id.rvPick);
        waitFor(() -> rvPick.getChildCount() == 2);
        // Row 1 is checked by its text to be route 12 before it is tapped.
        assertTrue(textOf(rvPick.getChildAt(1)).contains("Route: Aundh - Baner\nDescription: Morning pickup, Aundh to Baner offices\nTime: 08:00 - 09:00"));
        tapRow(rvPick, 1, R.id.btnStartPickup);
        waitFor(() -> "Route already started".equals(ShadowToast.getTextOfLatestToast()));
        // A refused start must not have queued any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dropTabStartsDropRoute() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        // The drop list is loaded only after the drop tab is tapped.
        activity.findViewById(R.id.btnDrop).performClick();
        RecyclerView rvDrop = activity.findViewById(R.id.rvDrop);
        waitFor(() -> rvDrop.getChildCount() == 1);
        assertTrue(textOf(rvDrop).contains("Route: Hinjewadi Phase 1 - Kothrud\nDescription: Evening drop, Infotech Park to Kothrud\nTime: 18:00 - 19:30"));
        // Drop rows use the same btnStartPickup id as pickup rows.
        tapRow(rvDrop, 0, R.id.btnStartPickup);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DropDirectionActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("21", shadowOf(activity).peekNextStartedActivity().getStringExtra("rid"));
        // A second start of route 21 being refused shows the tap really started it on the server.
        assertEquals("Route already started", api().DropRouteStart("21", "1", "1").execute().body().getMsg());
    }

    @Test
    public void homeCardStartsPickupRoute() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        View home = home(activity);
        waitFor(() -> ((TextView) home.findViewById(R.id.tvRname)).getText().toString().equals(": Kothrud - Hinjewadi Phase 1"));
        home.findViewById(R.id.btnStartPickup).performClick();
        // Unlike a list row, the home card asks for confirmation first; the route starts only on
        // the positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("Are you sure you want to start Route?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MapDirectionActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("11", shadowOf(activity).peekNextStartedActivity().getStringExtra("rid"));
        assertEquals("Route already started", api().routeStart("11", "1", "1").execute().body().getMsg());
    }

    @Test
    public void homeLeftBeforeItsRouteArrivesLoadsAgainOnReturn() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        // Home is opened and at once replaced by the change-password screen, so home is gone
        // before its route request answers.
        shadowOf(activity).clickMenuItem(R.id.menuHome);
        shadowOf(activity).clickMenuItem(R.id.menuChangePass);
        // Idling, sleeping 300 ms and idling again lets that answer come back while home is not
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        // After back, the current fragment's view is looked up again, and its route name must load
        // once more.
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> ((TextView) home.findViewById(R.id.tvRname)).getText().toString().equals(": Kothrud - Hinjewadi Phase 1"));
    }

    @Test
    public void homeWithoutRouteSaysSo() throws Exception {
        // Uid "99" is put straight into preferences without signIn; the home fragment then shows
        // tvErr and hides llPick.
        Pref.setStringValue(app, "uid", "99");
        View home = home(Robolectric.setupActivity(DashboardActivity.class));
        TextView tvErr = home.findViewById(R.id.tvErr);
        waitFor(() -> tvErr.getVisibility() == View.VISIBLE && "No Pickup Route Defined".equals(tvErr.getText().toString()));
        assertEquals(View.GONE, home.findViewById(R.id.llPick).getVisibility());
    }

    /**
     * Opens home from the menu and waits until the container holds a fragment whose simple class
     * name is HomeFragment before returning that fragment's view.
     */
    private View home(DashboardActivity activity) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuHome);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName().equals("HomeFragment"));
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }
}
