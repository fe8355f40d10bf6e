/*
 * Each test builds home either as the stored seed user or as a user written into the store by the
 * test, then drives it through its views, touch events, back presses and the main looper, and
 * asserts on the tabs, rows, pull modes, error layouts and toasts. Outages are made by stopping
 * the shared backend and starting it again on the same PORT, and being offline by clearing the
 * shadow ConnectivityManager's active network; each test that does either restores it before the
 * retry it checks. The Me tab's tip dot is detected by drawing the button onto a bitmap canvas and
 * asking the shadow canvas whether a circle was drawn.
 */
package com.torvitro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.LoginActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.fragment.ApprenticeListFragment;
import com.torvitro.fragment.HomeFragment;
import com.torvitro.fragment.UserCenterFragment;
import com.torvitro.http.UrlPath;
import com.torvitro.view.EmptyLayout;
import com.torvitro.view.PagerSlidingTabStrip;
import com.torvitro.view.TipButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home after a login: the bottom tabs, the category tabs with their task lists, and leaving.
 */
public class HomeScreenTest extends AppHarness {

    /** The layout a list's page shows over it while loading, on an error or with no rows. */
    private static EmptyLayout errorLayout(PullToRefreshListView list) {
        // The error layout is a sibling of the list inside the page, so it is looked up from the
        // list's parent rather than inside the list.
        return (EmptyLayout) ((View) list.getParent()).findViewById(R.id.error_layout);
    }

    /** Whether the button draws its red tip dot. */
    private static boolean showsTip(TipButton button) {
        // The 200 x 200 bitmap only needs to be big enough to draw on; the shadow canvas records
        // draw calls, so hasDrawnCircle tells whether draw called drawCircle.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        button.draw(canvas);
        return shadowOf(canvas).hasDrawnCircle();
    }

    /** Posts the form to the server as the app does. */
    private static void post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Setting doOutput makes the request a POST with the UTF-8 form as its body; asking for
        // the response code sends it, and anything but 200 fails the test.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }

    @Test
    public void bottomTabsSwitchPagesAndOpeningMeClearsTheUpdateTip() {
        // Set before home is built; the harness clears it again before each test, so no other test
        // sees the tip.
        System.setProperty("umeng.update.latest", "2");
        HomeActivity home = home();
        TipButton me = (TipButton) home.findViewById(R.id.home_user_rb);
        // The tip is waited for rather than asserted, since it may only appear once home's
        // start-up work has been idled.
        waitFor(() -> showsTip(me));
        assertTrue(shown(home) instanceof HomeFragment);
        HomeFragment homeFragment = fragment(home, HomeFragment.class);

        tab(home, R.id.home_apprentice_rb, ApprenticeListFragment.class);
        assertTrue(homeFragment.isHidden());
        // Switching to another tab leaves the tip in place; only opening Me clears it, as the next
        // step checks.
        assertTrue(showsTip(me));

        tab(home, R.id.home_user_rb, UserCenterFragment.class);
        assertTrue(fragment(home, ApprenticeListFragment.class).isHidden());
        assertFalse(showsTip(me));

        tab(home, R.id.home_main_rb, HomeFragment.class);
        // assertSame shows that home's fragment was hidden and shown again, not built anew.
        assertSame(homeFragment, fragment(home, HomeFragment.class));
        assertTrue(fragment(home, UserCenterFragment.class).isHidden());
    }

    @Test
    public void categoriesFromTheServerEachListTheirTasksPageByPage() {
        HomeActivity home = home();
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) home.findViewById(R.id.tabs);
        // The four tab views exist only once the server's category reply has been handled.
        waitFor(() -> tabs.tabsContainer.getChildCount() == 4);
        int blue = home.getResources().getColor(R.color.blue);
        int grey = home.getResources().getColor(R.color.black_8b);
        String[] names = {"推荐", "资讯", "生活", "视频"};
        for (int i = 0; i < 4; i++) {
            TextView tab = (TextView) tabs.tabsContainer.getChildAt(i);
            assertEquals(names[i], tab.getText().toString());
            // Only the selected tab, the first one at start, is blue; the others use black_8b.
            assertEquals(i == 0 ? blue : grey, tab.getCurrentTextColor());
        }

