/*
 * Binds the checkbox, name and card text views of a contact row to ConnectListAdapter.ViewHolder,
 * and nulls all three in reset.
 */
package com.torvitro.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;

public class ConnectListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConnectListAdapter.ViewHolder target, Object source) {
    View view;
    // Each findRequiredView throws, naming the field, when that id is missing from the row.
    view = finder.findRequiredView(source, R.id.list_cb, "field 'listCb'");
    target.listCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv'");
    target.cardTv = (TextView) view;
  }

  public static void reset(ConnectListAdapter.ViewHolder target) {
    target.listCb = null;
    target.nameTv = null;
    target.cardTv = null;
  }
}
