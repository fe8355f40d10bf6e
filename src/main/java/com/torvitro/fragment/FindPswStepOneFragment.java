/*
 * Verifies a phone number by SMS code as the first step of a password reset. The code button posts
 * the phone number, and once the reply under code 1 is accepted, the button starts its countdown.
 * The confirm button posts the code and phone number under code 2, and an accepted reply stops the
 * countdown and closes the activity. When the fragment is destroyed, any countdown is stopped. A
 * result of OK with data for request 1 also closes the activity.
 */
package com.torvitro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseFragment;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.VerficationCodeBtn;

public class FindPswStepOneFragment extends BaseFragment {
    @InjectView(R.id.phone_et)
    EditText phoneEt;
    @InjectView(R.id.vcode_btn)
    VerficationCodeBtn vcodeBtn;
    @InjectView(R.id.vcode_et)
    EditText vcodeEt;
    @InjectView(R.id.sure_btn)
    Button sureBtn;

    /**
     * Takes no arguments, so the fragment needs no bundle state to be set up.
     */
    public static Fragment newInstance() {
        return new FindPswStepOneFragment();
    }

    @Override
    public void initView(View v) {
        super.initView(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_findpsw_stepone, container, false);
        // Injection runs before initView and setListener, which uses sureBtn and vcodeBtn.
        ButterKnife.inject(this, view);
        context = getActivity();
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void setListener() {
        sureBtn.setOnClickListener(this);
        vcodeBtn.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vcode_btn:
                getVcode();
                break;
            case R.id.sure_btn:
                // The request is sent only after check passes, and both values are read from the
                // fields at the moment of the click.
                if (check()) {
                    showDialog("验证验证码中...");
                    paramMap = new RequestParams();
                    paramMap.put("vcode", getTextValue(vcodeEt));
                    paramMap.put("tel", getTextValue(phoneEt));
                    // Code 2 separates this reply from the SMS request's code 1 in handleMessage.
                    requestPost(UrlPath.HTTP_RESETPASSWORD, 2, new TypeToken<ResponseResult<String>>() {
                    }.getType(), "dd");
                }
                break;
        }
    }

    /**
     * The phone number must pass StringUtil.isMobileNO before the code is even looked at. Only the
     * first failing check shows a toast.
     */
    private boolean check(){
        boolean flag = false;
        if (!StringUtil.isMobileNO(getTextValue(phoneEt))) {
            ToastUtil.show(context, "请输入正确的手机号码");
        } else if (StringUtil.isNull(getTextValue(vcodeEt))) {
            ToastUtil.show(context, "请输入验证码");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Requesting a code checks only the phone number, not the code field.
     */
    private void getVcode() {
        if (!StringUtil.isMobileNO(getTextValue(phoneEt))) {
            ToastUtil.show(context, "请输入正确的手机号码");
        } else {
            showDialog("获取短信验证码中...");
            paramMap = new RequestParams();
            paramMap.put("mob", getTextValue(phoneEt));
            requestPost(UrlPath.HTTP_GET_VALIDCODE, 1
                    , new TypeToken<ResponseResult<String>>() {
                    }.getType(), "dd");
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The countdown starts only after the server accepts the request, not when the button
            // is tapped.
            case 1:
                ResponseResult<String> result = (ResponseResult<String>) msg.obj;
                if (handleResult(result)) {
                    ToastUtil.show(context, result.getMessage());
                    vcodeBtn.startCountDown();
                }
                break;

            case 2:
                ResponseResult<String> result2 = (ResponseResult<String>) msg.obj;
                if (handleResult(result2)) {
                    ToastUtil.show(context, result2.getMessage());
                    // The countdown is stopped before the activity finishes, so it does not keep
                    // running after the screen closes.
                    vcodeBtn.stopCountDown();
                    getActivity().finish();
                }
                break;

        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops any running countdown. The null check covers the case where the field has already
        // been cleared.
        if (vcodeBtn != null) {
            vcodeBtn.stopCountDown();
        }
        super.onDestroy();
    }


    /**
     * Only request code 1 is handled here. With RESULT_OK and non-null data the host activity
     * finishes, and every result is still passed on to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        getActivity().finish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
