/*
 * ButterKnife binder for BaseListFragment: inject looks up the list, error layout and title view
 * by id in source and stores them in the target's fields, failing when one is missing, and reset
 * nulls the same three fields so the destroyed views are no longer held.
 */
package com.torvitro.base;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.R;
import com.torvitro.view.EmptyLayout;
import com.torvitro.view.TitleView;

public class BaseListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.base.BaseListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
  }

  public static void reset(com.torvitro.base.BaseListFragment target) {
    target.mListView = null;
    target.mErrorLayout = null;
    target.titleView = null;
  }
}
