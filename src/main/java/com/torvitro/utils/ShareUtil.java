/*
 * doShare records the given activity in this instance's field.
 */
package com.torvitro.utils;

import android.app.Activity;

import com.torvitro.bean.ShareBase;

public class ShareUtil {
	private Activity activity;
	public void doShare(Activity activity, ShareBase model) {
		this.activity = activity;

	}
}
