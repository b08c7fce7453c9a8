package com.ralvivel.bookmywingdriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivel.bookmywingdriver.Retrofit.ApiClient;
import com.ralvivel.bookmywingdriver.Retrofit.ApiInterface;
import com.ralvivel.bookmywingdriver.util.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the screen tests: each test gets a fresh backend stand-in (stubs/server.js, seeded from
 * stubs/seed.json) on a free port of this machine, and the app's client is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    private Process backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new ProcessBuilder("node", "stubs/server.js", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        System.setProperty("api.base.url", line.substring(line.indexOf("http")));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A click whose re-enabling post was dropped with the last test would disable every @OnClick.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // FileProvider keeps the folders of the first test that asked it; each test has its own.
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    @After
    public void stopBackend() {
        backend.destroy();
    }

    /** Signs the seed driver in on this device, as LoginActivity does. */
    protected void signIn() throws Exception {
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Pref.setStringValue(app, "uid", api().loginDriver("driver1", "Driver@123", "", "", "", device).execute().body().getData().getID());
    }

    /** The app's own client, for setting up and reading the stand-in's state. */
    protected ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /** Runs the main looper until the condition holds, as replies arrive from the stand-in. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A finger's tap on the view with this id in a list row, as RecyclerTouchListener and the row see it. */
    protected void tapRow(RecyclerView list, int position, int id) {
        View target = list.getLayoutManager().findViewByPosition(position).findViewById(id);
        Rect r = new Rect();
        target.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(target, r);
        float x = r.exactCenterX(), y = r.exactCenterY();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the text a view tree shows, one line per visible TextView (its hint while empty). */
    public static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            out.append(text.length() > 0 ? text.getText() : text.getHint()).append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(textOf(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
