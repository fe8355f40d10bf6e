/*
 * Checks how LoginActivity.handleResult judges a ResponseResult. Each case feeds a reply with a
 * chosen code and message, then reads the return value, the latest toast through ShadowToast, and
 * any activity the screen started. The last case instead stops the harness's server and submits a
 * real login, so the request itself fails.
 */
package com.torvitro.base;

import com.torvitro.AppHarness;
import com.torvitro.R;
import com.torvitro.activity.LoginActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How a reply is judged and shown, the rules every request rests on.
 */
public class RequestRulesTest extends AppHarness {

    /**
     * Only the code and the message are set, so each case turns on those two fields alone.
     */
    private static ResponseResult reply(int code, String message) {
        ResponseResult result = new ResponseResult();
        result.setCode(code);
        result.setMessage(message);
        return result;
    }

    @Test
    public void onlyCodeOneIsASuccessAndFailuresShowWhy() {
        LoginActivity screen = start(LoginActivity.class);
        assertTrue(screen.handleResult(reply(1, "ok")));
        assertNull(ShadowToast.getTextOfLatestToast());

        assertFalse(screen.handleResult(reply(0, "手机号已注册")));
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());

        // Code 5 with a blank message is neither success nor the expired-login code. The blank
        // text is not shown; the data_error string is shown instead.
        assertFalse(screen.handleResult(reply(5, " ")));
        assertEquals(screen.getString(R.string.data_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anExpiredLoginClearsTheUserAndOpensLogin() {
        LoginActivity screen = start(LoginActivity.class);
        UserInfoDao.instance(screen).saveUserInfoJson("{\"id\":\"1\"}");
        // A reply with code -999 must wipe the user saved just above and reopen LoginActivity.
        assertFalse(screen.handleResult(reply(-999, "")));
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoDao.instance(screen).getUserInfoFromStr());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedRequestGivesCode102WithTheRequestError() {
        // With the server stopped and set to null, the login call cannot connect, so the test
        // waits for the request_error toast.
        server.stop();
        server = null;
        LoginActivity screen = start(LoginActivity.class);
        submitLogin(screen, "13800000001", "123456");
        waitForToast(screen.getString(R.string.request_error));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
