/*
 * Drives a pickup run and a drop run end to end in Robolectric: the route is started through the
 * API, its direction screen is opened with the route id, the first passenger is marked, the
 * server's passenger record is checked and the route is ended. The shared run helper takes the
 * screen class, the passenger count, the status text and a PassengerItem flag getter, so both
 * kinds of run follow the same steps. A third test marks a passenger on route 12 without starting
 * it and expects the server's refusal.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.DropDirectionActivity;
import com.ralvivel.bookmywingdriver.activity.MapDirectionActivity;
import com.ralvivel.bookmywingdriver.model.Pickup.PassengerItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

public class RouteRunTest extends AppTestCase {

    @Test
    public void pickupRunMarksAndEnds() throws Exception {
        signIn();
        // Route 11 is started through the API before the screen opens; on route 12, which is not
        // started, marking is refused with "Route not started".
        api().routeStart("11", "1", "1").execute();
        run(MapDirectionActivity.class, "11", 3, "Picked up", PassengerItem::getIsPickup, "Kothrud - Hinjewadi Phase 1");
    }

    @Test
    public void dropRunMarksAndEnds() throws Exception {
        signIn();
        // Drop routes use their own start call; DropDirectionActivity is passed where a
        // MapDirectionActivity subclass is expected.
        api().DropRouteStart("21", "1", "1").execute();
        run(DropDirectionActivity.class, "21", 2, "Dropped", PassengerItem::getIsDrop, "Hinjewadi Phase 1 - Kothrud");
    }

    @Test
    public void markOnRouteNotStartedShowsServerMsg() throws Exception {
        signIn();
        LinearLayout list = open(MapDirectionActivity.class, "12", 2);
        list.getChildAt(0).findViewById(R.id.btnMark).performClick();
        waitFor(() -> "Route not started".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Waiting", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }

    /**
     * Builds the screen with the route id in the "rid" extra and waits until the passenger rows
     * reach the expected count, because they are filled in after setup.
     */
    private LinearLayout open(Class<? extends MapDirectionActivity> screen, String rid, int passengers) throws Exception {
        MapDirectionActivity a = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("rid", rid)).setup().get();
        LinearLayout list = a.findViewById(R.id.llPassenger);
        waitFor(() -> list.getChildCount() == passengers);
        return list;
    }

    private void run(Class<? extends MapDirectionActivity> screen, String rid, int passengers, String mark,
                     Function<PassengerItem, String> flag, String name) throws Exception {
        LinearLayout list = open(screen, rid, passengers);
        // The list's context is the activity built in open, so casting it gets the activity back
        // without open having to return it.
        MapDirectionActivity a = (MapDirectionActivity) list.getContext();
        TextView status = list.getChildAt(0).findViewById(R.id.tvStatus);
        assertEquals("Waiting", status.getText().toString());
        list.getChildAt(0).findViewById(R.id.btnMark).performClick();
        waitFor(() -> mark.equals(((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString()));
        // The marked row's button must now be disabled.
        assertFalse(list.getChildAt(0).findViewById(R.id.btnMark).isEnabled());
        // The flag getter is getIsPickup or getIsDrop; the server's record for the first passenger
        // of this route, for driver "1", must read "1" after marking.
        assertEquals("1", flag.apply(api().get_driver_passenger("1", rid).execute().body().getData().getPassenger().get(0)));
        a.findViewById(R.id.btnEndRoute).performClick();
        // Ending the route must finish the activity; after that, the newest history entry (index
        // 0) carries the route's name, e.g. "Kothrud - Hinjewadi Phase 1" for rid 11.
        waitFor(a::isFinishing);
        assertEquals(name, api().getRouteHistory("1").execute().body().getData().get(0).getRouteName());
    }
}
