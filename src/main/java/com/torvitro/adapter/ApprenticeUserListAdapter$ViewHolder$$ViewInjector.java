/*
 * Binds the five views of an apprentice row to ApprenticeUserListAdapter.ViewHolder by resource
 * id, and clears them in reset. ButterKnife.inject in the holder's constructor resolves to inject
 * here.
 */
package com.torvitro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.CircleImageView;

public class ApprenticeUserListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ApprenticeUserListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the row lacks the id, so every one of
    // these ids must exist in the inflated row.
    view = finder.findRequiredView(source, R.id.userImage_civ, "field 'userImageCiv'");
    target.userImageCiv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
    target.descTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_layout, "field 'priceLayout'");
    target.priceLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = (TextView) view;
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views.
   */
  public static void reset(ApprenticeUserListAdapter.ViewHolder target) {
    target.userImageCiv = null;
    target.nameTv = null;
    target.descTv = null;
    target.priceLayout = null;
    target.moneyTv = null;
  }
}
