/*
 * Binds and releases the view fields of UserDetailFragment for ButterKnife. inject looks up each
 * widget by its layout id in source, casts it to the field's type and stores it on the fragment.
 * reset sets all of those fields back to null. inject has to run once the layout exists and before
 * any field is read, and reset belongs where the view is torn down, so the fragment stops holding
 * widgets.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonItemView;
import com.torvitro.view.CommonRuleInputView;

/**
 * Holds no state. Both methods are static and work only on the target passed in.
 */
public class UserDetailFragment$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a missing id fails at once with the given description,
   * such as "field 'saveBtn'", instead of leaving a null field. A view of the wrong class fails at
   * the cast. source is whatever the finder searches; for this fragment it is the inflated root
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final com.torvitro.fragment.UserDetailFragment target, Object source) {
    View view;
    // line1 and itemLine are stored as plain View, so they need no cast.
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.user_icon_iv, "field 'userIconIv'");
    target.userIconIv = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.more_iv, "field 'moreIv'");
    target.moreIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_icon_layout, "field 'userIconLayout'");
    target.userIconLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemLine = view;
    view = finder.findRequiredView(source, R.id.nick_name_civ, "field 'nickNameCiv'");
    target.nickNameCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.true_name_civ, "field 'trueNameCiv'");
    target.trueNameCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.idcard_civ, "field 'idcardCiv'");
    target.idcardCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.tab_menu_rg, "field 'tabMenuRg'");
    target.tabMenuRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.connect_civ, "field 'connectCiv'");
    target.connectCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.connect_tel_civ, "field 'connectTelCiv'");
    target.connectTelCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.phone_civ, "field 'phoneCiv'");
    target.phoneCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.email_civ, "field 'emailCiv'");
    target.emailCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.weixin_civ, "field 'weixinCiv'");
    target.weixinCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.qq_civ, "field 'qqCiv'");
    target.qqCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.address_civ, "field 'addressCiv'");
    target.addressCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.birthday_civ, "field 'birthdayCiv'");
    target.birthdayCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.signature_civ, "field 'signatureCiv'");
    target.signatureCiv = (CommonRuleInputView) view;
    view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.saveBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.male_rb, "field 'maleRb'");
    target.maleRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.female_rb, "field 'femaleRb'");
    target.femaleRb = (RadioButton) view;
    // cardtypeCv is a CommonItemView, unlike the CommonRuleInputView fields around it, so its
    // layout element must be of that class.
    view = finder.findRequiredView(source, R.id.cardtype_cv, "field 'cardtypeCv'");
    target.cardtypeCv = (CommonItemView) view;
  }

  /**
   * Clears the same 22 fields that inject sets. A field added to one method must also be added to
   * the other, or a stale widget stays referenced.
   */
  public static void reset(com.torvitro.fragment.UserDetailFragment target) {
    target.line1 = null;
    target.userIconIv = null;
    target.moreIv = null;
    target.userIconLayout = null;
    target.itemLine = null;
    target.nickNameCiv = null;
    target.trueNameCiv = null;
    target.idcardCiv = null;
    target.tabMenuRg = null;
    target.connectCiv = null;
    target.connectTelCiv = null;
    target.phoneCiv = null;
    target.emailCiv = null;
    target.weixinCiv = null;
    target.qqCiv = null;
    target.addressCiv = null;
    target.birthdayCiv = null;
    target.signatureCiv = null;
    target.saveBtn = null;
    target.maleRb = null;
    target.femaleRb = null;
    target.cardtypeCv = null;
  }
}
