/*
 * Walks the settings page reached from the home screen's user tab after a login, and the pages its
 * rows open. settings switches to the tab and opens its account row. settingsRow goes one step
 * further into a single row's page. Both return the started SimpleBackActivity, whose fragment is
 * then looked up by class. The tests check what remains afterwards: the refreshed name, a password
 * that logs in, a stored feedback entry, the version check result and a logged-out state.
 */
package com.torvitro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.fragment.AboutFragment;
import com.torvitro.fragment.CompleteInfoFragment;
import com.torvitro.fragment.FeedBackFragment;
import com.torvitro.fragment.SettingFragment;
import com.torvitro.fragment.UpdatePswFragment;
import com.torvitro.fragment.UserCenterFragment;
import com.torvitro.view.CommonItemView;
import com.torvitro.view.CommonRuleInputView;
import com.torvitro.view.InquiryDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings page of the "me" tab and the pages it opens, after a login.
 */
public class SettingsTest extends AppHarness {

    /**
     * The account every test logs in with, and the key for reading it back with serverUser.
     */
    private static final String AMING = "13800000001";

    private static SimpleBackActivity settings(HomeActivity home) throws Exception {
        // The account row is looked up in the view of the user-tab fragment that tab returns, and
        // it opens the settings page.
        return open(home, tab(home, R.id.home_user_rb, UserCenterFragment.class), R.id.account_setting_uov);
    }

    /** Opens the page of a row of the settings page. */
    private static SimpleBackActivity settingsRow(int id) throws Exception {
        // Each call logs in afresh, so every row page opens from a fresh login.
        SimpleBackActivity settings = settings(login(AMING, "123456"));
        // The row is found in the settings fragment's view, which exists only once that fragment
        // is attached.
        return open(settings, fragment(settings, SettingFragment.class).getView(), id);
    }

    @Test
    public void headerShowsTheStoredUserAndCompleteInfoRefreshesIt() throws Exception {
        SimpleBackActivity page = settings(login(AMING, "123456"));
        View setting = fragment(page, SettingFragment.class).getView();
        assertEquals("阿明", text(setting, R.id.name_tv));
        // The header shows the stored nickname and the user id after "UID:".
        assertEquals("UID:1", text(setting, R.id.uid_tv));

        // The header opens the complete-info page for a result, and returning that result is what
        // refreshes the header.
        setting.findViewById(R.id.user_layout).performClick();
        SimpleBackActivity info = openForResult(page, SimpleBackActivity.class);
        View form = fragment(info, CompleteInfoFragment.class).getView();
        ((CommonRuleInputView) form.findViewById(R.id.nick_civ)).setItemContent("明哥");
        form.findViewById(R.id.complete_btn).performClick();
        waitForToast("完善成功");
        // After the result comes back, only the name changes and the UID stays 1.
        returnResult(page, info);
        assertEquals("明哥", text(setting, R.id.name_tv));
        assertEquals("UID:1", text(setting, R.id.uid_tv));
    }

    @Test
    public void changedPasswordIsTheOneToLogInWith() throws Exception {
        SimpleBackActivity page = settingsRow(R.id.update_psw_civ);
        // Looking the fragment up first makes the test fail at once if the row opened a different
        // page.
        fragment(page, UpdatePswFragment.class);
        type(page, R.id.old_psw_et, "123456");
        type(page, R.id.new_psw_et, "am2024");
        type(page, R.id.new_two_psw_et, "am2024");
        click(page, R.id.sure_btn);
        waitForToast("恭喜修改密码成功");
        assertTrue(page.isFinishing());

        // This second login uses the new password, so it only passes if the change was accepted.
        login(AMING, "am2024");
    }

    @Test
    public void feedbackIsCutAt200CharactersAndStored() throws Exception {
        SimpleBackActivity page = settingsRow(R.id.feed_back_cv);
        View form = fragment(page, FeedBackFragment.class).getView();
        // The page has its own title bar, with the submit button.
        assertEquals(View.GONE, page.findViewById(R.id.titleView).getVisibility());
        EditText text = (EditText) form.findViewById(R.id.feed_back_et);
        // The field gets 205 copies of one character and keeps 200. The counter shows characters
        // used over the limit, so 200 gives "200/200".
        text.setText(new String(new char[205]).replace('\0', '好'));
        assertEquals(200, text.getText().length());
        assertEquals("200/200", text(form, R.id.rest_count_tv));
        text.setText("签到按钮能再大一点吗");
        // Ten characters give "10/200", confirming that the counter counts used characters, not
        // remaining ones.
        assertEquals("10/200", text(form, R.id.rest_count_tv));
        type(page, R.id.connect_et, "QQ 10001");
        // Submit is the fragment's own right button, since the activity's title bar is hidden.
        form.findViewById(R.id.rightBut).performClick();
        waitForToast("提交成功");
        assertTrue(page.isFinishing());
        // The first stored feedback entry holds both the text and the contact, kept under "qq".
        JsonObject stored = serverUser(AMING).getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("签到按钮能再大一点吗", stored.get("content").getAsString());
        assertEquals("QQ 10001", stored.get("qq").getAsString());
    }

    @Test
    public void versionCheckSaysLatestOrOffersTheNewerVersion() throws Exception {
        SimpleBackActivity page = settings(login(AMING, "123456"));
        View setting = fragment(page, SettingFragment.class).getView();
        CommonItemView version = (CommonItemView) setting.findViewById(R.id.version_civ);
        assertEquals("V1.0", version.getTvTag().getText().toString());
        version.performClick();
        waitForToast("已是最新版本");
        // A current version only toasts, and no dialog is created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Setting this property to 2 makes the next check report a version newer than the
        // installed 1.0, so a dialog appears instead of the toast.
        System.setProperty("umeng.update.latest", "2");
        version.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aboutUsShowsTheAppAndItsVersion() throws Exception {
        SimpleBackActivity page = settingsRow(R.id.about_us_civ);
        View about = fragment(page, AboutFragment.class).getView();
        // The title bar shows the about-us title string, read from resources so the check does not
        // depend on its wording.
        assertEquals(page.getString(R.string.title_aboutus), text(page.findViewById(R.id.titleView), R.id.titleTx));
        assertEquals("版本号：V1.0", text(about, R.id.version_tv));
    }

    @Test
    public void logOutAsksFirstThenReturnsToLogin() throws Exception {
        HomeActivity home = login(AMING, "123456");
        SimpleBackActivity page = settings(home);
        View setting = fragment(page, SettingFragment.class).getView();
        setting.findViewById(R.id.login_out_civ).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation is the app's InquiryDialog, titled with the logout prompt.
        assertTrue(ask instanceof InquiryDialog);
        assertEquals(page.getString(R.string.login_out_tips), shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Copied into an effectively final variable, so the lambda can read it while ask is
        // reassigned.
        AlertDialog cancelled = ask;
        waitFor(() -> !cancelled.isShowing());
        // The negative button only dismisses the dialog; nothing is started.
        assertNull(shadowOf(page).getNextStartedActivity());

        setting.findViewById(R.id.login_out_civ).performClick();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        // The second dialog can't be dismissed by Back or an outside tap, so a button must be
        // chosen.
        assertFalse(shadowOf(ask).isCancelable());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> page.isFinishing());
        assertFalse(ask.isShowing());
        // Confirming stops push, finishes both the settings page and home, opens login and clears
        // the stored login.
        assertTrue(JPushInterface.isPushStopped(page));
        assertTrue(home.isFinishing());
        next(page, LoginActivity.class);
        assertFalse(UserInfoDao.instance(page).isUserLoginIn());
    }
}
