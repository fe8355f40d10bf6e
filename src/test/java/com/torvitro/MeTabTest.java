/*
 * Logs in as a seeded user and drives the apprentices tab, the me tab and the SimpleBackActivity
 * pages its rows open: cash withdrawal, shake draw, settings, password, feedback, master list and
 * income list. Each test reads the result from several places: views, the latest toast, the count
 * of shown dialogs, started intents, and the user record that serverUser returns. An unchanged
 * dialog count is taken to mean no request was sent. Later tests cover lifecycle edges, such as
 * replies or timers that arrive after a page is gone, a shake view that is rebuilt, and paging
 * after a failed request. The carousel test sits apart and needs no login.
 */
package com.torvitro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.activity.WebViewDetail;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.bean.StudyRecomment;
import com.torvitro.fragment.ApplyCashFragment;
import com.torvitro.fragment.ApprenticeListFragment;
import com.torvitro.fragment.FeedBackFragment;
import com.torvitro.fragment.HomeFragment;
import com.torvitro.fragment.IncomeListFragment;
import com.torvitro.fragment.MasterListFragment;
import com.torvitro.fragment.SettingFragment;
import com.torvitro.fragment.ShakeFragement;
import com.torvitro.fragment.UpdatePswFragment;
import com.torvitro.fragment.UserCenterFragment;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.TimeFormatUitl;
import com.torvitro.view.PicCarouselView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The apprentices tab, the "me" tab and the pages its rows open, after a login.
 */
public class MeTabTest extends AppHarness {

    /**
     * Phone numbers of the two seeded users; both log in with the same password.
     */
    private static final String AMING = "13800000001";
    private static final String XIAOHONG = "13800000002";

    @Test
    public void apprenticesTabShowsTheInviteCodeAndTheCallersApprentices() throws Exception {
        HomeActivity home = login(AMING, "123456");
        View tab = tab(home, R.id.home_apprentice_rb, ApprenticeListFragment.class);
        ListView list = (ListView) tab.findViewById(R.id.use_listview);
        // The list fills only after its request is answered, so the test waits for both rows
        // before reading them.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("邀请码：1", text(tab, R.id.invite_code_tv));
        assertEquals("小红", text(list.getChildAt(0), R.id.name_tv));
        // The first row's money text repeats the income figure in its description, 8.00.
        assertEquals("收徒1人，累计收益8.00元", text(list.getChildAt(0), R.id.desc_tv));
        assertEquals("8.00", text(list.getChildAt(0), R.id.money_tv));
        assertEquals("老王", text(list.getChildAt(1), R.id.name_tv));

        tab.findViewById(R.id.reward_btn).performClick();
        // The rules button opens the site's rules page in a viewer, as an ACTION_VIEW intent on
        // that URL.
        Intent rules = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rules.getAction());
        assertEquals(UrlPath.SERVER_ADDR_NEW_IP + "site/rules.html", rules.getDataString());

