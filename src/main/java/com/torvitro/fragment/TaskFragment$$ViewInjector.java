/*
 * Binds and unbinds TaskFragment's views. inject first runs the base fragment's binding, then
 * finds the title view and the pull-to-refresh list by id in the source and casts them into the
 * fields. reset clears the base fields and then nulls both.
 */
package com.torvitro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.R;
import com.torvitro.base.BaseViewFragment$$ViewInjector;
import com.torvitro.view.TitleView;

public class TaskFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TaskFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
  }

  public static void reset(TaskFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.titleView = null;
    target.mListView = null;
  }
}
