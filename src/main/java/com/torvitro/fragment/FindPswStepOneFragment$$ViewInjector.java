/*
 * Binds the phone field, code button, code field and confirm button of FindPswStepOneFragment.
 * inject performs a required lookup for each id and casts it to the field's type, and reset clears
 * those four fields again.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.VerficationCodeBtn;

public class FindPswStepOneFragment$$ViewInjector {
  /**
   * Each required lookup fails for an id that is absent from source, and the message uses the
   * quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.FindPswStepOneFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.vcode_btn, "field 'vcodeBtn'");
    target.vcodeBtn = (VerficationCodeBtn) view;
    view = finder.findRequiredView(source, R.id.vcode_et, "field 'vcodeEt'");
    target.vcodeEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = (Button) view;
  }

  public static void reset(com.torvitro.fragment.FindPswStepOneFragment target) {
    target.phoneEt = null;
    target.vcodeBtn = null;
    target.vcodeEt = null;
    target.sureBtn = null;
  }
}
