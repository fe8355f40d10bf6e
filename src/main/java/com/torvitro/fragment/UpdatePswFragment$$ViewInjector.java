/*
 * Binds UpdatePswFragment's old password, new password and repeat fields and its confirm button by
 * id, casting each to its widget type; findRequiredView fails if an id is missing from the layout.
 * reset nulls all four fields so the views can be released after teardown.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvitro.R;

public class UpdatePswFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdatePswFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_psw_et, "field 'oldPswEt'");
    target.oldPswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.new_psw_et, "field 'newPswEt'");
    target.newPswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.new_two_psw_et, "field 'newTwoPswEt'");
    target.newTwoPswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = (Button) view;
  }

  public static void reset(UpdatePswFragment target) {
    target.oldPswEt = null;
    target.newPswEt = null;
    target.newTwoPswEt = null;
    target.sureBtn = null;
  }
}
