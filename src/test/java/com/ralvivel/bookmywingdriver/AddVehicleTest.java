/*
 * Robolectric tests of AddVehicleActivity: a full add that sends the vehicle and then its slots,
 * the order in which the form checks fail, which document rows show as the radio buttons change,
 * adding and removing slots, and how refusals and HTTP errors are shown. Helpers fill the form,
 * add a slot, choose a photo-menu item, attach a small PNG, set a time picker and read dialog
 * messages. click drains the main looper so each step's effects are visible before the next
 * assertion.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.AddVehicleActivity;
import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.activity.PlacePickMyActivity;
import com.ralvivel.bookmywingdriver.model.slot.DataItemSlot;
import com.ralvivel.bookmywingdriver.model.vehical.DataItemVehical;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddVehicleTest extends AppTestCase {
    /**
     * The four photo buttons the form starts by requiring, in the order the missing-photo alerts
     * name them: RC, Insurance, Fitness, Permit.
     */
    private static final int[] PHOTOS = {R.id.btnRC, R.id.btnIns, R.id.btnFitness, R.id.btnPermit};

    @Test
    public void addVehicleSendsVehicleThenSlotsAndCloses() throws Exception {
        signIn();
        DashboardActivity d = Robolectric.setupActivity(DashboardActivity.class);
        // The dashboard's menu item must start AddVehicleActivity, whose intent form() then
        // launches.
        shadowOf(d).clickMenuItem(R.id.menuAddVehicle);
        Intent started = shadowOf(d).getNextStartedActivity();
        assertEquals(AddVehicleActivity.class.getName(), started.getComponent().getClassName());
        AddVehicleActivity a = form(started, "mh14xy9999");
        // Tapping the location field opens PlacePickMyActivity for a result; its reply carries the
        // place name in the "data" extra.
        click(a, R.id.et_location);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PlacePickMyActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "Pune Station"));
        assertEquals("Pune Station", text(a, R.id.et_location));
        time(a, R.id.et_from, 0, 15);
        time(a, R.id.et_to, 14, 30);
        // Picker times 0:15 and 14:30 show in 12-hour form: hour 0 becomes 12 AM and hour 14
        // becomes 2 PM.
        assertEquals("12:15 AM - 2:30 PM", text(a, R.id.et_from) + " - " + text(a, R.id.et_to));
        set(a, R.id.et_remark, "Office");
        // Friday is ticked before Monday, yet the row lists Monday first, so days are ordered by
        // weekday rather than by tap.
        slot(a, R.id.cbFri, R.id.cbModay);
        assertTrue(textOf(a.findViewById(R.id.rvSlot)).contains("Location: Pune Station\nTime: 12:15 AM - 2:30 PM\nDays: Monday,Friday"));
        for (int b : PHOTOS) attach(a, b);
        click(a, R.id.btnAdd);
        // The activity closes itself after the add; the test waits for that before reading the
        // toast.
        waitFor(a::isFinishing);
        assertEquals("Vehicle Added Successfully!", ShadowToast.getTextOfLatestToast());
        DataItemVehical v = api().getDriverVehicleListing("1").execute().body().getData().get(0);
        // The registration typed as mh14xy9999 is stored upper-cased.
        assertEquals("MH14XY9999", v.getRegNo());
        assertTrue(v.getRegCert().startsWith("uploads/") && v.getPermit().startsWith("uploads/"));
        // The slot is fetched by the upper-cased number, so slots are saved under the same
        // registration the vehicle got.
        DataItemSlot s = api().getSlot("MH14XY9999").execute().body().getData().get(0);
        // The fields are joined with | so one comparison checks location, both times, the ordered
        // days and the remark.
        assertEquals("Pune Station|12:15 AM|2:30 PM|Monday,Friday|Office",
                s.getLocation() + "|" + s.getFromTime() + "|" + s.getToTime() + "|" + s.getWeek() + "|" + s.getRemarks());
    }

    @Test
    public void formChecksRunInOrder() throws Exception {
        // Each click shows only the first failing check; the test fills that field and clicks
        // again, tracing the order name, mobile, alternate, mobile length, alternate length,
        // email, email format, registration, slot, then photos.
        AddVehicleActivity a = Robolectric.setupActivity(AddVehicleActivity.class);
        check(a, R.id.btnAdd, R.id.et_name, "Required");
        set(a, R.id.et_name, "Ravi");
        check(a, R.id.btnAdd, R.id.et_mobile, "Required");
        set(a, R.id.et_mobile, "12345");
        check(a, R.id.btnAdd, R.id.et_mobile_alt, "Required");
        set(a, R.id.et_mobile_alt, "12345");
        check(a, R.id.btnAdd, R.id.et_mobile, "Invalid");
        set(a, R.id.et_mobile, "9876543210");
        check(a, R.id.btnAdd, R.id.et_mobile_alt, "Invalid");
        set(a, R.id.et_mobile_alt, "9123456780");
        check(a, R.id.btnAdd, R.id.et_email, "Required");
        set(a, R.id.et_email, "ravi@example");
        check(a, R.id.btnAdd, R.id.et_email, "Invalid");
        set(a, R.id.et_email, "ravi@example.com");
        check(a, R.id.btnAdd, R.id.et_reg, "Required");
        set(a, R.id.et_reg, "MH14XY9999");
        // With every field valid, the next check wants at least one slot and reports it as an
        // alert, not a field error.
        assertEquals("Please Add Slot", alert(a, R.id.btnAdd));
        slot(a, R.id.cbAll);
        // A cancelled camera pick leaves RC unattached, so the RC alert still shows.
        shadowOf(a).receiveResult(menu(a, R.id.btnRC, R.id.ac_camera), Activity.RESULT_CANCELED, null);
        assertEquals("Please attach RC photo", alert(a, R.id.btnAdd));
        attach(a, R.id.btnRC);
        assertEquals("Please attach Insurance photo", alert(a, R.id.btnAdd));
        attach(a, R.id.btnIns);
        assertEquals("Please attach Fitness photo", alert(a, R.id.btnAdd));
        attach(a, R.id.btnFitness);
        assertEquals("Please attach Permit photo", alert(a, R.id.btnAdd));
        attach(a, R.id.btnPermit);
        // Both rbCum and rbPrivate make the licence row visible, as the row test shows, and each
        // then asks for the licence photo.
        click(a, R.id.rbCum);
        assertEquals("Please attach Driving Licence photo", alert(a, R.id.btnAdd));
        click(a, R.id.rbPrivate);
        assertEquals("Please attach Driving Licence photo", alert(a, R.id.btnAdd));
    }

    @Test
    public void documentRowsFollowTypeAndCategory() {
        AddVehicleActivity a = Robolectric.setupActivity(AddVehicleActivity.class);
        // rows reports Fitness, Permit and Licence as 1 or 0; the form starts at 110.
        assertEquals("110", rows(a));
        // Traced: rbCum adds Licence (111), rbPrivate leaves only Licence (001), rbOwner hides all
        // three (000), and rbCommerce brings back Fitness and Permit without Licence (110).
        click(a, R.id.rbCum);
        assertEquals("111", rows(a));
        click(a, R.id.rbPrivate);
        assertEquals("001", rows(a));
        click(a, R.id.rbOwner);
        assertEquals("000", rows(a));
        click(a, R.id.rbCommerce);
        assertEquals("110", rows(a));
    }

    @Test
    public void slotChecksDaysAndRemoval() {
        AddVehicleActivity a = Robolectric.setupActivity(AddVehicleActivity.class);
        // Each slot field, registration included, must be filled in this order before btnAddSlot
        // goes further.
        for (int id : new int[]{R.id.et_location, R.id.et_from, R.id.et_to, R.id.et_reg, R.id.et_remark}) {
            check(a, R.id.btnAddSlot, id, "Required");
            set(a, id, "x");
        }
        // With every field filled but no day ticked, the slot is refused with an alert.
        assertEquals("Please Select Proper Slot Days", alert(a, R.id.btnAddSlot));
        // Traced: Sunday, cbWeek and Wednesday give Wednesday,Saturday,Sunday; cbAll with cbWeek
        // clicked twice gives Monday to Friday.
        slot(a, R.id.cbSun, R.id.cbWeek, R.id.cbWed);
        slot(a, R.id.cbAll, R.id.cbWeek, R.id.cbWeek);
        RecyclerView rv = a.findViewById(R.id.rvSlot);
        // The expected text spans the end of the first row and all of the second, so it also
        // checks that the first slot added sits at position 0.
        assertTrue(textOf(rv).contains("Days: Wednesday,Saturday,Sunday\nRemarks: x\nLocation: x\nTime: x - x\nDays: Monday,Tuesday,Wednesday,Thursday,Friday\n"));
        // Tapping row 0's close icon removes the first slot, leaving only the weekday one.
        tapRow(rv, 0, R.id.ivClose);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(textOf(rv).contains("Saturday"));
        assertTrue(textOf(rv).contains("Days: Monday,Tuesday,Wednesday,Thursday,Friday"));
    }

    @Test
    public void refusedRegistrationShowsServerMessageAndStays() throws Exception {
        signIn();
        // A vehicle with MH14XY9999 is registered first through the API, so the form's submit of
        // the same number is refused.
        api().addVehicleListing(b("1"), b("MH14XY9999"), b("Other"), b("o@example.com"), b("9000000000"), b("9000000001"),
                b("Owner"), b("Commercial"), null, null, null, null, null).execute();
        AddVehicleActivity a = form(new Intent(app, AddVehicleActivity.class), "MH14XY9999");
        slot(a, R.id.cbAll);
        for (int b : PHOTOS) attach(a, b);
        click(a, R.id.btnAdd);
        // The refusal arrives asynchronously as a dialog; message() reads it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Registration number already exists", message());
        assertFalse(a.isFinishing());
        // The slot lookup for the refused number reports status "0", so no slot was sent for it.
        assertEquals("0", api().getSlot("MH14XY9999").execute().body().getStatus());
        // a refused slot, then an HTTP error, each take the overlay down
        set(a, R.id.et_reg, "MH14XY8888");
        // No idle follows this click, so et_reg changes to MH14XY0000 before the queued work runs,
        // and the server then answers "Vehicle not found".
        a.findViewById(R.id.btnAdd).performClick();
        set(a, R.id.et_reg, "MH14XY0000");
        waitFor(() -> "Vehicle not found".equals(ShadowToast.getTextOfLatestToast()));
        // The progress overlay is checked after each failure path.
        assertEquals(View.GONE, a.findViewById(R.id.flProgress).getVisibility());
        // Pointing api.base.url at a missing/ prefix makes the next request fail with an HTTP
        // error, which the activity reports with the R.string.wrong toast.
        System.setProperty("api.base.url", System.getProperty("api.base.url") + "missing/");
        click(a, R.id.btnAdd);
        waitFor(() -> a.getString(R.string.wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.flProgress).getVisibility());
    }

    /**
     * Plain-text request body for calling the API directly, outside the activity.
     */
    private static RequestBody b(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /**
     * Builds the activity from the given intent and fills the fields that pass their checks,
     * leaving the slot and photos to the caller.
     */
    private static AddVehicleActivity form(Intent i, String reg) {
        AddVehicleActivity a = Robolectric.buildActivity(AddVehicleActivity.class, i).setup().get();
        set(a, R.id.et_name, "Ravi");
        set(a, R.id.et_reg, reg);
        set(a, R.id.et_mobile, "9876543210");
        set(a, R.id.et_mobile_alt, "9123456780");
        set(a, R.id.et_email, "ravi@example.com");
        return a;
    }

    /** Fills any empty slot field with "x", ticks the given boxes and adds the slot. */
    private static void slot(Activity a, int... boxes) {
        for (int id : new int[]{R.id.et_location, R.id.et_from, R.id.et_to, R.id.et_remark})
            if (text(a, id).isEmpty()) set(a, id, "x");
        // Each box is clicked once, so passing the same box twice unticks it again.
        for (int id : boxes) click(a, id);
        click(a, R.id.btnAddSlot);
    }

    /** Picks an item of a photo button's menu and returns the intent it starts. */
    private static Intent menu(Activity a, int button, int item) {
        click(a, button);
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the found item, then returns the intent
        // that choice started for a result.
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(item));
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private void attach(Activity a, int button) throws Exception {
        Intent pick = menu(a, button, R.id.ac_gallery);
        // Naming the file after the button id keeps each photo in its own file.
        File f = new File(app.getExternalFilesDir(null), button + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40x30 PNG is enough to count as an attached photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static void time(Activity a, int field, int hour, int minute) {
        // Clicking the field opens a TimePickerDialog; updateTime then OK sets the field as if the
        // user had picked that time.
        click(a, field);
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, minute);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String rows(Activity a) {
        // Builds one character per row, 1 if visible and 0 otherwise, in the order Fitness,
        // Permit, Licence; e.g. "110" means only Licence is hidden.
        String s = "";
        for (int id : new int[]{R.id.llFitness, R.id.llPermit, R.id.llLicence})
            s += a.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
        return s;
    }

    private static void set(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper so posted work runs before the next check.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then asserts the field's error text; String.valueOf turns no error into "null".
     */
    private static void check(Activity a, int button, int field, String error) {
        click(a, button);
        assertEquals(error, String.valueOf(((TextView) a.findViewById(field)).getError()));
    }

    private static String alert(Activity a, int button) {
        click(a, button);
        return message();
    }

    /** The message of the dialog now showing, which is then closed. */
    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog is up, rather than reading an earlier one that has already
        // closed.
        assertTrue(d.isShowing());
        String m = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.dismiss();
        return m;
    }
}
