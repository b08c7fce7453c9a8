/*
 * Static helpers for the forms: permission checks for camera, storage and location, a fresh file
 * for a camera shot, turning a picked image Uri into a file path, and email and password checks.
 * None keeps state; each takes the Context it needs from its caller.
 */
package com.ralvivel.bookmywingdriver.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {
    /**
     * The set of permissions a photo pick needs, in a form hasStorageCameraPermissions can check
     * as a whole.
     */
    public static final String[] PERMISSIONS_PIC = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns false on the first permission not granted; with no arguments the loop does nothing
     * and the result is true.
     */
    public static boolean hasStorageCameraPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Either fine or coarse location is enough to return true.
     */
    public static boolean CheckLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static File createImageFile(Context context) throws IOException {
        // Locale.US keeps the digits ASCII whatever the device language; createTempFile adds a
        // random part between prefix and suffix, so two shots in the same second still get
        // distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // If getExternalFilesDir returns null because external storage is unavailable,
        // createTempFile falls back to the system temp directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    // "" when the picked image has no file path: the callers' "nothing attached".
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return "";
        }
        try {
            int index = cursor.getColumnIndex(projection[0]);
            // A missing column, an empty result or a null value each yield ""; the finally block
            // closes the cursor on every path, returns included.
            String path = index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
            return path == null ? "" : path;
        } finally {
            cursor.close();
        }
    }

    public static boolean checkEmail(String email) {
        // Throws on a null email, since the matcher needs a string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // At least one letter, one digit and one character that is neither.
    public static boolean isValidPassword(String password) {
        // Letters and digits are Unicode classes and no length is required: "abc1!" passes,
        // "abc12" fails for lack of a third kind, and (?s) lets a newline count as the other
        // character. A null password throws.
        return password.matches("(?s)(?=.*\\p{L})(?=.*\\p{Nd})(?=.*[^\\p{L}\\p{Nd}]).*");
    }
}
