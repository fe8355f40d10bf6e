/*
 * Runs phone-number registration. The code button triggers getVcode, which posts the number with
 * message code 1; a successful reply starts the button's countdown. The next button triggers
 * register, which checks the fields in order and posts username, password and code with message
 * code 3. On success the user's id is saved as the token and the user as JSON, then the
 * complete-info page opens for a result. When that page returns OK for request 1, the app goes to
 * HomeActivity.
 */
package com.torvitro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.activity.HomeActivity;
import com.torvitro.base.BaseFragment;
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
import com.torvitro.view.VerficationCodeBtn;

public class RegisterFragment extends BaseFragment {

  @InjectView(R.id.vcode_et) EditText vcodeEt;
  @InjectView(R.id.vcode_tv) VerficationCodeBtn vcodeTv;
  @InjectView(R.id.stepTwoLayout) RelativeLayout stepTwoLayout;
  @InjectView(R.id.psw_et) EditText pswEt;
  @InjectView(R.id.two_psw_et) EditText twoPswEt;
  @InjectView(R.id.stepOneLayout) LinearLayout stepOneLayout;
  @InjectView(R.id.next_btn) Button nextBtn;
  @InjectView(R.id.phone_et) EditText phoneEt;

  @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_register, container, false);
    context = getActivity();
    ButterKnife.inject(this, view);
    // initView is left empty, so both buttons are wired to onClick here.
    setListener();
    return view;
  }

  @Override public void initView(View view) {

  }

  @Override public void setListener() {
    nextBtn.setOnClickListener(this);
    vcodeTv.setOnClickListener(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The countdown is stopped before ButterKnife.reset nulls vcodeTv.
    vcodeTv.stopCountDown();
    ButterKnife.reset(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.vcode_tv:
        getVcode();
        break;
      case R.id.next_btn:
        register();
        break;
      default:
        break;
    }
  }

  /**
   * Stops at the first failing rule and shows a toast. The rules run in order: a valid mobile
   * number, a non-empty code, both passwords non-empty, each at least 6 characters, then both
   * equal. For example, "abc123" and "abc124" pass the length checks and fail on equality.
   */
  private void register() {
    if (!StringUtil.isMobileNO(getTextValue(phoneEt))) {
      ToastUtil.show(context, "请输入正确的手机号码");
    } else if (StringUtil.isNull(getTextValue(vcodeEt))) {
      ToastUtil.show(context, "请输入验证码");
    } else if (StringUtil.isNull(getTextValue(pswEt))) {
      ToastUtil.show(context, "请输入密码");
    } else if (StringUtil.isNull(getTextValue(twoPswEt))) {
      ToastUtil.show(context, "请再次输入密码");
    } else if (getTextValue(pswEt).length() < 6) {
      ToastUtil.show(context, "密码长度为6-32位，请重新输入");
    } else if (getTextValue(twoPswEt).length() < 6) {
      ToastUtil.show(context, "密码长度为6-32位，请重新输入");
    } else if (!getTextValue(pswEt).equals(getTextValue(twoPswEt))) {
      ToastUtil.show(context, "两次输入密码不一样，请重新输入");
    } else {
      showDialog("注册中...");
      paramMap = new RequestParams();
      paramMap.put("username", getTextValue(phoneEt));
      paramMap.put("password", getTextValue(pswEt));
      paramMap.put("vcode", getTextValue(vcodeEt));
      // Message code 3 routes the reply to the registration branch of handleMessage.
      requestPost(UrlPath.HTTP_REGISTER,
          3, new TypeToken<ResponseResult<UserInfo>>() {
          }.getType(), "uinfo");
    }
  }

  /**
   * Posts the entered code and phone number for checking, with message code 2. An empty code only
   * shows a toast.
   */
  private void checkVcode() {
    if (StringUtil.isNull(getTextValue(vcodeEt))) {
      ToastUtil.show(context, "请输入验证码");
    } else {
      showDialog("验证验证码中...");
      paramMap = new RequestParams();
      paramMap.put("code", getTextValue(vcodeEt));
      paramMap.put("account", getTextValue(phoneEt));
      requestPost(UrlPath.HTTP_VALID_CODE, 2, new TypeToken<ResponseResult<String>>() {
      }.getType(), "dd");
    }
  }

  private void getVcode() {
    if (!StringUtil.isMobileNO(getTextValue(phoneEt))) {
      ToastUtil.show(context, "请输入正确的手机号码");
    } else {
      showDialog("获取短信验证码中...");
      paramMap = new RequestParams();
      paramMap.put("mob", getTextValue(phoneEt));
      requestPost(UrlPath.HTTP_GET_VALIDCODE,
          1, new TypeToken<ResponseResult<String>>() {
          }.getType(), "sss");
    }
  }

  /**
   * Each code matches one request: 1 for sending the SMS code, 2 for checking it, 3 for
   * registering. handleResult decides whether a reply succeeded, and a failed reply changes
   * nothing in this method.
   */
  @Override public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        ResponseResult result = (ResponseResult) msg.obj;
        if (handleResult(result)) {
          ToastUtil.show(context, "请等待接受验证码");
          vcodeTv.startCountDown();
        }
        break;
      case 2:
        ResponseResult res = (ResponseResult) msg.obj;
        if (handleResult(res)) {
          stepOneLayout.setVisibility(View.GONE);
          stepTwoLayout.setVisibility(View.GONE);
        }
        break;
      case 3:
        ResponseResult results = (ResponseResult) msg.obj;
        if (handleResult(results)) {
          ToastUtil.show(context, "恭喜注册成功");
          UserInfo userInfo = (UserInfo) results.getResult();
          // The token and the JSON copy of the user are both saved before the complete-info page
          // opens.
          UserInfoDao.instance(context).saveUserToken(userInfo.getId());
          UserInfoDao.instance(context)
              .saveUserInfoJson(JsonParseUtils.tranferSrt(userInfo));
          // Request code 1 is matched in onActivityResult.
          UIHelper.showSimpleBackForResult(this,1, SimpleBackPage.COMPLETE_INFO);
        }
        break;
      default:
        break;
    }
    return false;
  }

  @Override public void onDestroy() {
    // vcodeTv may already be null here because onDestroyView cleared the bindings.
    if (vcodeTv != null) {
      vcodeTv.stopCountDown();
    }
    super.onDestroy();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for request code 1 leads to HomeActivity. Any other result just falls
    // through to super.
    if (resultCode == Activity.RESULT_OK){
      switch (requestCode){
        case 1:
          ActivityManager.getManager().goToFirst(getActivity(), HomeActivity.class);
          break;
        default:
          break;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
