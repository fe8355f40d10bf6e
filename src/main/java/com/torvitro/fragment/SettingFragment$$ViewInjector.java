/*
 * Looks up each view the settings screen needs in the given source by its resource ID, casts it to
 * its widget type and stores it in the matching field of the fragment, and reset sets those same
 * ten fields back to null. The description passed with each lookup names the field, so a layout
 * without that ID fails at inject time with a message pointing at the field instead of leaving it
 * null.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonItemView;

public class SettingFragment$$ViewInjector {
  /**
   * Every lookup is required; here source is the inflated fragment view, and a view of the wrong
   * widget type in the layout shows up as a ClassCastException on the cast.
   */
  public static void inject(ButterKnife.Finder finder, SettingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_icon_iv, "field 'userIconIv'");
    target.userIconIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.uid_tv, "field 'uidTv'");
    target.uidTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'itemArrow'");
    target.itemArrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.feed_back_cv, "field 'feedBackCv'");
    target.feedBackCv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.version_civ, "field 'versionCiv'");
    target.versionCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.about_us_civ, "field 'aboutUsCiv'");
    target.aboutUsCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.login_out_civ, "field 'loginOutCiv'");
    target.loginOutCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.update_psw_civ, "field 'updatePswCiv'");
    target.updatePswCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = (RelativeLayout) view;
  }

  public static void reset(SettingFragment target) {
    target.userIconIv = null;
    target.nameTv = null;
    target.uidTv = null;
    target.itemArrow = null;
    target.feedBackCv = null;
    target.versionCiv = null;
    target.aboutUsCiv = null;
    target.loginOutCiv = null;
    target.updatePswCiv = null;
    target.userLayout = null;
  }
}
