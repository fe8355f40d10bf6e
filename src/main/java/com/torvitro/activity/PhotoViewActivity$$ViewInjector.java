/*
 * Binds six views of the photo viewer into PhotoViewActivity's fields by id, casting each to its
 * declared type. They are the custom pager, the counter and save text views, the background layout
 * and the two image buttons.
 */
package com.torvitro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class PhotoViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.activity.PhotoViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = (com.torvitro.view.HackyViewPager) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_save, "field 'ivSave'");
    target.ivSave = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.photo_relly, "field 'photoRelly'");
    target.photoRelly = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.blackBut, "field 'blackBut'");
    target.blackBut = (android.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.rightImageBut, "field 'rightImageBut'");
    target.rightImageBut = (android.widget.ImageButton) view;
  }

  /**
   * Sets all six bound fields back to null, so the activity no longer refers to the views.
   */
  public static void reset(com.torvitro.activity.PhotoViewActivity target) {
    target.viewpage = null;
    target.tvNum = null;
    target.ivSave = null;
    target.photoRelly = null;
    target.blackBut = null;
    target.rightImageBut = null;
  }
}
