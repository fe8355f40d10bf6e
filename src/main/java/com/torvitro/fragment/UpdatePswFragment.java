/*
 * Changes the account password. The confirm button runs check, then shows a progress dialog and
 * posts the old and new passwords to the edit-password endpoint tagged 1. The reply is handled in
 * handleMessage under what 1. When handleResult accepts it, a toast is shown and the activity
 * finishes.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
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

public class UpdatePswFragment extends BaseFragment {

    @InjectView(R.id.old_psw_et)
    EditText oldPswEt;
    @InjectView(R.id.new_psw_et)
    EditText newPswEt;
    @InjectView(R.id.new_two_psw_et)
    EditText newTwoPswEt;
    @InjectView(R.id.sure_btn)
    Button sureBtn;
    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_update_psw,container,false);
        // Binding comes first because setListener registers the click on sureBtn.
        ButterKnife.inject(this,view);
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
                    paramMap.put("password_old",getTextValue(oldPswEt));
                    paramMap.put("password_new",getTextValue(newPswEt));
                    requestPost(UrlPath.HTTP_EDIT_PASSWORD,1,new TypeToken<ResponseResult<String>>() {}.getType(),"sss");
                }
                break;}
    }

    /**
     * Validation stops at the first failing rule with a toast: old password present, new password
     * present and at least 6 characters, repeat present and equal to the new one. For example, new
     * secret1 with repeat secret2 fails only at the last check.
     */
    private boolean check() {
        if(StringUtil.isNull(getTextValue(oldPswEt))){
            ToastUtil.show(context,"请输入原始密码");
            return false;
        }
        if(StringUtil.isNull(getTextValue(newPswEt))){
            ToastUtil.show(context,"请输入新密码");
            return false;
        }
        if(getTextValue(newPswEt).length() < 6){
            ToastUtil.show(context,"新密码长度为6-32位，请重新输入");
            return false;
        }
        if(StringUtil.isNull(getTextValue(newTwoPswEt))){
            ToastUtil.show(context,"请再次输入新密码");
            return false;
        }
        if(!getTextValue(newTwoPswEt).equals(getTextValue(newPswEt))){
            ToastUtil.show(context,"两次输入密码不一样，请重新输入");
            return false;
        }
        return true;

    }

    /**
     * Messages other than what 1 are ignored, and the method returns false in every case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult mResult = (ResponseResult) msg.obj;
                if (handleResult(mResult)) {
                    ToastUtil.show(context,"恭喜修改密码成功");
                    // No result intent is set before finishing.
                    getActivity().finish();
                }
                break;

            default:
                break;
        }
        return false;
    }
}
