/*
 * Drives the login screen with three inputs and checks what each one leaves behind: the screen
 * reached, the latest toast, the dialog and the stored user. Seeded credentials reach HomeActivity
 * and store a token and user, a wrong password stays put with nothing stored, and a malformed
 * phone number is refused locally.
 */
package com.torvitro;

import android.app.Dialog;

import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.dao.UserInfoDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in through the login screen against the backend stand-in.
 */
public class LoginTest extends AppHarness {

    @Test
    public void seededUserLogsInAndReachesHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, "13800000001", "123456");
        next(login, HomeActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        UserInfoDao dao = UserInfoDao.instance(login);
        assertEquals("1", dao.getToken());
        assertEquals("阿明", dao.getUserInfoFromStr().getUser_nicename());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, "13800000001", "000000");
        // Taken right after submitting, while the request is still running, so the later check
        // proves that the reply closed this dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitForToast("密码错误");
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Checking the stored user catches a failed login that was still saved.
        assertNull(UserInfoDao.instance(login).getUserInfoFromStr());
    }

    @Test
    public void aBadPhoneNumberIsRefusedBeforeAnyRequest() {
        LoginActivity login = start(LoginActivity.class);
        submitLogin(login, "12345", "123456");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No dialog was ever shown, which is how the test sees that the check ran before any
        // request was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
