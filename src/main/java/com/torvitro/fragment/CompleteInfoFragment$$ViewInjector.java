/*
 * Binds the seven views that CompleteInfoFragment uses to its fields, and later clears them.
 * inject looks up each id in source through the ButterKnife finder and casts the result to the
 * field's type. reset sets the same seven fields back to null.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonRuleInputView;

public class CompleteInfoFragment$$ViewInjector {
  /**
   * Each lookup is a required one, so an id missing from source fails here, and the quoted field
   * name identifies it. A view whose class does not match its field fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.CompleteInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userimg_iv, "field 'userimgIv'");
    target.userimgIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.top_framelayout, "field 'topFramelayout'");
    target.topFramelayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.stepOneLayout, "field 'stepOneLayout'");
    target.stepOneLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.complete_btn, "field 'completeBtn'");
    target.completeBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.tel_civ, "field 'telCiv'");
    target.telCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.nick_civ, "field 'nickCiv'");
    target.nickCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.sex_civ, "field 'sexCiv'");
    target.sexCiv = (CommonRuleInputView) view;
  }

  /**
   * Sets every field that inject filled to null, so the fragment keeps no references to a view
   * hierarchy that has been torn down.
   */
  public static void reset(com.torvitro.fragment.CompleteInfoFragment target) {
    target.userimgIv = null;
    target.topFramelayout = null;
    target.stepOneLayout = null;
    target.completeBtn = null;
    target.telCiv = null;
    target.nickCiv = null;
    target.sexCiv = null;
  }
}
