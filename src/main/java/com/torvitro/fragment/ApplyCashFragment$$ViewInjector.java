/*
 * Binds ApplyCashFragment's view fields to the views of its inflated layout and releases them
 * again. inject looks up each id in source through the Finder, casts the view to the field's
 * declared type and assigns it; reset sets the same fields back to null. ApplyCashFragment reaches
 * these through ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView, so the
 * fields hold views only between those two calls.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;

public class ApplyCashFragment$$ViewInjector {
  /**
   * findRequiredView throws, using the given field description, when an id is absent from source,
   * so every one of these views must exist in the layout. A view of a different class makes its
   * cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.ApplyCashFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.min_money_tv, "field 'minMoneyTv'");
    target.minMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.wx_bg, "field 'wxBg'");
    target.wxBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.wx_iv, "field 'wxIv'");
    target.wxIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.alipay_bg, "field 'alipayBg'");
    target.alipayBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.alipay_iv, "field 'alipayIv'");
    target.alipayIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.account_et, "field 'accountEt'");
    target.accountEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.account_layout, "field 'accountLayout'");
    target.accountLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.name_layout, "field 'nameLayout'");
    target.nameLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.amount_et, "field 'amountEt'");
    target.amountEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.amount_layout, "field 'amountLayout'");
    target.amountLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.mine_pullRefreshScroview, "field 'minePullRefreshScroview'");
    // The view with id mine_pullRefreshScroview must be a ScrollView or a subclass of it for this
    // cast to succeed.
    target.minePullRefreshScroview = (ScrollView) view;
  }

  /**
   * Nulls exactly the fields that inject set, so the fragment keeps no reference to views of a
   * destroyed layout; any later use of them meets null.
   */
  public static void reset(com.torvitro.fragment.ApplyCashFragment target) {
    target.moneyTv = null;
    target.minMoneyTv = null;
    target.wxBg = null;
    target.wxIv = null;
    target.alipayBg = null;
    target.alipayIv = null;
    target.accountEt = null;
    target.accountLayout = null;
    target.nameEt = null;
    target.nameLayout = null;
    target.amountEt = null;
    target.amountLayout = null;
    target.submitBtn = null;
    target.minePullRefreshScroview = null;
  }
}
