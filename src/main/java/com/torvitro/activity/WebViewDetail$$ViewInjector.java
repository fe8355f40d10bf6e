/*
 * Copies the view with id titleView, found through the given ButterKnife finder in source, into
 * the titleView field of a WebViewDetail, and sets that field back to null on reset.
 */
package com.torvitro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.TitleView;

public class WebViewDetail$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.activity.WebViewDetail target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (com.torvitro.view.TitleView) view;
  }

  public static void reset(com.torvitro.activity.WebViewDetail target) {
    target.titleView = null;
  }
}
