/*
 * Opens the web page screen from the home list and checks what it loads and how it behaves.
 * openRow waits until the first page of list "1" shows five titles, clicks a row by adapter
 * position, and takes the WebViewDetail that home started. The tests then drive the page through
 * its WebView's chrome client, view client and registered script bridge. They call these directly
 * or by reflection, as the WebView itself would.
 */
package com.torvitro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.activity.HomeActivity;
import com.torvitro.activity.WebViewDetail;
import com.torvitro.bean.TaskInfo;
import com.torvitro.http.UrlPath;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen as a task row and the ad above the rows open it.
 */
public class WebPageTest extends AppHarness {

    /**
     * Reaches Home, waits for the first page of 推荐 and taps its row at this position (the
     * pull-to-refresh header is position 0).
     */
    private static WebViewDetail openRow(int position) throws Exception {
        HomeActivity home = home();
        PullToRefreshListView list = list(home, "1");
        waitFor(() -> titles(list).size() == 5);
        ListView lv = list.getRefreshableView();
        // getChildAt counts only the visible rows, so the adapter position is shifted by the first
        // visible position to find the row's view.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        // The same position and id a real tap would pass, so the page receives the task bound to
        // that row.
        lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
        return next(home, WebViewDetail.class);
    }

    private static void pressBack(WebViewDetail page) {
        // A full Back press is a down event followed by an up event; sending both lets the page's
        // key handling see the whole press.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aTaskOpensItsPageWhichShowsTitleProgressAndTheShareIcon() throws Exception {
        // Position 1 is the ad, so the second task is at 3.
        WebViewDetail page = openRow(3);
        // The second task's page URL is passed in the "urlpath" extra and loaded unchanged.
        String url = UrlPath.SERVER_ADDR_NEW_IP + "site/task/2.html";
        assertEquals(url, page.getIntent().getStringExtra("urlpath"));
        assertEquals("家常菜十道：十分钟上桌",
                ((TaskInfo) page.getIntent().getSerializableExtra("taskInfo")).getTitle());
        WebView web = (WebView) page.findViewById(R.id.bshare_web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        ImageButton share = (ImageButton) page.findViewById(R.id.rightImageBut);
        // A task page gets the share icon on the title bar's right button; the ad page in the next
        // test gets none.
        assertEquals(R.drawable.icon_share, shadowOf(share.getDrawable()).getCreatedFromResId());

        // The chrome client is called directly with a title and progress, in place of the
        // WebView's own calls.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onReceivedTitle(web, "家常菜");
        assertEquals("家常菜", text(page, R.id.titleTx));
        ProgressBar progress = (ProgressBar) page.findViewById(R.id.browser_progress_bar);
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Below 100 the bar is visible and shows the reported value.
        assertEquals(40, progress.getProgress());

        // Before the page is complete the icon only asks to wait; then it opens the page outside.
        share.performClick();
        assertEquals("请等待加载完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        chrome.onProgressChanged(web, 100);
        // At 100 the bar hides, and from then on the share button works.
        assertEquals(View.GONE, progress.getVisibility());
        share.performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Sharing hands the same URL to another app through ACTION_VIEW.
        assertEquals(url, browser.getDataString());

        // The back arrow of the title bar closes the page at once.
        page.findViewById(R.id.blackBut).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAdOpensItsLinkAndBackWalksThePageHistoryBeforeClosing() throws Exception {
        // Position 1 is the ad, whose link is the first task's page and which shows no share icon.
        WebViewDetail page = openRow(1);
        String link = UrlPath.SERVER_ADDR_NEW_IP + "site/task/1.html";
        WebView web = (WebView) page.findViewById(R.id.bshare_web);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertNull(((ImageButton) page.findViewById(R.id.rightImageBut)).getDrawable());

        // A link followed inside the page: Back returns to the first page, then closes.
        shadowOf(web).pushEntryToHistory(link);
        shadowOf(web).pushEntryToHistory(UrlPath.SERVER_ADDR_NEW_IP + "site/task/2.html");
        pressBack(page);
        // The first Back steps back one history entry instead of closing.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        pressBack(page);
        // With no earlier page left, the next Back finishes the activity.
        assertTrue(page.isFinishing());
    }

    /** Calls a public method of the object the page's script reaches under that name. */
    private static Object callScript(WebView web, String name, String method, Class<?> type, Object arg) throws Exception {
        // The bridge is the object registered under this name. Its method is looked up on its
        // runtime class, so the test needs no compile-time type for it.
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        Method m = bridge.getClass().getMethod(method, type);
        // setAccessible lets the call work even when the bridge's class is not public.
        m.setAccessible(true);
        return m.invoke(bridge, arg);
    }

    @Test
    public void theSitesPageMayAskForAndStartAnAppButAPageElsewhereMayNot() throws Exception {
        WebViewDetail page = openRow(3);
        WebView web = (WebView) page.findViewById(R.id.bshare_web);
        String app = page.getPackageName();
        // Starting the site's own URL makes it the current page, which the bridge checks before it
        // answers.
        shadowOf(web).getWebViewClient().onPageStarted(web, UrlPath.SERVER_ADDR_NEW_IP + "site/task/2.html", null);
        // On the site's page, an installed package, here the app itself, is reported as 1, and
        // startApp launches it.
        assertEquals(1, callScript(web, "JavaScriptClient", "isAppInstalled", String.class, app));
        callScript(web, "JavaScriptClient", "startApp", String.class, app);
        assertNotNull(shadowOf(page).getNextStartedActivity());

        // A link followed to another site: its page learns nothing and starts nothing.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://example.com/", null);
        // Off the site, the same question gets 0 and startApp starts nothing.
        assertEquals(0, callScript(web, "JavaScriptClient", "isAppInstalled", String.class, app));
        callScript(web, "JavaScriptClient", "startApp", String.class, app);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void anImagePickedForThePageIsHandedToIt() throws Exception {
        WebViewDetail page = openRow(3);
        WebView web = (WebView) page.findViewById(R.id.bshare_web);
        final Uri[] handed = new Uri[1];
        // openFileChooser with a single ValueCallback is not declared on WebChromeClient, so it is
        // found on the client's own class by reflection.
        Method open = shadowOf(web).getWebChromeClient().getClass().getMethod("openFileChooser", ValueCallback.class);
        open.setAccessible(true);
        // The callback stores the Uri it is handed in a one-slot array, because a lambda can't
        // assign a local variable.
        open.invoke(shadowOf(web).getWebChromeClient(), (ValueCallback<Uri>) uri -> handed[0] = uri);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        // The page answers the file request by starting a chooser for a result.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked image comes back as the result Intent's data, and the page passes that Uri on
        // to the callback.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, handed[0]);
    }
}
