/*
 * Shared base for screens. onCreate registers the screen with ActivityManager and fixes the order
 * of setup. The request helpers send the params field through one app-wide AsyncHttpClient, whose
 * persistent cookie store keeps the login session. Every reply, success or failure, becomes a
 * ResponseResult that reaches handleMessage after the loading dialog closes; subclasses then call
 * handleResult, which accepts code 1 and treats -100 and -999 as an expired login. request and
 * checkResult are static and package-visible, so the same path can serve another Handler.Callback
 * as target.
 */
package com.torvitro.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.torvitro.R;
import com.torvitro.activity.LoginActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.http.ResponseResult;
import com.torvitro.interfaces.BaseViewInterface;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.PrefrencesDataUtil;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;

import org.apache.http.Header;

import java.lang.reflect.Type;

/**
 * Base of every screen. onCreate sets the layout, binds the views and runs init, initView, initData
 * and setListener in that order. Requests send {@link #params} and hand the reply to handleMessage as
 * a Message whose what is the request code and whose obj is the ResponseResult.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, Handler.Callback,
        BaseViewInterface {

    /** One client for the app, so the session that a login opens is kept for later calls. */
    private static AsyncHttpClient client;
    /**
     * The application context the shared client was built with; when it differs, the client and
     * its cookie store are built again.
     */
    private static Context clientContext;

    protected Context context;
    protected PrefrencesDataUtil appDataSP;
    /**
     * Set by the subclass before calling requestPost or requestGet; every request sends whatever
     * this field holds at that moment.
     */
    protected RequestParams params;
    /** 0 idle, 1 refreshing, 2 loading more */
    protected int mState;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appDataSP = new PrefrencesDataUtil(this);
        ActivityManager.getManager().addActivity(this);
        onBeforeSetContentLayout();
        // A subclass may finish in onBeforeSetContentLayout; then no layout is set and none of the
        // setup steps run.
        if (isFinishing()) {
            return;
        }
        // A layout id of 0 means the subclass sets no layout here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Runs after setContentView, so the fields it binds can find their views.
        ButterKnife.inject(this);
        init(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void onBeforeSetContentLayout() {
    }

    protected void init(Bundle savedInstanceState) {
    }

    public abstract void setListener();

    @Override
    protected void onDestroy() {
        // The dialog is closed before the screen goes away, so it does not outlive the window it
        // belongs to.
        dismissDialog();
        ActivityManager.getManager().removeActivity(this);
        super.onDestroy();
    }

    protected void showDialog(String msg) {
        // Built once and reused; later calls only change the message text.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.load_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) loadingDialog.findViewById(R.id.msg)).setText(msg);
        // Showing a dialog on a finishing screen can fail for lack of a valid window, so the show
        // is skipped then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void requestPost(String url, int requestCode, Type type, String key) {
        // The screen is both the host that owns the dialog and the target that gets the reply.
        request(this, true, url, params, type, key, requestCode, this);
    }

    protected void requestPost(String url, int requestCode, Type type) {
        requestPost(url, requestCode, type, null);
    }

    protected void requestGet(String url, int requestCode, Type type, String key) {
        request(this, false, url, params, type, key, requestCode, this);
    }

    protected void requestGet(String url, int requestCode, Type type) {
        requestGet(url, requestCode, type, null);
    }

    protected boolean handleResult(ResponseResult result) {
        return checkResult(this, result);
    }

    protected String getTextValue(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * Sends a request and hands its reply to target.handleMessage on the main thread, after closing
     * the loading dialog. The reply is never null: a failed request gives code 102.
     */
    static void request(final BaseActivity host, boolean post, String url, RequestParams params, final Type type,
                        final String key, final int requestCode, final Handler.Callback target) {
        final Context appContext = host.getApplicationContext();
        // Rebuilt only on the first call or when the application context differs, so the cookies
        // from a login carry over to later requests.
        if (client == null || clientContext != appContext) {
            client = new AsyncHttpClient();
            client.setCookieStore(new PersistentCookieStore(appContext));
            clientContext = appContext;
        }
        TextHttpResponseHandler handler = new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                ResponseResult result = JsonParseUtils.parseResult(responseString, type, key);
                if (result == null) {
                    // A reply that parses to null becomes a failure with code 102 and the data
                    // error message.
                    result = failure(appContext, R.string.data_error);
                }
                deliver(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                deliver(failure(appContext, R.string.request_error));
            }

            private void deliver(ResponseResult result) {
                host.dismissDialog();
                // The dialog is already closed here; a reply for a fragment no longer attached to
                // its screen is then dropped.
                if (target instanceof Fragment && !((Fragment) target).isAdded()) {
                    return;
                }
                Message msg = Message.obtain();
                // The request code comes back as what, so one handleMessage can tell several
                // requests apart.
                msg.what = requestCode;
                msg.obj = result;
                target.handleMessage(msg);
            }
        };
        if (post) {
            client.post(url, params, handler);
        } else {
            client.get(url, params, handler);
        }
    }

    private static ResponseResult failure(Context context, int messageId) {
        ResponseResult result = new ResponseResult();
        // Code 102 marks both a network failure and an unreadable reply; only the message tells
        // them apart.
        result.setCode(102);
        result.setMessage(context.getString(messageId));
        return result;
    }

    /**
     * true for code 1; otherwise shows why and returns false. An expired login (-100 or -999) clears
     * the stored user and opens the login screen.
     */
    static boolean checkResult(Context context, ResponseResult result) {
        // A null result counts as a failure with the generic data error message.
        if (result == null) {
            ToastUtil.show(context, R.string.data_error);
            return false;
        }
        if (result.getCode() == 1) {
            return true;
        }
        // Both codes mean the session is gone: the stored user is cleared and the login screen
        // opens.
        if (result.getCode() == -100 || result.getCode() == -999) {
            ToastUtil.show(context, "登录失效,请重新登录");
            UserInfoDao.instance(context).cleanUserInfo();
            // The context must be an Activity for this cast; any other Context throws
            // ClassCastException here.
            ActivityManager.getManager().goTo((Activity) context, LoginActivity.class);
        } else if (StringUtil.isNull(result.getMessage())) {
            ToastUtil.show(context, R.string.data_error);
        } else {
            ToastUtil.show(context, result.getMessage());
        }
        return false;
    }
}
