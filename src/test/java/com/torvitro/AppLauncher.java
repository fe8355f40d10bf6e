/*
 * Running it has launch drive the walk and follow move it on one screen at a time. follow idles
 * the main looper until the current screen has queued a start, only peeking so that the intent
 * stays queued. The harness's next then takes that intent off the queue, checks its class and
 * builds the new screen. A screen that queues nothing within 10 s is kept and printed as where the
 * walk stayed, so a missing hop never fails the run.
 */
package com.torvitro;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.torvitro.activity.GuideActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher screen under Robolectric, with the backend stand-in, and walks
 * it as a new user would: splash, guide (swiped to its last page and touched), login. With
 * -Dlogin=phone:password it also logs in. It prints each screen it reaches.
 * Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=13800000001:123456]
 */
public class AppLauncher extends AppHarness {

    @Test
    public void launch() throws Exception {
        Activity screen = start(WelcomeActivity.class);
        System.out.println("Reached: " + screen.getClass().getSimpleName() + " (version " + text(screen, R.id.version_tv) + ")");
        screen = follow(screen);
        if (screen instanceof GuideActivity) {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
            // Jumping with smooth scrolling off settles the pager at once; with four pages, for
            // example, it lands on index 3.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            View last = pager.getChildAt(pager.getChildCount() - 1);
            long now = SystemClock.uptimeMillis();
            // Only a DOWN at 10,10 inside that page is sent; follow then reads whatever screen the
            // touch starts.
            last.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            screen = follow(screen);
        }
        String login = System.getProperty("login");
        if (screen instanceof LoginActivity && login != null) {
            // The limit of 2 keeps later colons in the password, so 138:ab:c gives phone 138 and
            // password ab:c.
            String[] phoneAndPassword = login.split(":", 2);
            submitLogin(screen, phoneAndPassword[0], phoneAndPassword[1]);
            final Activity loginScreen = screen;
            // Either a started screen or a toast ends the wait; peeking leaves the started intent
            // queued for follow.
            waitFor(() -> shadowOf(loginScreen).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Only a started screen is followed; after a toast alone the walk ends on the login
            // screen.
            if (shadowOf(screen).peekNextStartedActivity() != null) {
                screen = follow(screen);
            }
        }
    }

    private static Activity follow(Activity from) throws Exception {
        String target = null;
        long end = System.currentTimeMillis() + 10000;
        // Unlike the harness's waitFor, running out of time here is not a failure.
        while (target == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (shadowOf(from).peekNextStartedActivity() != null) {
                target = shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
            }
            // Sleeping between idles lets background threads, such as the app's HTTP replies, make
            // progress.
            Thread.sleep(50);
        }
        if (target == null) {
            System.out.println("Stayed on: " + from.getClass().getSimpleName());
            return from;
        }
        // Class.forName resolves the peeked name, and next reads that same intent again and checks
        // it against this class.
        Activity screen = next(from, Class.forName(target).asSubclass(Activity.class));
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        return screen;
    }
}
