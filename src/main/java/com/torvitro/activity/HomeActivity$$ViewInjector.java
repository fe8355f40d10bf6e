/*
 * Binds five views of the home layout into the matching fields of HomeActivity, casting each to
 * its declared type: the tab radio group, the user tab button, the body frame, and the main and
 * apprentice tab buttons. reset sets every one of those fields back to null, so the activity stops
 * referencing the views.
 */
package com.torvitro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.activity.HomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_menu_rg, "field 'tabMenuRg'");
    target.tabMenuRg = (android.widget.RadioGroup) view;
    view = finder.findRequiredView(source, R.id.home_user_rb, "field 'homeUserRb'");
    target.homeUserRb = (com.torvitro.view.TipButton) view;
    view = finder.findRequiredView(source, R.id.body_frame, "field 'bodyFrame'");
    target.bodyFrame = (android.widget.FrameLayout) view;
    view = finder.findRequiredView(source, R.id.home_main_rb, "field 'homeMainRb'");
    target.homeMainRb = (android.widget.RadioButton) view;
    view = finder.findRequiredView(source, R.id.home_apprentice_rb, "field 'homeApprenticeRb'");
    target.homeApprenticeRb = (android.widget.RadioButton) view;
  }

  public static void reset(com.torvitro.activity.HomeActivity target) {
    target.tabMenuRg = null;
    target.homeUserRb = null;
    target.bodyFrame = null;
    target.homeMainRb = null;
    target.homeApprenticeRb = null;
  }
}
