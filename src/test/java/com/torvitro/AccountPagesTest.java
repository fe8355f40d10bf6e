/*
 * Drives the account pages end to end from LoginActivity: registering, completing the profile,
 * recovering a password, and the two pages opened by hand through UIHelper.showSimpleBack. Each
 * test types into fields, clicks, waits for toasts, and then checks the local user store
 * (UserInfoDao) and the server object's records: its users, its last SMS per phone and its outbox.
 * The register and recovery flows read the code or the new password from the text the server sent,
 * so requestCode must run before typeCode.
 */
package com.torvitro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.utils.UIHelper;
import com.torvitro.view.CommonRuleInputView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pages opened from the login screen: register with an SMS code, complete the info, find the
 * password; and the two pages nothing in the app opens (UPDATE_FIND_PSW, VCODE_LOGIN).
 */
public class AccountPagesTest extends AppHarness {

    /**
     * No account exists for this phone, so registering it succeeds.
     */
    private static final String NEW_PHONE = "13700000009";
    /**
     * This phone already has an account: registering it is refused, while recovery, password
     * change and login accept it.
     */
    private static final String SEEDED_PHONE = "13800000001";

    @Test
    public void newUserRegistersCompletesInfoAndReachesHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        SimpleBackActivity register = registerPage(login);
        assertEquals("注册", text(register, R.id.titleTx));
        requestCode(register, R.id.vcode_tv, NEW_PHONE, "请等待接受验证码");
        // Once the countdown is running, the code button stays disabled.
        assertFalse(register.findViewById(R.id.vcode_tv).isEnabled());

        typeCode(register, NEW_PHONE);
        type(register, R.id.psw_et, "abc123");
        type(register, R.id.two_psw_et, "abc123");
        click(register, R.id.next_btn);
        waitForToast("恭喜注册成功");
        // Registration stores the new user locally before the profile page opens.
        assertEquals(NEW_PHONE, UserInfoDao.instance(login).getUserInfoFromStr().getUser_tel());
        SimpleBackActivity complete = next(register, SimpleBackActivity.class);
        assertEquals("完善资料", text(complete, R.id.titleTx));
        CommonRuleInputView sexRow = (CommonRuleInputView) complete.findViewById(R.id.sex_civ);
        assertEquals(NEW_PHONE, ((CommonRuleInputView) complete.findViewById(R.id.tel_civ)).getItemContent());
        // A new user's sex row shows 男 until one is picked.
        assertEquals("男", sexRow.getItemContent());

        ((CommonRuleInputView) complete.findViewById(R.id.nick_civ)).getEditText().setText("小新");
        // The user taps the value shown in the sex row and turns the wheel one item on.
        tap(sexRow.getEditText());
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the tap opened no chooser", chooser != null && chooser.isShowing());
        assertEquals("请选择性别", text(chooser.getContentView(), R.id.title));
        View wheel = chooser.getContentView().findViewById(R.id.wheelView);
        // Moves the finger 50 dp up. That is more than one item height (18 sp × 2.2 ≈ 40 dp at
        // font scale 1) and less than two, so the wheel should advance one item.
        drag(wheel, 200, 200 - 50 * wheel.getResources().getDisplayMetrics().density);
        // performClick returns true only when a click listener ran; here the ok listener also
        // closes the popup.
        assertTrue(chooser.getContentView().findViewById(R.id.ok).performClick());
        assertFalse(chooser.isShowing());
        assertEquals("女", sexRow.getItemContent());

        click(complete, R.id.complete_btn);
        waitForToast("完善成功");
        assertTrue(complete.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(complete).getResultCode());
        JsonObject user = serverUser(NEW_PHONE);
        assertEquals("小新", user.get("user_nicename").getAsString());
        // On the server, 女 is stored as sex 2.
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("小新", UserInfoDao.instance(login).getUserInfoFromStr().getUser_nicename());

        // Handing the profile page's OK result back to register makes register open HomeActivity;
        // both it and login then finish.
        returnResult(register, complete);
        next(register, HomeActivity.class);
        assertTrue(login.isFinishing() && register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsSentBySmsAndLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_psw_tv);
        SimpleBackActivity find = next(login, SimpleBackActivity.class);
        assertEquals("找回密码", text(find, R.id.titleTx));
        requestCode(find, R.id.vcode_btn, SEEDED_PHONE, "验证码已发送，请注意查收");

