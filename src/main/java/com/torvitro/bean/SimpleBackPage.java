/*
 * Maps each simple back page to an int code, a title string resource and a fragment class. Callers
 * turn a code back into its constant with getPageByValue, then read getTitle and getClz from it.
 */
package com.torvitro.bean;

import com.torvitro.R;
import com.torvitro.fragment.AboutFragment;
import com.torvitro.fragment.ApplyCashFragment;
import com.torvitro.fragment.CompleteInfoFragment;
import com.torvitro.fragment.FeedBackFragment;
import com.torvitro.fragment.FindPswStepOneFragment;
import com.torvitro.fragment.IncomeListFragment;
import com.torvitro.fragment.MasterListFragment;
import com.torvitro.fragment.RegisterFragment;
import com.torvitro.fragment.SettingFragment;
import com.torvitro.fragment.ShakeFragement;
import com.torvitro.fragment.UpdateFindPswFragment;
import com.torvitro.fragment.UpdatePswFragment;
import com.torvitro.fragment.UserDetailFragment;
import com.torvitro.fragment.VcodeLoginFragment;

public enum SimpleBackPage {

	/**
	 * The codes are not contiguous: 7 is not used and SETTING takes 100. Ordinal and value
	 * therefore differ (SETTING has ordinal 14 but value 100), so pages must be looked up by
	 * value.
	 */
	ABOUT_US(1, R.string.title_aboutus, AboutFragment.class), 
	VCODE_LOGIN(2, R.string.vcode_login, VcodeLoginFragment.class), 
	VERSION_UPDATE(3, R.string.vcode_login, FeedBackFragment.class), 
	FEEDBACK(4, R.string.feed_back, FeedBackFragment.class), 
	USER_DETAIL(5, R.string.my_info, UserDetailFragment.class), 
	UPDATE_PSW(6,R.string.update_psw,UpdatePswFragment.class),
	FIND_PSW_STEPONE(8,R.string.find_psw,FindPswStepOneFragment.class),
	UPDATE_FIND_PSW(9,R.string.update_psw,UpdateFindPswFragment.class),
	REGISTER(10,R.string.register,RegisterFragment.class),
	COMPLETE_INFO(11,R.string.complete_info,CompleteInfoFragment.class),
	MASTER_LIST(12,R.string.mentoring_relation,MasterListFragment.class),
	APPLY_CASH(13,R.string.apply_cash,ApplyCashFragment.class),
	INCOME_LIST(14,R.string.comein_detail,IncomeListFragment.class),
	SHAKE(15,R.string.jifen_lottery,ShakeFragement.class),
	SETTING(100, R.string.setting, SettingFragment.class);

	/**
	 * Each field is filled once by the constructor but also has a public setter.
	 */
	private int value;
	private int title;
	private Class<?> clz;

	private SimpleBackPage(int value, int title, Class<?> clz) {
		this.value = value;
		this.title = title;
		this.clz = clz;
	}

	public int getTitle() {
		return title;
	}

	/**
	 * Each enum constant is a single shared instance, so calling this or any other setter changes
	 * that constant for every user for the rest of the process.
	 */
	public void setTitle(int title) {
		this.title = title;
	}

	public Class<?> getClz() {
		return clz;
	}

	public void setClz(Class<?> clz) {
		this.clz = clz;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose value equals val. For
	 * example, 12 gives MASTER_LIST, while 7 matches nothing and yields null, so callers must
	 * handle null. If setValue has given two constants the same value, the earlier one wins.
	 */
	public static SimpleBackPage getPageByValue(int val) {
		for (SimpleBackPage page : values()) {
			if (page.getValue() == val) {
				return page;
			}
		}
		return null;
	}

}
