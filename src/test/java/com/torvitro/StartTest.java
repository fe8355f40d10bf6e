/*
 * Starts the welcome activity and checks where it leads: the guide on a first run, login on a
 * later run with no user, or an update dialog that holds the start back when a newer version is
 * reported. The first-run flag is a boolean in shared preferences, and the newer version comes
 * from a system property set before the start.
 */
package com.torvitro;

import android.app.AlertDialog;
import android.content.Context;

import com.torvitro.activity.GuideActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: splash, update check, then guide on a first run or login later.
 */
public class StartTest extends AppHarness {

    @Test
    public void firstRunShowsTheGuide() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        next(welcome, GuideActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterRunWithoutUserOpensLogin() throws Exception {
        // Writing isfirstin as false before the start marks the app as run before, so the guide is
        // skipped.
        RuntimeEnvironment.getApplication().getSharedPreferences("o2oplateno", Context.MODE_PRIVATE)
                .edit().putBoolean("isfirstin", false).commit();
        next(start(WelcomeActivity.class), LoginActivity.class);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogInstead() throws Exception {
        System.setProperty("umeng.update.latest", "2");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While the update dialog shows, nothing has been started yet.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void choosingToUpdateGoesOnToTheGuide() throws Exception {
        System.setProperty("umeng.update.latest", "2");
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirming the update lets the start go on to the guide, as on a first run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(welcome, GuideActivity.class);
    }
}