        typeCode(find, SEEDED_PHONE);
        click(find, R.id.sure_btn);
        waitForToast("新密码已通过短信发送，请查收");
        assertTrue(find.isFinishing());
        // Captures the word characters between 新密码为 and the full-width comma, taken as the new
        // password.
        Matcher sms = Pattern.compile("新密码为(\\w+)，").matcher(server.lastSms(SEEDED_PHONE));
        assertTrue(sms.find());

        submitLogin(login, SEEDED_PHONE, sms.group(1));
        next(login, HomeActivity.class);
        // A successful login stores the token that the server returns for this account.
        assertEquals("1", UserInfoDao.instance(login).getToken());
    }

    @Test
    public void completingInfoWithoutPickingKeepsTheSexShown() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Seeds the local user from this server account, whose sex shows as 女 in the row below.
        UserInfoDao.instance(login).saveUserInfoJson(server.userJson("13800000002"));
        UIHelper.showSimpleBack(login, SimpleBackPage.COMPLETE_INFO);
        SimpleBackActivity complete = next(login, SimpleBackActivity.class);
        assertEquals("女", ((CommonRuleInputView) complete.findViewById(R.id.sex_civ)).getItemContent());
        ((CommonRuleInputView) complete.findViewById(R.id.nick_civ)).getEditText().setText("红红");
        click(complete, R.id.complete_btn);
        waitForToast("完善成功");
        // With no pick, the sex already shown (2, 女) is what gets saved.
        assertEquals(2, UserInfoDao.instance(login).getUserInfoFromStr().getSex());
    }

    @Test
    public void eachFormRefusesBadInputInOrderBeforeAnyRequest() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        SimpleBackActivity register = registerPage(login);
        // Ten digits, one short of a phone number.
        type(register, R.id.phone_et, "1370000000");
        clickAndExpect(register, R.id.vcode_tv, "请输入正确的手机号码");
        clickAndExpect(register, R.id.next_btn, "请输入正确的手机号码");
        type(register, R.id.phone_et, NEW_PHONE);
        clickAndExpect(register, R.id.next_btn, "请输入验证码");
        type(register, R.id.vcode_et, "123456");
        clickAndExpect(register, R.id.next_btn, "请输入密码");
        // Five characters, one under the 6-32 range.
        type(register, R.id.psw_et, "abc12");
        clickAndExpect(register, R.id.next_btn, "请再次输入密码");
        type(register, R.id.two_psw_et, "abc123");
        // Both password fields are length-checked before they are compared, as this and the next
        // case show.
        clickAndExpect(register, R.id.next_btn, "密码长度为6-32位，请重新输入");
        type(register, R.id.psw_et, "abc123");
        type(register, R.id.two_psw_et, "abc12");
        clickAndExpect(register, R.id.next_btn, "密码长度为6-32位，请重新输入");
        type(register, R.id.two_psw_et, "abc124");
        clickAndExpect(register, R.id.next_btn, "两次输入密码不一样，请重新输入");

        click(login, R.id.forget_psw_tv);
        SimpleBackActivity find = next(login, SimpleBackActivity.class);
        clickAndExpect(find, R.id.vcode_btn, "请输入正确的手机号码");
        clickAndExpect(find, R.id.sure_btn, "请输入正确的手机号码");
        type(find, R.id.phone_et, SEEDED_PHONE);
        clickAndExpect(find, R.id.sure_btn, "请输入验证码");

        SimpleBackActivity update = updateFindPsw(login);
        clickAndExpect(update, R.id.sure_btn, "请输入新密码");
        type(update, R.id.new_psw_et, "abc12");
        clickAndExpect(update, R.id.sure_btn, "新密码长度为6-32位，请重新输入");
        type(update, R.id.new_psw_et, "abc123");
        clickAndExpect(update, R.id.sure_btn, "请再次输入新密码");
        type(update, R.id.new_psw_two_et, "abc124");
        clickAndExpect(update, R.id.sure_btn, "两次输入密码不一样，请重新输入");

        UserInfoDao.instance(login).saveUserInfoJson(server.userJson(SEEDED_PHONE));
        UIHelper.showSimpleBack(login, SimpleBackPage.COMPLETE_INFO);
        SimpleBackActivity complete = next(login, SimpleBackActivity.class);
        clickAndExpect(complete, R.id.complete_btn, "请输入昵称");

        // No progress dialog and no SMS: none of the refusals above reached the server.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void serverRefusalsKeepTheUserOnThePage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        SimpleBackActivity register = registerPage(login);
        // A phone that already has an account is refused even with its right code.
        requestCode(register, R.id.vcode_tv, SEEDED_PHONE, "请等待接受验证码");
        typeCode(register, SEEDED_PHONE);
        type(register, R.id.psw_et, "abc123");
        type(register, R.id.two_psw_et, "abc123");
        click(register, R.id.next_btn);
        waitForToast("该手机号已注册");
        // A code never sent to this phone.
        type(register, R.id.phone_et, NEW_PHONE);
        click(register, R.id.next_btn);
        waitForToast("验证码错误");
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(UserInfoDao.instance(login).getUserInfoFromStr());

        click(login, R.id.forget_psw_tv);
        SimpleBackActivity find = next(login, SimpleBackActivity.class);
        type(find, R.id.phone_et, SEEDED_PHONE);
        type(find, R.id.vcode_et, "999999");
        click(find, R.id.sure_btn);
        waitForToast("验证码错误");
        assertFalse(find.isFinishing());
        // Only the one code request in this test sent an SMS; the wrong code sent none.
        assertEquals(1, server.outbox().size());
    }

    @Test
    public void unlinkedPagesDoWhatTheirCodeSays() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The code-login page has no layout: only the title is shown.
        UIHelper.showSimpleBack(login, SimpleBackPage.VCODE_LOGIN);
        SimpleBackActivity vcodeLogin = next(login, SimpleBackActivity.class);
        assertEquals("验证码登录", text(vcodeLogin, R.id.titleTx));
        // Only the page title is shown, since the container holds no child views.
        assertEquals(0, ((ViewGroup) vcodeLogin.findViewById(R.id.container)).getChildCount());

        SimpleBackActivity update = updateFindPsw(login);
        assertEquals("修改密码", text(update, R.id.titleTx));
        type(update, R.id.new_psw_et, "newpass1");
        type(update, R.id.new_psw_two_et, "newpass1");
        click(update, R.id.sure_btn);
        waitForToast("恭喜修改密码成功");
        assertTrue(update.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // The result intent flags the change with updateSuccess=true.
        assertTrue(shadowOf(update).getResultIntent().getBooleanExtra("updateSuccess", false));
        // The page changed the password of the phone passed in its arguments, so the new password
        // now logs that phone in.
        submitLogin(login, SEEDED_PHONE, "newpass1");
        next(login, HomeActivity.class);
    }

    /** Asks the page to text a code to phone, and waits for the button's countdown to start. */
    private static void requestCode(Activity page, int button, String phone, String toast) {
        type(page, R.id.phone_et, phone);
        click(page, button);
        waitForToast(toast);
        // The label reads 59秒 once the first countdown tick has run.
        waitFor(() -> "59秒".equals(text(page, button)));
    }

    /** Types the code last texted to phone. */
    private static void typeCode(Activity page, String phone) {
        // Keeps only the digits of the phone's last SMS, taken as the code.
        type(page, R.id.vcode_et, server.lastSms(phone).replaceAll("\\D", ""));
    }

    /** Opens the register page from the login screen. */
    private static SimpleBackActivity registerPage(LoginActivity login) throws Exception {
        click(login, R.id.register_btn);
        return next(login, SimpleBackActivity.class);
    }

    /** Opens UPDATE_FIND_PSW for the seeded phone (no screen of the app opens it). */
    private static SimpleBackActivity updateFindPsw(LoginActivity login) throws Exception {
        Bundle args = new Bundle();
        // The page reads the phone under the key "phone".
        args.putSerializable("phone", SEEDED_PHONE);
        UIHelper.showSimpleBack(login, SimpleBackPage.UPDATE_FIND_PSW, args);
        return next(login, SimpleBackActivity.class);
    }

    private static void clickAndExpect(Activity activity, int id, String toast) {
        // Clears earlier toasts so that the assertion reads the toast from this click.
        ShadowToast.reset();
        click(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondCodeRequestBeforeTheFirstTickKeepsOneCountdown() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        SimpleBackActivity register = registerPage(login);
        type(register, R.id.phone_et, NEW_PHONE);
        click(register, R.id.vcode_tv);
        // The user taps again before the first tick turns the button off.
        assertTrue(register.findViewById(R.id.vcode_tv).isEnabled());
        click(register, R.id.vcode_tv);
        // 2.5 s on, one countdown shows 58 (57 if late); two would show 56 or less.
        long end = System.currentTimeMillis() + 2500;
        waitForToast("请等待接受验证码");
        waitFor(() -> System.currentTimeMillis() >= end);
        String left = text(register, R.id.vcode_tv);
        assertTrue(left, left.equals("58秒") || left.equals("57秒"));
    }
}
