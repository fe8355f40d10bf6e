/*
 * Fills the four view fields of FeedBackFragment from the layout and clears them again. inject
 * performs a required lookup and a cast for each id, and reset sets those same fields to null once
 * the view is gone.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.TitleView;

public class FeedBackFragment$$ViewInjector {
  /**
   * Any of the four ids missing from source makes the required lookup fail, and the quoted field
   * name says which one.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.FeedBackFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.feed_back_et, "field 'feedBackEt'");
    target.feedBackEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.rest_count_tv, "field 'restCountTv'");
    target.restCountTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.connect_et, "field 'connectEt'");
    target.connectEt = (EditText) view;
  }

  public static void reset(com.torvitro.fragment.FeedBackFragment target) {
    target.titleView = null;
    target.feedBackEt = null;
    target.restCountTv = null;
    target.connectEt = null;
  }
}
