package com.torvitro;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.ExitDoubleClick;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the backend stand-in, started where UrlPath
 * points (127.0.0.1:8800 by default). Each test starts from the seed data and a fresh app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static BackendServer server;

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            server = new BackendServer(Paths.get("stubs/backend/data"));
            server.start(URI.create(UrlPath.SERVER_ADDR_NEW_IP).getPort());
        }
        server.reset();
        System.clearProperty("umeng.update.latest");
        // The app keeps these as process-wide singletons; a new test is a new app.
        for (Class<?> c : new Class<?>[]{UserInfoDao.class, ActivityManager.class, ExitDoubleClick.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // FileProvider keeps each authority's folders for the process; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits for the activity to start another screen, and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue("opened " + intent[0].getComponent().getClassName(),
                expected.getName().equals(intent[0].getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
    }

    /** Waits for a toast with exactly this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
