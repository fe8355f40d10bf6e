package com.torvitro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.bean.TaskInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.fragment.HomeFragment;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.ExitDoubleClick;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the backend stand-in, started where UrlPath
 * points (127.0.0.1:8800 by default). Each test starts from the seed data and a fresh app, and
 * ends once the app's requests are answered. Also the steps tests share: logging in (through the
 * login screen, or by storing the seed user), finding the home screen's tabs, fragments, task
 * lists and rows, opening pages and handing their results back, a finger's taps, drags and
 * pulls, the server's users and picture files.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static BackendServer server;
    /** The port UrlPath points at, where the server runs. */
    protected static final int PORT = URI.create(UrlPath.SERVER_ADDR_NEW_IP).getPort();

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            server = new BackendServer(Paths.get("stubs/backend/data"));
            server.start(PORT);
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

    /**
     * Waits until no request of the app is still being sent or answered, handling the replies: a
     * reply handled after its test ended would run in the next test, under another user. Quiet
     * three times in a row, since a handled reply may send the next request.
     */
    @After
    public void finishRequests() {
        final int[] quiet = {0};
        waitFor(() -> (quiet[0] = requestRunning() ? 0 : quiet[0] + 1) >= 3);
    }

    /** Whether a thread of an HTTP client of the app is inside a request. */
    protected static boolean requestRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if ("com.loopj.android.http.AsyncHttpRequest".equals(frame.getClassName())) {
                    return true;
                }
            }
        }
        return false;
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
        click(activity.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
    }

    /** Starts the screen that from started for a result, which must be of that class. */
    protected static <T extends Activity> T openForResult(Activity from, Class<T> cls) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, request.intent).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Waits for a toast with exactly this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores the seed user as a login does. */
    protected static void storeSeedUser() {
        UserInfoDao dao = UserInfoDao.instance(RuntimeEnvironment.getApplication());
        dao.saveUserToken("1");
        dao.saveUserInfoJson(server.userJson("13800000001"));
    }

    /** Home as the stored seed user sees it. */
    protected static HomeActivity home() {
        storeSeedUser();
        return start(HomeActivity.class);
    }

    /** Types phone and password into the login screen and taps its login button. */
    protected static void submitLogin(Activity login, String phone, String password) {
        type(login, R.id.phone_et, phone);
        type(login, R.id.psw_et, password);
        click(login, R.id.login_btn);
    }

    /** Logs in through the login screen (so the shared client holds the session) and opens home. */
    protected static HomeActivity login(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, phone, password);
        return next(login, HomeActivity.class);
    }

    /** The activity's first fragment of that class, once it has its view. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return cls.cast(fragment(activity.getSupportFragmentManager(), cls::isInstance));
    }

    /** The manager's first fragment that matches, once it has its view. */
    private static Fragment fragment(FragmentManager manager, Predicate<Fragment> matches) {
        final Fragment[] found = new Fragment[1];
        waitFor(() -> {
            if (manager.getFragments() != null) {
                for (Fragment f : manager.getFragments()) {
                    if (f != null && f.getView() != null && matches.test(f)) {
                        found[0] = f;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** The one tab fragment the home screen shows, once it has its view (else null). */
    protected static Fragment shown(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown != null && shown.getView() != null ? shown : null;
    }

    /** Taps a tab of the home screen and returns the view of the fragment it shows. */
    protected static View tab(HomeActivity home, int tabId, Class<? extends Fragment> cls) {
        home.findViewById(tabId).performClick();
        waitFor(() -> cls.isInstance(shown(home)));
        return shown(home).getView();
    }

    /** The task list of a category, once the pager has made its page. */
    protected static PullToRefreshListView list(HomeActivity home, String classId) {
        Fragment page = fragment(fragment(home, HomeFragment.class).getChildFragmentManager(),
                f -> classId.equals(f.getArguments().getString("cid")));
        return (PullToRefreshListView) page.getView().findViewById(R.id.listview);
    }

    /** Titles of the task rows shown, headers and footers left out. */
    protected static List<String> titles(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            Object item = lv.getItemAtPosition(i);
            if (item instanceof TaskInfo) {
                titles.add(((TaskInfo) item).getTitle());
            }
        }
        return titles;
    }

    /** Clicks the view with that id inside root and opens the page it starts. */
    protected static SimpleBackActivity open(Activity from, View root, int id) throws Exception {
        click(root, id);
        return next(from, SimpleBackActivity.class);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A slow finger drag down the middle of the view from fromY to toY in ten moves, held still
     * for 200 ms before it lets go, so that nothing flings.
     */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Scrolls the list to its end and pulls it up, as for the next page. */
    protected static void pullUp(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        lv.setSelection(lv.getCount() - 2);
        waitFor(() -> lv.getLastVisiblePosition() >= lv.getCount() - 2);
        drag(list, list.getHeight() - 10, 10);
    }

    /** Scrolls the list to its top and pulls it down, as for a refresh. */
    protected static void pullDown(PullToRefreshListView list) {
        ListView lv = list.getRefreshableView();
        lv.setSelection(1);
        waitFor(() -> lv.getFirstVisiblePosition() <= 1);
        drag(list, 10, list.getHeight() - 10);
    }

    /** A finger's tap in the middle of the view, dispatched from the top of its window. */
    protected static void tap(View view) {
        waitFor(() -> view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The user as the server keeps it. */
    protected static JsonObject serverUser(String phone) {
        return new JsonParser().parse(server.userJson(phone)).getAsJsonObject();
    }

    /** Writes a JPEG picture width x 30 pixels. */
    protected static void writePicture(OutputStream out, int width) {
        Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** A JPEG picture file width x 30 pixels in the app's cache folder. */
    protected static File pictureFile(String name, int width) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            writePicture(out, width);
        }
        return file;
    }
}
