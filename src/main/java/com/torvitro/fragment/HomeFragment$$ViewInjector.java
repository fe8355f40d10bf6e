/*
 * Binds and unbinds HomeFragment's views for ButterKnife. inject first runs the BaseViewFragment
 * binder, then looks up the tab strip, pager and content layout by id and casts each into the
 * target's field. reset clears the base bindings, then nulls those same fields.
 */
package com.torvitro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.base.BaseViewFragment$$ViewInjector;
import com.torvitro.view.PagerSlidingTabStrip;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.HomeFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.tabs, "field 'pageTab'");
    target.pageTab = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  public static void reset(com.torvitro.fragment.HomeFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.pageTab = null;
    target.viewPager = null;
    target.viewpageContentLayout = null;
  }
}
