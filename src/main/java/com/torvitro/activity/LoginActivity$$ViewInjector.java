/*
 * Binds eight views of the login layout into LoginActivity's fields by id, casting each to its
 * declared type. They are the phone and password inputs, the register and login buttons, the
 * forgotten-password text and the three social image buttons.
 */
package com.torvitro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class LoginActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so an id missing from the layout ends binding with
   * an error at that view.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.activity.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.psw_et, "field 'pswEt'");
    target.pswEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn'");
    target.registerBtn = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
    target.loginBtn = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv'");
    target.forgetPswTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.qq_btn, "field 'qqBtn'");
    target.qqBtn = (android.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.weibo_btn, "field 'weiboBtn'");
    target.weiboBtn = (android.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.wx_btn, "field 'wxBtn'");
    target.wxBtn = (android.widget.ImageButton) view;
  }

  /**
   * Sets all eight bound fields back to null, so the activity no longer refers to the views.
   */
  public static void reset(com.torvitro.activity.LoginActivity target) {
    target.phoneEt = null;
    target.pswEt = null;
    target.registerBtn = null;
    target.loginBtn = null;
    target.forgetPswTv = null;
    target.qqBtn = null;
    target.weiboBtn = null;
    target.wxBtn = null;
  }
}
