/*
 * Binds ApprenticeListFragment's view fields after the BaseViewFragment fields, and clears them in
 * the same order. inject first passes the same finder and source to the base injector, then finds
 * each id and casts the view to its field's type. reset likewise resets the base fields before
 * nulling these.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.base.BaseViewFragment$$ViewInjector;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.MultiListView;
import com.torvitro.view.TitleView;

public class ApprenticeListFragment$$ViewInjector {
  /**
   * Every view here is required: a missing id makes findRequiredView throw with the field
   * description. useListview must be a MultiListView and titleView a TitleView for their casts to
   * pass.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.ApprenticeListFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.userimg_iv, "field 'userimgIv'");
    target.userimgIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.invite_code_tv, "field 'inviteCodeTv'");
    target.inviteCodeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.mack_money_btn, "field 'mackMoneyBtn'");
    target.mackMoneyBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.reward_btn, "field 'rewardBtn'");
    target.rewardBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.use_listview, "field 'useListview'");
    target.useListview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  public static void reset(com.torvitro.fragment.ApprenticeListFragment target) {
    // Base fields are released first, matching the order in inject, so both levels are null after
    // the fragment's onDestroyView.
    BaseViewFragment$$ViewInjector.reset(target);
    target.titleView = null;
    target.userimgIv = null;
    target.inviteCodeTv = null;
    target.mackMoneyBtn = null;
    target.rewardBtn = null;
    target.useListview = null;
    target.viewpageContentLayout = null;
  }
}
