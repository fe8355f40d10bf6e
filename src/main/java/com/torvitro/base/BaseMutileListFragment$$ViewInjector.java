/*
 * ButterKnife binder for BaseMutileListFragment: inject fills only the list and error layout
 * fields by id from source, failing on a missing view, and reset nulls those two fields; titleView
 * is not bound here.
 */
package com.torvitro.base;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.R;
import com.torvitro.view.EmptyLayout;

public class BaseMutileListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.base.BaseMutileListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) view;
  }

  public static void reset(com.torvitro.base.BaseMutileListFragment target) {
    target.mListView = null;
    target.mErrorLayout = null;
  }
}
