/*
 * Resets a forgotten password for the account held in the phone argument. Tapping the confirm
 * button runs check, then shows a progress dialog and posts the account and new password to the
 * reset endpoint with tag 1. The reply is handled in handleMessage under what 1. When handleResult
 * accepts it, a toast is shown, RESULT_OK with an updateSuccess extra is returned to the activity,
 * and the activity finishes.
 */
package com.torvitro.fragment;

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

public class UpdateFindPswFragment extends BaseFragment {

    @InjectView(R.id.new_psw_et)
    EditText newPswEt;
    @InjectView(R.id.new_psw_two_et)
    EditText newPswTwoEt;
    @InjectView(R.id.sure_btn)
    Button sureBtn;

    /**
     * No arguments are set here, so phone stays null unless the caller sets arguments holding a
     * String under phone before onCreate.
     */
    public static Fragment newInstance() {
        return new UpdateFindPswFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // The value is cast to String, so anything else stored under phone throws
            // ClassCastException; a missing key gives null.
            phone= (String) bundle.getSerializable("phone");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    String phone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updatefindpsw, container, false);
        // Views are bound before initView and setListener, which use sureBtn.
        ButterKnife.inject(this, view);
        context=getActivity();
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void setListener() {
        sureBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.sure_btn:
                if (check()) {
                    showDialog("修改中...");
                    paramMap = new RequestParams();
                    paramMap.put("account",phone);
                    paramMap.put("password",getTextValue(newPswEt));
                    requestPost(UrlPath.HTTP_RESETPWD, 1, new TypeToken<ResponseResult<String>>() {}.getType());
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: new password present, at
     * least 6 characters, confirmation present, confirmation equal. For example, abc12 fails on
     * length before the confirmation is looked at.
     */
    private boolean check() {
        if (StringUtil.isNull(getTextValue(newPswEt))) {
            ToastUtil.show(context, "请输入新密码");
            return false;
        }
        if (getTextValue(newPswEt).length() < 6) {
            ToastUtil.show(context, "新密码长度为6-32位，请重新输入");
            return false;
        }
        if (StringUtil.isNull(getTextValue(newPswTwoEt))) {
            ToastUtil.show(context, "请再次输入新密码");
            return false;
        }
        if (!getTextValue(newPswTwoEt).equals(getTextValue(newPswEt))) {
            ToastUtil.show(context, "两次输入密码不一样，请重新输入");
            return false;
        }
        return true;

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult mResult = (ResponseResult) msg.obj;
                if (handleResult(mResult)) {
                    ToastUtil.show(context, "恭喜修改密码成功");
                    // The activity's own launch intent is reused to carry updateSuccess back to
                    // the caller.
                    Intent intent = getActivity().getIntent();
                    intent.putExtra("updateSuccess", true);
                    getActivity().setResult(getActivity().RESULT_OK, intent);
                    getActivity().finish();
                }
                break;

            default:
                break;
        }
        return false;
    }
}
