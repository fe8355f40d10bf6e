/*
 * Binds UpdateFindPswFragment's two password fields and confirm button by id from the source,
 * casting each to its widget type; findRequiredView fails if an id is absent. reset nulls the same
 * three fields once the view is torn down.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torvitro.R;

public class UpdateFindPswFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdateFindPswFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_psw_et, "field 'newPswEt'");
    target.newPswEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.new_psw_two_et, "field 'newPswTwoEt'");
    target.newPswTwoEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = (Button) view;
  }

  public static void reset(UpdateFindPswFragment target) {
    target.newPswEt = null;
    target.newPswTwoEt = null;
    target.sureBtn = null;
  }
}
