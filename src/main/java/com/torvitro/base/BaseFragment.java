package com.torvitro.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.loopj.android.http.RequestParams;
import com.torvitro.http.ResponseResult;
import com.torvitro.utils.PrefrencesDataUtil;

import java.lang.reflect.Type;

/**
 * Base of every page. Subclasses call initView and setListener themselves once their view exists.
 * Requests send {@link #paramMap} through the host screen and hand the reply to handleMessage as a
 * Message whose what is the request code and whose obj is the ResponseResult.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, Handler.Callback {

    protected Context context;
    /** 0 idle, 1 refreshing, 2 loading more; one state for every page */
    protected static int mState;
    protected RequestParams paramMap;
    protected PrefrencesDataUtil appDataSP;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        appDataSP = new PrefrencesDataUtil(activity);
    }

    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return null;
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    public void initView(View view) {
    }

    public abstract void setListener();

    protected void showDialog(String msg) {
        ((BaseActivity) getActivity()).showDialog(msg);
    }

    protected void requestPost(String url, int requestCode, Type type, String key) {
        BaseActivity.request((BaseActivity) getActivity(), true, url, paramMap, type, key, requestCode, this);
    }

    protected void requestPost(String url, int requestCode, Type type) {
        requestPost(url, requestCode, type, null);
    }

    protected void requestGet(String url, int requestCode, Type type, String key) {
        BaseActivity.request((BaseActivity) getActivity(), false, url, paramMap, type, key, requestCode, this);
    }

    protected void requestGet(String url, int requestCode, Type type) {
        requestGet(url, requestCode, type, null);
    }

    /**
     * true for code 1; otherwise shows why and returns false.
     */
    protected boolean handleErrorResult(ResponseResult result) {
        return BaseActivity.checkResult(context, result);
    }

    protected boolean handleResult(ResponseResult result) {
        return handleErrorResult(result);
    }

    protected String getTextValue(EditText et) {
        return et.getText().toString().trim();
    }

    protected Application getApplication() {
        return getActivity().getApplication();
    }
}
