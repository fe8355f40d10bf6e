/*
 * Binds and unbinds RegisterFragment's eight views for ButterKnife. inject looks up each id in
 * source, casts the view to the field's type and stores it in target. reset nulls the same fields.
 * Unlike the home binder, it calls no base binder first.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.VerficationCodeBtn;

public class RegisterFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.RegisterFragment target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing, and a view
    // of the wrong type fails at the cast.
    view = finder.findRequiredView(source, R.id.vcode_et, "field 'vcodeEt'");
    target.vcodeEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.vcode_tv, "field 'vcodeTv'");
    target.vcodeTv = (VerficationCodeBtn) view;
    view = finder.findRequiredView(source, R.id.stepTwoLayout, "field 'stepTwoLayout'");
    target.stepTwoLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.psw_et, "field 'pswEt'");
    target.pswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.two_psw_et, "field 'twoPswEt'");
    target.twoPswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.stepOneLayout, "field 'stepOneLayout'");
    target.stepOneLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn'");
    target.nextBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = (EditText) view;
  }

  /**
   * ButterKnife.reset reaches this from onDestroyView. After that vcodeTv is null, which is why
   * onDestroy checks it.
   */
  public static void reset(com.torvitro.fragment.RegisterFragment target) {
    target.vcodeEt = null;
    target.vcodeTv = null;
    target.stepTwoLayout = null;
    target.pswEt = null;
    target.twoPswEt = null;
    target.stepOneLayout = null;
    target.nextBtn = null;
    target.phoneEt = null;
  }
}
