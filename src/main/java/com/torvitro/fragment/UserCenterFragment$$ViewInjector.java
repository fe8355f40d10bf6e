/*
 * Binds each view field of UserCenterFragment to the view with the matching id, and clears those
 * fields again. inject looks up every view through the Finder against the given source, casts it
 * to the field's declared type and stores it on the target. reset sets the same seventeen fields
 * back to null. inject must run once the layout holding these ids exists, and reset pairs with it
 * when that view hierarchy is discarded, so the fragment keeps no views from an old layout.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torvitro.R;
import com.torvitro.view.ScrollText;
import com.torvitro.view.TitleView;
import com.torvitro.view.UserOperView;

public class UserCenterFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.UserCenterFragment target, Object source) {
    View view;
    // findRequiredView uses the quoted description in its failure message when the source has no
    // view with this id, so a missing id stops binding at once instead of leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    // The cast is unchecked; if the layout puts a view of another class under this id, binding
    // fails here with a ClassCastException.
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.message_tv, "field 'messageTv'");
    target.messageTv = (ScrollText) view;
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.uid_tv, "field 'uidTv'");
    target.uidTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_img_btn, "field 'signImgBtn'");
    target.signImgBtn = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.person_money_tv, "field 'personMoneyTv'");
    target.personMoneyTv = (TextView) view;
    // The id has a double underscore while the field name has none; the id must match the layout
    // exactly.
    view = finder.findRequiredView(source, R.id.invite_money__tv, "field 'inviteMoneyTv'");
    target.inviteMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.make_money_uov, "field 'makeMoneyUov'");
    target.makeMoneyUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.apply_cash_uov, "field 'applyCashUov'");
    target.applyCashUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.jifen_uov, "field 'jifenUov'");
    target.jifenUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.account_setting_uov, "field 'accountSettingUov'");
    target.accountSettingUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.mentoring_uov, "field 'mentoringUov'");
    target.mentoringUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.want_apprentice_uov, "field 'wantApprenticeUov'");
    target.wantApprenticeUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.money_detail_uov, "field 'moneyDetailUov'");
    target.moneyDetailUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.new_begin_course_uov, "field 'newBeginCourseUov'");
    target.newBeginCourseUov = (UserOperView) view;
    view = finder.findRequiredView(source, R.id.mine_pullRefreshScroview, "field 'minePullRefreshScroview'");
    target.minePullRefreshScroview = (PullToRefreshScrollView) view;
  }

  /**
   * Nulls every field that inject set, in the same order, so the fragment drops its references to
   * the views.
   */
  public static void reset(com.torvitro.fragment.UserCenterFragment target) {
    target.titleView = null;
    target.messageTv = null;
    target.moneyTv = null;
    target.uidTv = null;
    target.signImgBtn = null;
    target.personMoneyTv = null;
    target.inviteMoneyTv = null;
    target.topLayout = null;
    target.makeMoneyUov = null;
    target.applyCashUov = null;
    target.jifenUov = null;
    target.accountSettingUov = null;
    target.mentoringUov = null;
    target.wantApprenticeUov = null;
    target.moneyDetailUov = null;
    target.newBeginCourseUov = null;
    target.minePullRefreshScroview = null;
  }
}
