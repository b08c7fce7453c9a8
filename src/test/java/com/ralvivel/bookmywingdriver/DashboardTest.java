package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.MapDirectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestCase {

    @Test
    public void routesListStartsPickupRoute() throws Exception {
        signIn();
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        RecyclerView rvPick = activity.findViewById(R.id.rvPick);
        waitFor(() -> rvPick.getAdapter().getItemCount() == 2 && rvPick.getChildCount() == 2);
        assertNull(ShadowDialog.getLatestDialog());
        tapRow(rvPick, 0);
        ((Button) rvPick.getChildAt(0).findViewById(R.id.btnStartPickup)).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MapDirectionActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("11", shadowOf(activity).peekNextStartedActivity().getStringExtra("rid"));
    }
}
