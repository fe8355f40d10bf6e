/*
 * Finds the pager view by id in the given source and stores it in the activity's mPager field, and
 * reset clears that field again.
 */
package com.torvitro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class GuideActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.activity.GuideActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (android.support.v4.view.ViewPager) view;
  }

  public static void reset(com.torvitro.activity.GuideActivity target) {
    target.mPager = null;
  }
}
