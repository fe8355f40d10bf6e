/*
 * Runs the phone-and-password sign-in screen. Opening it wipes any stored user info. Tapping
 * register or forgotten password opens those pages through UIHelper. Tapping login validates the
 * inputs and posts them to the login URL under request code 1. handleMessage picks up the reply
 * under that same code. On success it stores the user id as the token and the user as JSON, then
 * opens the home screen and closes this one.
 */
package com.torvitro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.utils.UIHelper;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.phone_et)
    EditText phoneEt;
    @InjectView(R.id.psw_et)
    EditText pswEt;
    @InjectView(R.id.register_btn)
    Button registerBtn;
    @InjectView(R.id.login_btn)
    Button loginBtn;
    @InjectView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @InjectView(R.id.qq_btn)
    ImageButton qqBtn;
    @InjectView(R.id.weibo_btn)
    ImageButton weiboBtn;
    @InjectView(R.id.wx_btn)
    ImageButton wxBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        // Drops any saved user info each time the login view is set up.
        UserInfoDao.instance(context).cleanUserInfo();

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        // Only these three views get this activity as their click listener.
        registerBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        forgetPswTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.register_btn:
                UIHelper.showSimpleBack(context, SimpleBackPage.REGISTER);
                break;

            case R.id.login_btn:
                // The request is sent only when checkEmpty passes; otherwise checkEmpty has
                // already shown a toast.
                if (checkEmpty()) {
                    showDialog("登录中...");
                    params = new RequestParams();
                    params.put("username",getTextValue(phoneEt));
                    params.put("password",getTextValue( pswEt));
                    // Code 1 must match the case in handleMessage. The type token tells the parser
                    // to build a ResponseResult that holds a UserInfo.
                    requestPost(UrlPath.HTTP_LOGIN, 1, new TypeToken<ResponseResult<UserInfo>>() {
                    }.getType(), "uinfo");
                }
                break;

            case R.id.forget_psw_tv:
                UIHelper.showSimpleBack(context,SimpleBackPage.FIND_PSW_STEPONE);
                break;

            default:
                break;
        }
    }

    /**
     * Returns false at the first failing check, after showing a toast. The phone must pass
     * StringUtil.isMobileNO, while the password only has to be non-empty according to
     * StringUtil.isNull.
     */
    private boolean checkEmpty() {
        if(!StringUtil.isMobileNO(getTextValue(phoneEt))){
            ToastUtil.show(context, "请输入正确的手机号码");
            return false;
        }

        if (StringUtil.isNull(getTextValue(pswEt))) {
            ToastUtil.show(context, "请输入密码");
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result;
        switch (msg.what) {

            // Matches the request code 1 given to requestPost for the login call.
            case 1:
                result = (ResponseResult) msg.obj;
                // Continues only when handleResult accepts the response.
                if (handleResult(result)) {
                    ToastUtil.show(context, "登录成功");
                    UserInfo userInfo = (UserInfo) result.getResult();
                    // Saves the user id as the token, then the whole user object serialized to
                    // JSON.
                    UserInfoDao.instance(context).saveUserToken(userInfo.getId());
                    UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(userInfo));
                    ActivityManager.getManager().goTo(this, HomeActivity.class);
                    // Finishing keeps the login screen out of the back stack.
                    finish();
                }

                break;

            default:
                break;
        }
        return false;
    }
}
