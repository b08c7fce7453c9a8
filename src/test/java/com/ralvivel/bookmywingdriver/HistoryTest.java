/*
 * Checks the history section. With the fresh seed it shows the empty view. After a route is
 * started and ended through the API, reloading lists one row naming the route and a pickup.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HistoryTest extends AppTestCase {

    @Test
    public void historyShowsTvNoThenEndedRoute() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menuHistory);
        shadowOf(Looper.getMainLooper()).idle();
        View tvNo = activity.findViewById(R.id.tvNo);
        waitFor(() -> tvNo.getVisibility() == View.VISIBLE);
        // Starting then ending the same route through the API gives the finished trip the reload
        // should list; both calls must report status "1".
        assertEquals("1", api().routeStart("11", "1", "1").execute().body().getStatus());
        assertEquals("1", api().routeEnd("11", "1", "1").execute().body().getStatus());
        // Selecting the item again reloads the section, so the new history is fetched.
        shadowOf(activity).clickMenuItem(R.id.menuHistory);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rlHistory);
        waitFor(() -> list.getChildCount() == 1);
        String row = textOf(list.getChildAt(0));
        assertTrue(row, row.contains("Route: Kothrud - Hinjewadi Phase 1") && row.contains("Pickup"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNo).getVisibility());
    }
}
