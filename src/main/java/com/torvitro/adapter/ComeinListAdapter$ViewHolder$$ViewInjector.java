/*
 * Binds the title, time and price text views of an income row to ComeinListAdapter.ViewHolder by
 * id, and nulls them in reset.
 */
package com.torvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;

public class ComeinListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ComeinListAdapter.ViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, for example 'titleTv'.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'");
    target.priceTv = (TextView) view;
  }

  public static void reset(ComeinListAdapter.ViewHolder target) {
    target.titleTv = null;
    target.timeTv = null;
    target.priceTv = null;
  }
}
