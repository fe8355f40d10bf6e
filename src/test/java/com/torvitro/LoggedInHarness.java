package com.torvitro;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.SimpleBackActivity;

import static org.junit.Assert.assertNotNull;

/**
 * Logs in through the login screen (so the shared client holds the session) and walks the home
 * screen's tabs and the pages they open.
 */
public abstract class LoggedInHarness extends AppHarness {

    protected static HomeActivity login(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone_et, phone);
        type(login, R.id.psw_et, password);
        click(login, R.id.login_btn);
        return next(login, HomeActivity.class);
    }

    /** Taps a tab of the home screen and returns the view of the fragment it shows. */
    protected static View tab(HomeActivity home, int tabId, Class<? extends Fragment> fragment) {
        home.findViewById(tabId).performClick();
        return fragmentView(home, fragment);
    }

    /** The view of the activity's (first) fragment of that class, once it is added. */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls) {
        final Fragment[] found = new Fragment[1];
        waitFor(() -> {
            if (activity.getSupportFragmentManager().getFragments() != null) {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (cls.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0].getView();
    }

    /** Clicks the view with that id inside root and opens the page it starts. */
    protected static SimpleBackActivity open(Activity from, View root, int id) throws Exception {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        return next(from, SimpleBackActivity.class);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drags a pull-to-refresh view down (down = true) or up by 600 px and lets go. */
    protected static void pull(View view, boolean down) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = down ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x,
                    y + (down ? 60 : -60) * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + (down ? 600 : -600), 0));
    }
}
