/*
 * Base for single-page fragments whose layout holds an EmptyLayout bound to errorLayout by
 * annotation. initView sets type 2 and, when there is network, calls the subclass's requestData;
 * tapping the error layout repeats the same steps. handleErrorResult checks a ResponseResult,
 * updates errorLayout to match and returns true only for code 1, so callers go on to fill their
 * views only on success.
 */
package com.torvitro.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.activity.LoginActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.TDevice;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.EmptyLayout;

/**
 * 创建基于UI注解基类
 */
public abstract class BaseViewFragment extends BaseFragment {

    @InjectView(R.id.error_layout)
    protected EmptyLayout errorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates getLayoutId() without attaching to the container, since the fragment manager
        // adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // errorLayout must already be injected when initView runs, otherwise it is null here.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(2);
                if (handleNullNetork()) {
                    requestData();
                }
            }
        });
        errorLayout.setErrorType(2);
        if (handleNullNetork()) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract void requestData();

    /**
     * 处理返回后指定的错误
     *
     * @return
     */
    @Override
    protected boolean handleErrorResult(ResponseResult result) {
        // 错误或异常
        if (result == null) {
            ToastUtil.show(context, R.string.data_error);
            errorLayout.setErrorType(1);
            return false;
        } else if (result.getCode() != 1) {

            // Codes -100 and -999 clear the user info and open the login screen; the error layout
            // is left as it was and false is still returned.
            if( result.getCode()==-100||result.getCode()==-999){
                ToastUtil.show(context,"登录失效,请重新登录");
                UserInfoDao.instance(context).cleanUserInfo();
                ActivityManager.getManager().goTo((Activity) context, LoginActivity.class);
            }else{
                // A blank message falls back to the generic data-error text, both in the toast and
                // on the layout.
                if (StringUtil.isNull(result.getMessage())) {
                    ToastUtil.show(context, R.string.data_error);
                    errorLayout.setErrorType(1);
                    errorLayout.setErrorMessage("数据错误");
                } else {
                    ToastUtil.show(context, result.getMessage());
                    errorLayout.setErrorType(1);
                    errorLayout.setErrorMessage(result.getMessage());
                }
            }
            return false;
        } else {
            errorLayout.setErrorType(4);
            return true;
        }

    }

    /**
     * Returns false when offline and shows type 1 after 200 ms; the delayed post runs after the
     * caller's setErrorType(2), so type 1 is what stays.
     */
    protected boolean handleNullNetork() {
        if (!TDevice.hasInternet()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    errorLayout.setErrorType(1);
                }
            }, 200);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
