/*
 * Binds the avatar, name and description views of a master row to MasterListAdapter.ViewHolder by
 * id, and clears the three fields in reset.
 */
package com.torvitro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.CircleImageView;

public class MasterListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MasterListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name when the row lacks the id, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.userImage_civ, "field 'userImageCiv'");
    target.userImageCiv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
    target.descTv = (TextView) view;
  }

  public static void reset(MasterListAdapter.ViewHolder target) {
    target.userImageCiv = null;
    target.nameTv = null;
    target.descTv = null;
  }
}