        tab.findViewById(R.id.mack_money_btn).performClick();
        // This button starts no activity; it switches HomeActivity back to its main tab.
        assertTabShown(home, R.id.home_main_rb, HomeFragment.class);
    }

    @Test
    public void meTabShowsTheBalancesAndTheScrollingNotice() throws Exception {
        HomeActivity home = login(AMING, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        assertEquals("UID:1", text(me, R.id.uid_tv));
        // The total balance is the sum of the two parts read below: 20.00 + 5.50 = 25.50.
        assertEquals("25.50", text(me, R.id.money_tv));
        assertEquals("20.00", text(me, R.id.person_money_tv));
        assertEquals("5.50", text(me, R.id.invite_money__tv));
        View notice = me.findViewById(R.id.message_tv);
        // The notice arrives with a later reply, so its visibility is awaited before its text is
        // read.
        waitFor(() -> notice.getVisibility() == View.VISIBLE);
        assertTrue(text(me, R.id.message_tv).startsWith("公告：每日签到可得现金奖励"));
    }

    @Test
    public void dailySignInPaysOnceAndASecondOneTheSameDayIsRefused() throws Exception {
        HomeActivity home = login(AMING, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        // The notice shrinks the scroll view when it comes. Coming while the sign-in dialog's end
        // has put the focus in the scroll view, it makes it scroll, and the scroll takes the pull.
        View notice = me.findViewById(R.id.message_tv);
        waitFor(() -> notice.getVisibility() == View.VISIBLE);
        ImageButton sign = (ImageButton) me.findViewById(R.id.sign_img_btn);
        // The button starts enabled because no sign-in is recorded yet for today.
        assertTrue(sign.isEnabled());
        sign.performClick();
        waitForToast("签到成功，获得0.5元");
        assertFalse(sign.isEnabled());
        // The sign-in reward does not change the shown total; only the refresh below brings the
        // new 26.00.
        assertEquals("25.50", text(me, R.id.money_tv));
        // A late layout change may have scrolled the page; the user pulls from its top.
        PullToRefreshScrollView page = (PullToRefreshScrollView) me.findViewById(R.id.mine_pullRefreshScroview);
        // Scrolling to the top first makes the drag pull the page to refresh instead of scrolling
        // its content.
        page.getRefreshableView().scrollTo(0, 0);
        // A drag of 600 pixels down from near the top starts the refresh, which reloads the
        // balances: 25.50 + 0.5 = 26.00 in total and 20.00 + 0.5 = 20.50 in the first part.
        drag(page, 10, 610);
        waitFor(() -> "26.00".equals(text(me, R.id.money_tv)));
        assertEquals("20.50", text(me, R.id.person_money_tv));

        // Opened again, the tab knows today's sign-in of this user.
        View again = tab(start(HomeActivity.class), R.id.home_user_rb, UserCenterFragment.class);
        assertFalse(again.findViewById(R.id.sign_img_btn).isEnabled());

        // On a phone without that local flag the server refuses.
        RuntimeEnvironment.getApplication().getSharedPreferences("o2oplateno", Context.MODE_PRIVATE)
                .edit().remove(TimeFormatUitl.getToday() + "1").commit();
        View other = tab(start(HomeActivity.class), R.id.home_user_rb, UserCenterFragment.class);
        other.findViewById(R.id.sign_img_btn).performClick();
        waitForToast("今天已经签到过了");
        // After the server refuses, the button is enabled again.
        assertTrue(other.findViewById(R.id.sign_img_btn).isEnabled());
        // The server's balance stays at 26.00, so the refused second sign-in paid nothing.
        assertEquals("26.00", serverUser(AMING).get("money").getAsString());
    }

    @Test
    public void eachRowOfTheMeTabOpensItsTarget() throws Exception {
        HomeActivity home = login(AMING, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        // Each pair holds a row's view id and the SimpleBackPage value its click must put into the
        // started intent.
        int[][] pages = {
                {R.id.apply_cash_uov, SimpleBackPage.APPLY_CASH.getValue()},
                {R.id.jifen_uov, SimpleBackPage.SHAKE.getValue()},
                {R.id.account_setting_uov, SimpleBackPage.SETTING.getValue()},
                {R.id.mentoring_uov, SimpleBackPage.MASTER_LIST.getValue()},
                {R.id.money_detail_uov, SimpleBackPage.INCOME_LIST.getValue()}};
        for (int[] page : pages) {
            me.findViewById(page[0]).performClick();
            // getNextStartedActivity hands each intent out once, so every pass of the loop reads
            // the intent from its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(SimpleBackActivity.class.getName(), intent.getComponent().getClassName());
            // A missing extra reads as 0 and fails the check.
            assertEquals(page[1], intent.getIntExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, 0));
        }

        me.findViewById(R.id.new_begin_course_uov).performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewDetail.class.getName(), guide.getComponent().getClassName());
        // The guide row opens WebViewDetail and passes the page URL in the "urlpath" extra, not as
        // intent data.
        assertEquals(UrlPath.SERVER_ADDR_NEW_IP + "index.php?s=/Home/Public/noob.html", guide.getStringExtra("urlpath"));

        me.findViewById(R.id.want_apprentice_uov).performClick();
        assertTabShown(home, R.id.home_apprentice_rb, ApprenticeListFragment.class);

        // The previous click moved to the apprentices tab, so the me tab is opened again to get a
        // view whose rows can be clicked.
        tab(home, R.id.home_user_rb, UserCenterFragment.class).findViewById(R.id.make_money_uov).performClick();
        assertTabShown(home, R.id.home_main_rb, HomeFragment.class);
    }

    @Test
    public void cashIsPaidWithinTheBalanceAndRefusedOverIt() throws Exception {
        HomeActivity home = login(AMING, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        // The cash form shows the balance as "25.5", without the trailing zero of the me tab's
        // "25.50".
        SimpleBackActivity first = cashPage(home, me, "25.5");
        // A bound WeChat is the default way: no account or name is asked for.
        assertEquals(View.VISIBLE, first.findViewById(R.id.wx_bg).getVisibility());
        int dialogs = ShadowDialog.getShownDialogs().size();
        // 25.51 is one cent over 25.5, which is enough for the local check to refuse it.
        type(first, R.id.amount_et, "25.51");
        click(first, R.id.submit_btn);
        assertEquals("提现金额超过可提现金额", ShadowToast.getTextOfLatestToast());
        // The dialog count is unchanged, so the refusal came before any request.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // A second page pays 20 of the 25.50.
        SimpleBackActivity second = cashPage(home, me, "25.5");
        type(second, R.id.amount_et, "20");
        click(second, R.id.submit_btn);
        waitForToast("提现申请已提交");
        // A successful request closes the page, and the server's balance drops by the amount:
        // 25.50 − 20 = 5.50.
        assertTrue(second.isFinishing());
        assertEquals("5.50", serverUser(AMING).get("money").getAsString());

        // The first page still offers 25.5, but the server checks the balance itself.
        type(first, R.id.amount_et, "10");
        click(first, R.id.submit_btn);
        // The refusal now comes from the server, because 10 exceeds the 5.50 that remains. The
        // page stays open and the balance is unchanged.
        waitForToast("提现金额超过可提现金额");
        assertFalse(first.isFinishing());
        assertEquals("5.50", serverUser(AMING).get("money").getAsString());
    }

    @Test
    public void formsRefuseBadInputBeforeSendingIt() throws Exception {
        HomeActivity home = login(XIAOHONG, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        // This user has no WeChat bound, seen from the Alipay panel showing first.
        SimpleBackActivity cash = cashPage(home, me, "8.0");
        assertEquals(View.VISIBLE, cash.findViewById(R.id.alipay_bg).getVisibility());
        // Tapping the WeChat option only shows a toast and leaves the chosen way as it was.
        click(cash, R.id.wx_iv);
        assertEquals("未关注公众号，暂时不能使用微信提现，请使用支付宝提现", ShadowToast.getTextOfLatestToast());
        click(cash, R.id.alipay_iv);
        assertEquals("请输入支付宝帐号", ((EditText) cash.findViewById(R.id.account_et)).getHint().toString());
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The rows fill one more field each time, so every message in the sequence is the first
        // check that still fails. The last row fails only on the amount, 8.01 against 8.0.
        expectRefusals(cash, new int[]{R.id.account_et, R.id.name_et, R.id.amount_et}, R.id.submit_btn,
                new String[][]{
                        {"", "", "", "请输入帐号"},
                        {"xh@example.com", "", "", "请输入收款人姓名"},
                        {"xh@example.com", "小红", "", "请输入提现金额"},
                        {"xh@example.com", "小红", "8.01", "提现金额超过可提现金额"}});
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Account and name are still typed from the last row, so only the amount needs to change.
        // Paying 8 of 8.0 leaves 0.00 on the server.
        type(cash, R.id.amount_et, "8");
        click(cash, R.id.submit_btn);
        waitForToast("提现申请已提交");
        assertEquals("0.00", serverUser(XIAOHONG).get("money").getAsString());

        // The count is taken again, because the successful request showed a dialog of its own.
        dialogs = ShadowDialog.getShownDialogs().size();
        SimpleBackActivity settings = open(home, me, R.id.account_setting_uov);
        View settingRows = fragment(settings, SettingFragment.class).getView();
        // The password page opens from the settings page's own rows, so the settings activity
        // starts it.
        SimpleBackActivity psw = open(settings, settingRows, R.id.update_psw_civ);
        fragment(psw, UpdatePswFragment.class);
        expectRefusals(psw, new int[]{R.id.old_psw_et, R.id.new_psw_et, R.id.new_two_psw_et}, R.id.sure_btn,
                new String[][]{
                        {"", "", "", "请输入原始密码"},
                        {"123456", "", "", "请输入新密码"},
                        {"123456", "12345", "", "新密码长度为6-32位，请重新输入"},
                        {"123456", "654321", "", "请再次输入新密码"},
                        {"123456", "654321", "654322", "两次输入密码不一样，请重新输入"}});

        SimpleBackActivity feedback = open(settings, settingRows, R.id.feed_back_cv);
        View feedbackForm = fragment(feedback, FeedBackFragment.class).getView();
        // The feedback form submits from its title bar button, rightBut, not from a submit button
        // on the form.
        feedbackForm.findViewById(R.id.rightBut).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // With text typed and no contact given, the next check to fail is the contact check.
        type(feedback, R.id.feed_back_et, "很好用");
        feedbackForm.findViewById(R.id.rightBut).performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        // Nothing in settings, password or feedback sent a request, since no dialog was added
        // since the count was taken.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void shakingThePhoneDrawsAPrizeAndShowsTheServersMessage() throws Exception {
        // The accelerometer is added before login, so the shake page can find one when it
        // registers its listener.
        ShadowSensorManager shadowSensors = sensorsWithAccelerometer();
        HomeActivity home = login(AMING, "123456");
        SimpleBackActivity page = open(home, tab(home, R.id.home_user_rb, UserCenterFragment.class), R.id.jifen_uov);
        View shake = fragment(page, ShakeFragement.class).getView();

        // Two readings, at rest and then a jump of 15 on x and 8 on y, count as one shake.
        shake(shadowSensors);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The pattern is vibrate, pause, vibrate, pause, in milliseconds: 500, 200, 500, 200.
        assertArrayEquals(new long[]{500, 200, 500, 200}, shadowOf(vibrator).getPattern());
        Animation hand = shake.findViewById(R.id.shakeImgUp).getAnimation();
        assertEquals(5, hand.getRepeatCount());
        // The result panel stays hidden until the draw is answered.
        assertEquals(View.INVISIBLE, shake.findViewById(R.id.result_framelayout).getVisibility());
        // Detection pauses until the draw is sent.
        assertTrue(shadowSensors.getListeners().isEmpty());

        // The draw goes out only after the main looper's clock has moved two seconds, and the
        // vibration is cancelled by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Dialog drawing = ShadowDialog.getLatestDialog();
        assertEquals("抽奖中..", ((TextView) drawing.findViewById(R.id.msg)).getText().toString());
        assertTrue(shadowOf(vibrator).isCancelled());
        View result = shake.findViewById(R.id.result_framelayout);
        waitFor(() -> result.getVisibility() == View.VISIBLE);
        String message = text(shake, R.id.result_tv);
        JsonObject user = serverUser(AMING);
        if (message.startsWith("恭喜你抽中了")) {
            // All non-digits are stripped and the rest parsed. A message whose only digits are 5
            // gives 5, and the server's points must then be 120 + 5 = 125.
            int points = Integer.parseInt(message.replaceAll("\\D", ""));
            assertEquals(120 + points, user.get("jifen").getAsInt());
        } else {
            assertEquals("很遗憾，没有抽中，再接再厉！", message);
            // With no prize, the points stay at the seeded 120.
            assertEquals(120, user.get("jifen").getAsInt());
        }
        // When the reply has been shown, the listener is registered again, so the next shake can
        // start a new draw.
        assertFalse(shadowSensors.getListeners().isEmpty());
    }

    @Test
    public void masterAndIncomeListsPageAndShowTheirErrorState() throws Exception {
        HomeActivity home = login(XIAOHONG, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        View masters = fragment(open(home, me, R.id.mentoring_uov), MasterListFragment.class).getView();
        PullToRefreshListView masterList = (PullToRefreshListView) masters.findViewById(R.id.listview);
        // Rows are counted by the tag that rows and not header views carry. This user's master
        // list has exactly one row.
        waitFor(() -> rows(masterList).size() == 1);
        assertEquals("阿明", text(rows(masterList).get(0), R.id.name_tv));
        assertEquals("收徒2人，累计收益45.50元", text(rows(masterList).get(0), R.id.desc_tv));
        // PULL_FROM_START means this list offers refresh only, with no paging.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, masterList.getMode());

        ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        // The active network is saved so that it can be restored after the offline check.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the income page shows its error view instead of sending a
        // request.
        network.setActiveNetworkInfo(null);
        SimpleBackActivity incomePage = open(home, me, R.id.money_detail_uov);
        View incomes = fragment(incomePage, IncomeListFragment.class).getView();
        assertEquals(incomePage.getString(R.string.error_view_network_error_click_to_refresh),
                text(incomes, R.id.tv_error_layout));
        network.setActiveNetworkInfo(connected);
        // A click on the error view retries now that the network is back.
        incomes.findViewById(R.id.error_layout).performClick();
        PullToRefreshListView incomeList = (PullToRefreshListView) incomes.findViewById(R.id.listview);
        waitFor(() -> count(incomeList) > 0);
        // The first page holds 10 rows, and the error view is gone.
        assertEquals(10, count(incomeList));
        assertEquals(View.GONE, incomes.findViewById(R.id.error_layout).getVisibility());
        View newest = rows(incomeList).get(0);
        assertEquals("摇一摇抽中5积分", text(newest, R.id.title_tv));
        assertEquals("5", text(newest, R.id.price_tv));
        assertTrue(text(newest, R.id.time_tv).matches("2024-05-0\\d \\d\\d:\\d\\d"));
        // Income rows keep the server's number formatting: whole points appear as "5" and cash as
        // "1.00".
        assertEquals("1.00", text(rows(incomeList).get(1), R.id.price_tv));
        // BOTH allows refresh from the top and loading more from the bottom.
        assertEquals(PullToRefreshBase.Mode.BOTH, incomeList.getMode());

        pullUp(incomeList);
        // The switch away from BOTH marks the end of loading. Here 10 + 4 = 14 rows, and the list
        // drops to PULL_FROM_START because no further page is offered.
        waitFor(() -> incomeList.getMode() != PullToRefreshBase.Mode.BOTH);
        assertEquals(14, count(incomeList));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, incomeList.getMode());
    }

    @Test
    public void rewardButtonDoesNothingBeforeTheApprenticesArrive() throws Exception {
        HomeActivity home = home();
        // With no network, the apprentices never load, so the reward button has nothing to act on.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View tab = tab(home, R.id.home_apprentice_rb, ApprenticeListFragment.class);
        tab.findViewById(R.id.reward_btn).performClick();
        // No activity starts, unlike the logged-in case that opens the rules page.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anApprenticesReplyAfterLeavingHomeIsDropped() throws Exception {
        // The user is stored directly rather than logged in, so the apprentices request is the
        // only one in flight.
        storeSeedUser();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.home_apprentice_rb).performClick();
        // Running the pending transactions makes the apprentices fragment create its view and send
        // its request at once.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // The reply waits on the main looper while the user leaves.
        answered();
        controller.pause().stop().destroy();
        // The queued reply now runs against a destroyed activity. The test has no assertion and
        // passes as long as this step throws nothing.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aShakePageWhoseViewIsRemadeListensOnceAndNotWithoutAView() throws Exception {
        ShadowSensorManager sensors = sensorsWithAccelerometer();
        SimpleBackActivity page = shakePage().get();
        FragmentManager manager = page.getSupportFragmentManager();
        ShakeFragement shake = fragment(page, ShakeFragement.class);
        // Detaching destroys the fragment's view, but the fragment stays in the manager.
        manager.beginTransaction().detach(shake).commit();
        manager.executePendingTransactions();
        // A shake while detached must neither start a draw nor register a listener, because the
        // fragment has no view.
        shake(sensors);
        manager.beginTransaction().attach(shake).commit();
        manager.executePendingTransactions();
        // After the view is rebuilt, exactly one listener is registered, not one left from before
        // plus a new one.
        assertEquals(1, sensors.getListeners().size());
    }

    @Test
    public void leavingTheShakePageWithinTwoSecondsDropsTheDraw() throws Exception {
        ShadowSensorManager sensors = sensorsWithAccelerometer();
        ActivityController<SimpleBackActivity> page = shakePage();
        fragment(page.get(), ShakeFragement.class);
        shake(sensors);
        // The page is destroyed before the two-second timer runs out.
        page.pause().stop().destroy();
        // The clock then moves past the timer, and no listener may come back for a page that no
        // longer exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void alipayChosenWithWeChatBoundStillAsksForAccountAndName() throws Exception {
        HomeActivity home = login(AMING, "123456");
        SimpleBackActivity cash = cashPage(home, tab(home, R.id.home_user_rb, UserCenterFragment.class), "25.5");
        // Choosing Alipay while WeChat is bound must still require an account, so the refusal
        // comes before the amount is looked at.
        click(cash, R.id.alipay_iv);
        type(cash, R.id.amount_et, "10");
        click(cash, R.id.submit_btn);
        assertEquals("请输入帐号", ShadowToast.getTextOfLatestToast());
        // The server's balance is unchanged, so nothing was sent.
        assertEquals("25.50", serverUser(AMING).get("money").getAsString());
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsNoAmount() throws Exception {
        HomeActivity home = login(AMING, "123456");
        SimpleBackActivity cash = cashPage(home, tab(home, R.id.home_user_rb, UserCenterFragment.class), "25.5");
        // A lone "." is treated the same as an empty amount and is not sent as zero.
        type(cash, R.id.amount_et, ".");
        click(cash, R.id.submit_btn);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    /** The shake page, opened as the me tab opens it. */
    private static ActivityController<SimpleBackActivity> shakePage() {
        // Builds the same intent a me tab row would start, so the shake page can be tested without
        // a login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, SimpleBackPage.SHAKE.getValue());
        return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup();
    }

    /** Waits, without handling them, until the app's requests are answered. */
    private static void answered() throws InterruptedException {
        // Polls requestRunning every 50 milliseconds and fails with "timed out" after 10 seconds.
        // Nothing here idles the main looper, so the replies' callbacks stay queued on it.
        long end = System.currentTimeMillis() + 10000;
        while (requestRunning()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** After a tap that leads to another tab: that tab is checked and its fragment shown. */
    private static void assertTabShown(HomeActivity home, int tabId, Class<? extends Fragment> cls) {
        assertTrue(((RadioButton) home.findViewById(tabId)).isChecked());
        // The checked radio button is read at once, but the fragment swap can lag, so the shown
        // fragment is awaited.
        waitFor(() -> cls.isInstance(shown(home)));
    }

    /** Opens the cash page from the me tab, once it shows this balance. */
    private static SimpleBackActivity cashPage(HomeActivity home, View me, String balance) throws Exception {
        SimpleBackActivity page = open(home, me, R.id.apply_cash_uov);
        View form = fragment(page, ApplyCashFragment.class).getView();
        // Waiting for the balance makes sure the form has its reply before a test types into it;
        // the string must match the form's format, such as "25.5".
        waitFor(() -> balance.equals(text(form, R.id.money_tv)));
        return page;
    }

    /**
     * For each row: types its values into the form's fields, submits, and expects the row's last
     * value as the toast.
     */
    private static void expectRefusals(Activity form, int[] fields, int submit, String[][] rows) {
        // Every row must hold one more value than there are fields, and the extra last value is
        // the expected toast. Each row types into every field, so an empty value clears what an
        // earlier row left there.
        for (String[] row : rows) {
            for (int i = 0; i < fields.length; i++) {
                type(form, fields[i], row[i]);
            }
            click(form, submit);
            assertEquals(row[fields.length], ShadowToast.getTextOfLatestToast());
        }
    }

    /** Rows in a list's adapter. */
    private static int count(PullToRefreshListView list) {
        ListView view = list.getRefreshableView();
        // The adapter also counts header and footer views, which are subtracted here. For example,
        // 12 entries with 1 header and 1 footer give 10 rows.
        return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    /** The rows a list shows (not its header or footer views). */
    private static List<View> rows(PullToRefreshListView list) {
        List<View> rows = new ArrayList<>();
        ListView view = list.getRefreshableView();
        // Only views laid out as children are visited, so rows scrolled out of view are not in the
        // list.
        for (int i = 0; i < view.getChildCount(); i++) {
            // A child counts only when its tag is set; the tests use this to leave out the list's
            // header and footer views.
            if (view.getChildAt(i).getTag() != null) {
                rows.add(view.getChildAt(i));
            }
        }
        return rows;
    }

    /** The phone's sensors, with an accelerometer among them. */
    private static ShadowSensorManager sensorsWithAccelerometer() {
        ShadowSensorManager sensors = shadowOf(sensorManager());
        // The shadow takes the sensor, so later getDefaultSensor calls for the accelerometer find
        // it.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return sensors;
    }

    /** Shakes the phone: at rest, then a sharp move. */
    private static void shake(ShadowSensorManager sensors) {
        Sensor accelerometer = sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Each reading goes to every listener that is registered when it is sent. With no listener
        // registered, nothing happens.
        for (float[] values : new float[][]{{0f, 0f, 9.8f}, {15f, 8f, 9.8f}}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build());
        }
    }

    /**
     * Looked up from the application context each time, so all the helpers share one SensorManager
     * and its shadow.
     */
    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }
    @Test
    public void aCarouselGivenNewPicturesShowsOnlyThem() {
        // A bare Activity hosts the carousel, so this test needs neither a login nor the server.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PicCarouselView carousel = new PicCarouselView(activity);
        activity.setContentView(carousel);
        carousel.showCarouselView(activity, activity, Arrays.asList(new StudyRecomment(), new StudyRecomment()));
        ViewPager pager = (ViewPager) carousel.findViewById(R.id.viewPager);
        // Two pictures give two pages, and the first page's view is kept so that it can be
        // compared later.
        waitFor(() -> pager.getChildCount() == 2);
        View old = pager.getChildAt(0);
        carousel.notifyDataSetChanged(Collections.singletonList(new StudyRecomment()));
        // Stopping the automatic play keeps the pager from moving pages while the test waits for
        // layout to settle.
        carousel.stopPlay();
        waitFor(() -> !pager.isLayoutRequested());
        assertEquals(1, pager.getChildCount());
        // The single child must be a new view, showing that the old pages were dropped rather than
        // reused.
        assertTrue(pager.getChildAt(0) != old);
    }

    @Test
    public void incomeListIsEnabledAgainAfterAFailedPageAndAsksForThatPageAgain() throws Exception {
        HomeActivity home = login(XIAOHONG, "123456");
        View me = tab(home, R.id.home_user_rb, UserCenterFragment.class);
        View incomes = fragment(open(home, me, R.id.money_detail_uov), IncomeListFragment.class).getView();
        PullToRefreshListView incomeList = (PullToRefreshListView) incomes.findViewById(R.id.listview);
        waitFor(() -> count(incomeList) == 10);

        // With the server stopped, the next page request fails.
        server.stop();
        pullUp(incomeList);
        waitFor(() -> !incomeList.isRefreshing());
        // The failed request must end the refresh and leave the list enabled, with its first 10
        // rows kept.
        assertTrue(incomeList.isEnabled());
        assertEquals(10, count(incomeList));

        server.start(PORT);
        pullUp(incomeList);
        // After the restart, the next pull loads the page that failed and brings the list to 10 +
        // 4 = 14. A page skipped because of the failure would give a different count.
        waitFor(() -> count(incomeList) == 14);
        assertTrue(incomeList.isEnabled());
    }
}