        // 推荐: 7 tasks, 5 a page, under its ad.
        PullToRefreshListView recommended = list(home, "1");
        waitFor(() -> titles(recommended).size() == 5);
        // With two header views, the first task row is child 2 while the list is at its top.
        assertEquals(2, recommended.getRefreshableView().getHeaderViewsCount());
        ListView rows = recommended.getRefreshableView();
        waitFor(() -> rows.getChildCount() > 2);
        assertEquals("转发春季踏青攻略", text(rows.getChildAt(2), R.id.title_tv));
        assertEquals("佣金：0.10", text(rows.getChildAt(2), R.id.commission_tv));
        // The mode is BOTH while more pages may follow; once all 7 of 7 are loaded it drops to
        // PULL_FROM_START, so no further pull-up is offered.
        assertEquals(PullToRefreshBase.Mode.BOTH, recommended.getMode());

        pullUp(recommended);
        waitFor(() -> titles(recommended).size() == 7);
        assertEquals("新手理财入门指南", titles(recommended).get(6));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, recommended.getMode());

        pullDown(recommended);
        // A pull-down reloads page one only, so the list drops from 7 rows back to 5, with the
        // same two headers.
        waitFor(() -> titles(recommended).size() == 5);
        assertEquals(2, recommended.getRefreshableView().getHeaderViewsCount());
        assertEquals(PullToRefreshBase.Mode.BOTH, recommended.getMode());

        // 资讯 takes 10 a page: its 3 tasks are the last page.
        tabs.tabsContainer.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(blue, ((TextView) tabs.tabsContainer.getChildAt(1)).getCurrentTextColor());
        assertEquals(grey, ((TextView) tabs.tabsContainer.getChildAt(0)).getCurrentTextColor());
        PullToRefreshListView news = list(home, "2");
        // 3 tasks are fewer than a page of 10, so the first load is already the last one and
        // pull-up is never enabled, hence PULL_FROM_START.
        waitFor(() -> titles(news).size() == 3);
        assertEquals("本地新闻：地铁新线开通", titles(news).get(0));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, news.getMode());

        // 视频 has no tasks.
        tabs.tabsContainer.getChildAt(3).performClick();
        PullToRefreshListView videos = list(home, "4");
        EmptyLayout empty = errorLayout(videos);
        // State 3 is the one in which the layout shows the no-data text, as the asserts below
        // confirm.
        waitFor(() -> empty.getErrorState() == 3);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(home.getString(R.string.error_view_no_data),
                text(empty, R.id.tv_error_layout));
    }

    @Test
    public void loadsThatFailShowTheErrorStateAndATapRetries() throws Exception {
        // Stopping the server before home is built makes its very first category request fail.
        server.stop();
        HomeActivity home = home();
        EmptyLayout categoriesError = (EmptyLayout) fragment(home, HomeFragment.class).getView()
                .findViewById(R.id.error_layout);
        waitFor(() -> categoriesError.getErrorState() == 1);
        assertEquals(View.VISIBLE, categoriesError.getVisibility());
        // The failed request shows the error layout and also toasts request_error.
        assertEquals(home.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());

        server.start(PORT);
        // A tap on the error layout retries the category request; performClick returns true only
        // when a click listener is set.
        assertTrue(categoriesError.performClick());
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) home.findViewById(R.id.tabs);
        waitFor(() -> tabs.tabsContainer.getChildCount() == 4);
        assertEquals(View.GONE, categoriesError.getVisibility());
        waitFor(() -> titles(list(home, "1")).size() == 5);

        // 生活 is first loaded while the server is down.
        server.stop();
        tabs.tabsContainer.getChildAt(2).performClick();
        PullToRefreshListView life = list(home, "3");
        EmptyLayout error = errorLayout(life);
        // A first load of this list that fails leaves it in state 3 with no rows, as the test
        // expects.
        waitFor(() -> error.getErrorState() == 3);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(titles(life).isEmpty());

        server.start(PORT);
        assertTrue(error.performClick());
        // The tap switches the layout to state 2 at once, before any reply comes, so this is
        // checked without waiting.
        assertEquals(2, error.getErrorState());
        waitFor(() -> titles(life).size() == 5);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("收纳达人的厨房整理法", titles(life).get(0));
    }

    @Test
    public void offlineAPullUpSaysSoAndAListWaitsForTheNetwork() {
        HomeActivity home = home();
        PullToRefreshListView recommended = list(home, "1");
        waitFor(() -> titles(recommended).size() == 5);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app's connectivity check sees none; online is kept so it can
        // be restored later.
        shadowOf(cm).setActiveNetworkInfo(null);

        pullUp(recommended);
        // No wait is needed, because the toast is already set and refreshing is already off when
        // the drag returns; the idle below confirms that no rows get added.
        assertEquals("没有可用的网络", ShadowToast.getTextOfLatestToast());
        assertFalse(recommended.isRefreshing());
        ShadowLooper.idleMainLooper();
        assertEquals(5, titles(recommended).size());

        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) home.findViewById(R.id.tabs);
        tabs.tabsContainer.getChildAt(2).performClick();
        PullToRefreshListView life = list(home, "3");
        EmptyLayout error = errorLayout(life);
        // Idling 200 ms of looper time runs the new list's first load, which offline stops at
        // state 1 with the click-to-refresh network text.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, error.getErrorState());
        assertEquals(home.getString(R.string.error_view_network_error_click_to_refresh),
                text(error, R.id.tv_error_layout));

        shadowOf(cm).setActiveNetworkInfo(online);
        // The network is restored before the tap, so the retried load reaches the server.
        assertTrue(error.performClick());
        waitFor(() -> titles(life).size() == 5);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void backTwiceWithinASecondLeavesAndStopsPush() {
        storeSeedUser();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        String exit = home.getString(R.string.exit_message);

        home.onBackPressed();
        assertEquals(exit, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Too late: the second press only asks again.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Resetting the toasts means the next assert sees a toast from this second press, not the
        // one left from the first.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals(exit, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // This press comes 500 ms after the last one, inside a second, so it finishes the
        // activity; the press after 1100 ms only asked again.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        home.onBackPressed();
        assertTrue(home.isFinishing());

        assertFalse(JPushInterface.isPushStopped(home));
        // Push is stopped by the destroy and not by the back press, as the assert just before
        // shows.
        controller.pause().stop().destroy();
        assertTrue(JPushInterface.isPushStopped(home));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainByTheNextPullUp() throws Exception {
        HomeActivity home = home();
        PullToRefreshListView recommended = list(home, "1");
        waitFor(() -> titles(recommended).size() == 5);

        server.stop();
        // With the server down the page-two request fails, and the list keeps its 5 rows and stops
        // refreshing.
        pullUp(recommended);
        waitFor(() -> !recommended.isRefreshing());
        assertEquals(5, titles(recommended).size());

        server.start(PORT);
        pullUp(recommended);
        // The next pull-up asks for page two again, so the remaining two tasks arrive and the list
        // reaches 7 rows.
        waitFor(() -> titles(recommended).size() == 7);
        assertEquals("新手理财入门指南", titles(recommended).get(6));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsLeadsFromTheTaskListsToTheLoginScreen() throws Exception {
        String phone = "13700000009";
        // Registers a new user through the server's own endpoints; the code comes from the last
        // SMS the server recorded, keeping digits only, so a text holding code 4821 gives
        // vcode=4821.
        post(UrlPath.HTTP_GET_VALIDCODE, "mob=" + phone);
        post(UrlPath.HTTP_REGISTER, "username=" + phone + "&password=abc123&vcode="
                + server.lastSms(phone).replaceAll("\\D", ""));
        UserInfoDao dao = UserInfoDao.instance(RuntimeEnvironment.getApplication());
        // The token and the user JSON are stored as a login would store them, so home starts as
        // this user without the login screen.
        dao.saveUserToken("1");
        dao.saveUserInfoJson(server.userJson(phone));
        // The server is set back to its seed data, which does not hold the new user.
        server.reset();

        // Home's request for a user the server no longer knows ends the login: the app clears the
        // stored user, shows a toast and starts the login screen, which next waits for.
        HomeActivity home = start(HomeActivity.class);
        next(home, LoginActivity.class);
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(dao.isUserLoginIn());
    }
}
