/*
 * Robolectric tests of adding a driver through AddDriverActivity against the test API that
 * AppTestCase supplies. The first starts from the dashboard, attaches a camera shot and two
 * gallery picks, and checks what the server stored; the second walks the field checks, unusable
 * photo picks and a server refusal. Helpers fill the fields, click and drain the main looper,
 * choose a photo-menu item, and write small PNG files for the picks.
 */
package com.ralvivel.bookmywingdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.activity.AddDriverActivity;
import com.ralvivel.bookmywingdriver.activity.DashboardActivity;
import com.ralvivel.bookmywingdriver.model.DriverList.viewDriverDataItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddDriverTest extends AppTestCase {

    @Test
    public void addDriverWithCameraAndGalleryPhotos() throws Exception {
        signIn();
        DashboardActivity dash = Robolectric.setupActivity(DashboardActivity.class);
        shadowOf(dash).clickMenuItem(R.id.menuDrivers);
        // Idling the main looper runs the work the menu click posted before btnAdd is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        dash.findViewById(R.id.btnAdd).performClick();
        // The add button must start AddDriverActivity; its intent is reused so the activity starts
        // as the app would start it.
        Intent started = shadowOf(dash).getNextStartedActivity();
        assertEquals(AddDriverActivity.class.getName(), started.getComponent().getClassName());
        AddDriverActivity a = Robolectric.buildActivity(AddDriverActivity.class, started).setup().get();
        fill(a, "Sunil More", "9000000001", "9000000002");
        // Choosing camera from the photo button's popup must start an image-capture intent
        // carrying an output Uri.
        ShadowActivity.IntentForResult camera = pick(a, R.id.btnDriverPhoto, R.id.ac_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the shot itself at the file the output Uri names inside the app's
        // Pictures folder, then returns RESULT_OK with no data, as a camera does.
        File shot = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        image(shot);
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        gallery(a, R.id.btnLin, "licence.png");
        gallery(a, R.id.btnaddproof, "address.png");
        click(a, R.id.btnAdd);
        // The activity finishes itself once the add succeeds; the toast is checked only after
        // that.
        waitFor(a::isFinishing);
        assertEquals("Driver Added Successfully!", ShadowToast.getTextOfLatestToast());
        // The API is queried directly for id "1", and exactly one driver must be stored there.
        List<viewDriverDataItem> drivers = api().getInquiryDriver("1").execute().body().getData();
        assertEquals(1, drivers.size());
        viewDriverDataItem d = drivers.get(0);
        // Name and both numbers are joined so a mismatch shows every field at once.
        assertEquals("Sunil More 9000000001 9000000002", d.getName() + " " + d.getMob1() + " " + d.getMob2());
        // the compressed copies are sent, not the picked files
        assertNotEquals("uploads/" + shot.getName(), d.getDriverProfileImage());
        // Each of the three stored photos must begin with uploads/JPEG_, the prefix
        // AppUtils.createImageFile gives its files.
        for (String sent : new String[]{d.getDriverProfileImage(), d.getDriverDLPic(), d.getAddpic()})
            assertTrue(sent, sent.startsWith("uploads/JPEG_"));
    }

    @Test
    public void addDriverChecksFormPhotosAndServerRefusal() throws Exception {
        signIn();
        // A driver with mobile 9000000001 is created first through the API, with no photos, so the
        // form's later submit of that number is refused.
        api().addDriverListing(part("1"), part("Anil"), part("9000000001"), part("9000000009"), null, null, null).execute();
        AddDriverActivity a = Robolectric.setupActivity(AddDriverActivity.class);
        EditText name = a.findViewById(R.id.et_name), mobile = a.findViewById(R.id.et_mobile), alt = a.findViewById(R.id.et_mobile_alt);
        // Each submit reveals only the first failing check, so fields are filled one at a time:
        // name, mobile, alternate, then the length of each number.
        click(a, R.id.btnAdd);
        assertEquals("Required", String.valueOf(name.getError()));
        name.setText("Sunil More");
        click(a, R.id.btnAdd);
        assertEquals("Required", String.valueOf(mobile.getError()));
        // Nine digits count as filled here and are only rejected as Invalid once the alternate
        // number is present.
        mobile.setText("900000000");
        click(a, R.id.btnAdd);
        assertEquals("Required", String.valueOf(alt.getError()));
        alt.setText("9000000002");
        click(a, R.id.btnAdd);
        assertEquals("Invalid", String.valueOf(mobile.getError()));
        mobile.setText("9000000001");
        // Eleven digits in the alternate number is likewise Invalid; ten digits pass.
        alt.setText("90000000021");
        click(a, R.id.btnAdd);
        assertEquals("Invalid", String.valueOf(alt.getError()));
        alt.setText("9000000002");
        // a gallery pick with no file path and a cancelled camera attach nothing
        shadowOf(a).receiveResult(pick(a, R.id.btnDriverPhoto, R.id.ac_gallery).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(a).receiveResult(pick(a, R.id.btnDriverPhoto, R.id.ac_camera).intent, Activity.RESULT_CANCELED, null);
        click(a, R.id.btnAdd);
        // With every field valid, submit now stops at the first missing photo, and each attach
        // moves the alert on to the next one.
        assertEquals("Please attach RC photo", alertText());
        gallery(a, R.id.btnDriverPhoto, "photo.png");
        click(a, R.id.btnAdd);
        assertEquals("Please attach Insurance photo", alertText());
        gallery(a, R.id.btnLin, "licence.png");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(a, R.id.btnAdd);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        gallery(a, R.id.btnaddproof, "address.png");
        click(a, R.id.btnAdd);
        // The server's refusal arrives asynchronously as an alert, so the test waits for its text.
        waitFor(() -> "Mobile number already registered".equals(alertText()));
        assertFalse(a.isFinishing());
        // Still one driver for id "1": the refused driver was not stored.
        assertEquals(1, api().getInquiryDriver("1").execute().body().getData().size());
    }

    /**
     * Wraps a plain value as a multipart body for calling the API outside the activity.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    private static void fill(AddDriverActivity a, String name, String mobile, String alt) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.et_mobile_alt)).setText(alt);
    }

    /**
     * Idling the main looper runs whatever the click posted, so the next assertion sees its
     * effects.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the popup on a photo button, runs the camera or gallery item by id, and returns the
     * activity started for a result.
     */
    private static ShadowActivity.IntentForResult pick(Activity a, int button, int item) {
        click(a, button);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private void gallery(Activity a, int button, String name) throws Exception {
        ShadowActivity.IntentForResult pick = pick(a, button, R.id.ac_gallery);
        File file = new File(app.getExternalFilesDir(null), name);
        image(file);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void image(File file) throws Exception {
        // A blank 400x300 bitmap saved as PNG at quality 100 gives each pick a real, readable
        // image file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String alertText() {
        // String.valueOf keeps a null text as "null" rather than failing; a missing dialog throws.
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }
}
