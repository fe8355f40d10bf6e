/*
 * Shows an address passed in the launching intent inside a configured WebView, or hands it to an
 * outside app when it carries the _OPEN_OTHER_BROWSER_ marker. initView sets up the view, its
 * clients and the JavaScript bridges, then loads the page; the page callbacks keep ownPage,
 * shareUrl, shareTitle and shareImg current as pages load. At 100 percent progress the chrome
 * client asks the page to send its HTML to processHTML, which retries nearly empty pages with
 * another user agent and sets markEmpty for the next completed load. The back key at the first
 * page, the iv_back and blackBut clicks and the close bridge all go through destoryView, which
 * tears the WebView down and ends in finish, where a PUSH launch returns to HomeActivity.
 */
package com.torvitro.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.bean.ShareBean;
import com.torvitro.bean.TaskInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.SupportZoomWebView;
import com.torvitro.view.TitleView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class WebViewDetail extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.titleView)
    TitleView titleView;

    /**
     * Page address from the intent; after the marker check it is what the reload paths and the
     * top-right button open.
     */
    String urlpath;
    SupportZoomWebView webview;
    WebSettings webSetting;
    ProgressBar browser_progress_bar;
    /**
     * A taskInfo in the intent only switches the title bar's right button to the share icon.
     */
    TaskInfo taskInfo;
    /**
     * An intent action equal to this value makes finish go on to HomeActivity.
     */
    public static   String ACTIONTYPE="PUSH";
    protected int getLayoutId()
    {
        return R.layout.webview_detail;
    }

    // 判断，当前加载网页地址是否是空网页，标识
    boolean markEmpty = false;
    /**
     * Overwritten in initView by reading the agent back after the custom agent is set, so it holds
     * that custom string, which the markEmpty reload restores.
     */
    private String defaultAgent = "Android";
    // 判断是否是空白网页
    private int emptyHtmlCount = 0;
    private String emptyHtmlTip = "网页内容为空！";
    /**
     * Set by destoryView so a pending processHTML run does not reload the page into a WebView
     * being torn down.
     */
    private boolean returnBack = false;
    // 当前网页是否在本站（UrlPath.SERVER_ADDR_NEW_IP）下：只有本站网页可用 JavaScriptClient 查询、启动应用
    private volatile boolean ownPage = false;

    /**
     * Agent sent for normal loads; processHTML swaps in a second, older agent only while retrying
     * an empty page.
     */
    private String agent = "Mozilla/5.0 (Linux; U; Android 4.2.1; zh-cn; MI 3 Build/JOP40D) " +
            "AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
    /**
     * Pending upload callback from the page's file input, kept from openImg until onActivityResult
     * answers it.
     */
    ValueCallback<android.net.Uri> mUploadMessage;
    /**
     * Request code that tells the image chooser's result apart from results passed on to
     * UMShareAPI.
     */
    private static int FILECHOOSER_RESULTCODE=201;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here from
     * bridge calls, which arrive on a WebView background thread, run on the main thread.
     */
    private Handler mHandler =new Handler();

    @SuppressLint("JavascriptInterface")
    public void initView()
    {
        urlpath = getIntent().getStringExtra("urlpath");
        if(getIntent().hasExtra("title")){
            // A title extra fixes the bar text; onReceivedTitle then leaves both the bar and
            // shareTitle alone.
            titleView.setTitle(getIntent().getStringExtra("title"));
        }
        if(getIntent().hasExtra("isShowShare")){
            // isShowShare keeps its field default of true unless the extra is present.
            isShowShare = getIntent().getBooleanExtra("isShowShare",true);
        }
        if(getIntent().hasExtra("taskInfo")){
            taskInfo = (TaskInfo)getIntent().getSerializableExtra("taskInfo");
        }
        if(taskInfo!=null){//任务分享
            titleView.setRightImageBut(R.drawable.icon_share);
        }
        // shareUrl starts as the raw extra, before any marker is stripped;
        // shouldOverrideUrlLoading later replaces it with each navigated address.
        shareUrl = urlpath;

        /**
         * 地址中带有 _OPEN_OTHER_BROWSER_ 时，去掉该标记后直接交给外部浏览器打开
         */
        if (urlpath!=null&&urlpath.contains("_OPEN_OTHER_BROWSER_"))
        {
            // For example x_OPEN_OTHER_BROWSER_y opens xy in an outside app through ACTION_VIEW,
            // and this activity finishes without building the WebView.
            urlpath=urlpath.replaceAll("_OPEN_OTHER_BROWSER_", "");
            Uri u = Uri.parse(urlpath);
            Intent it = new Intent(Intent.ACTION_VIEW,u);
            startActivity(it);
            finish();
        }else
        {

            webview = (SupportZoomWebView) findViewById(R.id.bshare_web);
            // Form data and the whole cache, disk files included, are cleared on each open, so
            // every visit fetches fresh content.
            webview.clearFormData();
            webview.clearCache(true);
            /**
             * 进度条
             */
            browser_progress_bar = (ProgressBar) findViewById(R.id.browser_progress_bar);
            /**
             * 有時WebView不能自動獲得Focus 需要添加下面的
             */
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    webview.requestFocus();
                    // Returning false lets the touch still reach the WebView's own scrolling and
                    // link handling after focus is requested.
                    return false;
                }
            });

            webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            webSetting = webview.getSettings();
            webSetting.setDefaultTextEncodingName("UTF-8");

            webSetting.setDomStorageEnabled(true);
            webSetting.setSaveFormData(false);// 不保存表单数据
            webSetting.setSupportZoom(true);// 支持缩放
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSetting.setAllowFileAccess(true);
            /**
             * debug
             **/
            String uaStr = webSetting.getUserAgentString();
            // Logs the WebView's built-in agent before it is replaced.
            Log.i("ua",uaStr);

            webSetting.setUserAgentString(agent);

            /**
             *
             * 添加地理定位
             */
            webSetting.setDatabaseEnabled(true);
            // Geolocation data is kept in the app's private database directory;
            // onGeolocationPermissionsShowPrompt then grants any origin that asks.
            String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            webSetting.setGeolocationEnabled(true);
            webSetting.setGeolocationDatabasePath(dir);

            webSetting.setDomStorageEnabled(true);
            webSetting.setUseWideViewPort(true);

            defaultAgent =  webSetting.getUserAgentString();

            // 支持javascript
            webSetting.setJavaScriptEnabled(true);
            // 支持屏幕缩放
            webSetting.setBuiltInZoomControls(true);

            webview.requestFocus();
            /**
             * 在后面插入getimage 即可
             */
            webview.addJavascriptInterface(new GetFirstImg(), "getimage");

            /**
             *
             * 获取title
             */
            webview.addJavascriptInterface(new GetShareTitle(), "getTitle");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Recomputed at the start of every load by address prefix;
                    // DemoJavaScriptInterface reads it from a background thread, hence volatile.
                    ownPage = url.startsWith(UrlPath.SERVER_ADDR_NEW_IP);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    isLogin();
                    //当url中有wechatshare=1,表示页面可分享，注入js获取图片url、分享title
                    if (url.contains("wechatshare=1")) {
                        view.loadUrl("javascript:(" + webview.getImgJS + ")()");
                        view.loadUrl("javascript:(" + webview.getTitleJS + ")()");
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Records each address the page navigates to as shareUrl; returning super's
                    // result leaves the loading to the WebView itself.
                    shareUrl = url;

                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            webview.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype, long contentLength) {
                    // Downloads are not handled in place: the address goes to whichever outside
                    // app handles ACTION_VIEW for it.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            webview.setWebChromeClient(new MyWebChromeClient());
            // The progress callback's injected script calls back through this name, so the two
            // must match.
            webview.addJavascriptInterface(new DemoJavaScriptInterface(), "JavaScriptClient");
            // A page calls mama.closeOnAndroid() to close this screen.
            webview.addJavascriptInterface(new CloseJavaScriptInterface(), "mama");
            webview.loadUrl(urlpath);
            titleView.setListener(this);
        }

    }

    @Override
    public void initData() {

    }
    @Override
    public void setListener(){
        titleView.setListener(this);
    }
    @Override
    public boolean handleMessage(Message arg0) {
        return false;
    }

    /**
     * 在地址后追加 ismmqinstall=1 参数
     */
    private String setParams(String url) {
        try {
            if (!StringUtil.isNull(url)) {
                // Examples: a.html gives a.html?ismmqinstall=1, a.html? gives
                // a.html?ismmqinstall=1, and a.html?x=1 gives a.html?x=1&ismmqinstall=1; a url
                // that StringUtil.isNull flags comes back unchanged.
                if (url.lastIndexOf("?") != -1) {
                    if ("?".equals(url.substring(url.length() - 1, url.length()))) {
                        url = url + "ismmqinstall=1";
                    } else {
                        url = url + "&ismmqinstall=1";
                    }
                } else {
                    url = url + "?ismmqinstall=1";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    final class CloseJavaScriptInterface {
        public CloseJavaScriptInterface() {

        }
        public void closeOnAndroid() {
            // Bridge calls arrive on a background thread, so the teardown, which touches views and
            // finishes the activity, is posted to the main-thread handler.
            mHandler.post(new Runnable() {
                public void run() {
                    destoryView();
                }
            });
        }
    }
/**
 * 供本站网页查询是否安装了某应用（返回 1 或 0），以及启动该应用；其他网页查询得 0，也启动不了应用
 */
    final class DemoJavaScriptInterface {

        public DemoJavaScriptInterface() {
        }

        public int isAppInstalled(String packageName) {
            // Pages outside UrlPath.SERVER_ADDR_NEW_IP always read 0, whether or not the package
            // is present.
            if (!ownPage) {
                return 0;
            }
            PackageInfo packageInfo = null;
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which ends as 0.
                packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
                e.printStackTrace();
            }
            if(packageInfo == null){
                return 0;
            }else{
                return 1;
            }
        }
        /**
         * This overload ignores ownPage and returns 1 for any page.
         */
        public int isAppInstalled() {
            return 1;
        }
        public void startApp(String packageName) {
            if (!ownPage) {
                return;
            }
            PackageManager pm = getPackageManager();
            // getLaunchIntentForPackage gives null for an unknown package or one with no launcher
            // activity, and then nothing starts.
            Intent i = pm.getLaunchIntentForPackage(packageName);
            if (i != null) {
                startActivity(i);
            }
        }

        public void processHTML(final String html) {
            // Posted to the main thread because the WebView, its settings and the toast must be
            // used there.
            mHandler.post(new Runnable() {
                public void run() {
                    // emptyHtmlCount is never reset, and once it passes 2 this branch shows the
                    // tip for every result, whatever the HTML length. Trace: empty results move
                    // the count 0 to 1, 1 to 2 and 2 to 3, each with a reload; the fourth result
                    // only shows the toast.
                    if (emptyHtmlCount > 2) {
                        ToastUtil.showToast(WebViewDetail.this, emptyHtmlTip);
                    } else {
                        // Fewer than 30 characters after trimming counts as an empty page.
                        if (html.trim().length() < 30) {
                            webSetting.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27) " +
                                    "AppleWebKit/533.17.9 (KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5");

                            // After destoryView has run, the page is not reloaded.
                            if (returnBack == true) {

                            } else {
                                webview.loadUrl(urlpath);
                            }
                            // markEmpty makes the next 100 percent progress restore defaultAgent
                            // and load urlpath once more.
                            markEmpty = true;
                            emptyHtmlCount++;

                        }
                    }
                }
            });
        }

    }


    // Webchromeclient
    private class MyWebChromeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown on each progress step and hidden again at 100.
            browser_progress_bar.setVisibility(View.VISIBLE);
            browser_progress_bar.setProgress(newProgress);
            if (newProgress == 100) {
                initializeShareBtn();
                browser_progress_bar.setVisibility(View.GONE);
                // Asks the page to pass its html element's inner HTML to processHTML, which runs
                // later on the main thread, so markEmpty set by that call is only seen at the next
                // completed load.
                webview.loadUrl("javascript:window.JavaScriptClient.processHTML(''+" + "document.getElementsByTagName('html')[0].innerHTML+'');");
                // Trace: an empty page reaches 100, processHTML sets markEmpty and reloads with
                // the second agent; when that reload reaches 100 this branch switches back to
                // defaultAgent and loads urlpath again.
                if (markEmpty == true) {
                    webSetting.setUserAgentString(defaultAgent);
                    webview.loadUrl(urlpath);
                    markEmpty = false;
                }
            }
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles update the bar and shareTitle only when the intent did not fix a title.
            if(!getIntent().hasExtra("title")){//当前是否有传入标题加载的
                shareTitle = title;
                titleView.setTitle(title);
            }
        }



        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewDetail.this);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            // Returning true means this activity owns the JsResult; the dialog can't be dismissed
            // without a button, so it only closes through confirm or cancel.
            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }


        /**
         * These overloads are not overrides of public methods; older WebView versions call them by
         * these signatures, and each only stores the callback and opens the picker.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            openImg();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {
            mUploadMessage = uploadMsg;
            openImg();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            openImg();
        }

        /**
         * 允许网页获取地理位置
         */
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Grants geolocation to any asking origin without remembering the choice.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt( origin,  callback);
        }

        // 打开图片
        private void openImg()   {
            // Lets the user pick any openable image; the choice comes back in onActivityResult
            // under FILECHOOSER_RESULTCODE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "完成操作需要使用"),FILECHOOSER_RESULTCODE);
        }
    }


    /**
     * 清除所有的webView Cookie
     */

    private void removeAllCookie() {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(webview.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears session cookies and then every cookie; sync then writes the emptied store out.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
    }

    private void initializeShareBtn() {
    }
    /*
    *  点击后退 返回按钮,表现的是页面的返回，而不是activity 的返回
    * */
    private boolean isShowShare = true;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and only tears the WebView down at the first page;
        // both cases return true so default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack(); // 返回上一个页面
                return true;
            } else {
                destoryView();
                return true;
            }
        }
         return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        if ((getWindow() != null) && (getWindow().getDecorView() != null)) {
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            // Emptying the decor view detaches the WebView from the window before the activity
            // finishes.
            view.removeAllViews();
        }
        super.finish();
        String action = getIntent().getAction();
        // A PUSH launch goes on to HomeActivity after finishing; other actions just close.
        if(ACTIONTYPE.equals(action))
        {
            ActivityManager.getManager().goToFirst(this, HomeActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        // Same detach as in finish; the default onBackPressed then ends the activity through the
        // overridden finish.
        view.removeAllViews();
        super.onBackPressed();
    }

    /**
     * 销毁WebView
     */
    private void destoryView(){
        returnBack = true;
        if (webview != null) {
            try {
                // Any exception during teardown is only printed, so the activity still closes
                // through onBackPressed.
                webview.stopLoading();
                webview.clearHistory();
                webview.clearFormData();
                webview.clearCache(true);
                webview.removeAllViews();
                webview.clearView();
                webview.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onBackPressed();
    }

    private void isLogin() {


    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                destoryView();
                break;
            case R.id.blackBut:
                destoryView();
                break;

            case R.id.rightImageBut:

                //右上角顶部菜单，点击事件内容

                if (browser_progress_bar.getProgress() < 100) {
                    ToastUtil.show(context, "请等待加载完成");
                    return;
                }
                Uri u = Uri.parse(urlpath);
                Intent it = new Intent(Intent.ACTION_VIEW, u);
                startActivity(it);
                break;

            default:
                break;
        }
    }
    /*
    *友盟分享
     */
     ShareBean shareBean;
    private String shareTitle = "";
    private String shareUrl =null;
    private String shareImg;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

            // On a successful share, posts a report to the server under the share's hash; uid is
            // added only when a stored user exists, and times is the current time in milliseconds.
            params=new RequestParams();
            params.put("aid",shareBean.getId());
            params.put("times",System.currentTimeMillis());
            if(UserInfoDao.instance(context).getUserInfoFromStr() !=null){
                params.put("uid",UserInfoDao.instance(context).getUserInfoFromStr().getId());
            }
            params.put("Kzid",shareBean.getKzid());
            // Passes 1 and uinfo to requestPost with the ResponseResult<String> type used to parse
            // the reply.
            requestPost(UrlPath.HTTP_FX_BACK+"/hash/"+shareBean.getHash(), 1, new com.google.gson.reflect.TypeToken<ResponseResult<String>>() {}.getType(), "uinfo");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getApplicationContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
        }
    };


    @Override
    protected void  onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            // The pending upload always gets an answer, null on cancel or missing data, and is
            // cleared so the next file input can start a new one.
            mUploadMessage.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
            mUploadMessage = null;
        }
        // Every result is also passed to the Umeng share API, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     *
     *
     * 分享信息获取
     */
     class GetFirstImg{
        public void getFirstImgUrl(String imgUrl){
            // Called by the page through the getimage bridge; the value is kept for sharing.
            shareImg = imgUrl;
        }
    }
        //获取分享的title
    class GetShareTitle{
            public void getShareTitle(String title){

                // Called by the page through the getTitle bridge, overriding the title taken from
                // onReceivedTitle.
                shareTitle = title;
            }
        }

}
