/*
 * A value-and-tag block, inflated from view_member_single_datum, that switches between a loading
 * spinner and its value text. waitRequestStatus hides the value and shows the spinner, and
 * setDatumVal reverses that while setting the text. Both need the children found in
 * onFinishInflate first; until then the fields are null.
 */
package com.torvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvitro.R;

/**
 * 个人中心	个人展示数据自定义View
 */
public class MemberDatumView extends LinearLayout {
	private TextView tvVal;
	private TextView tvTag;
	private ProgressBar mProgressBar;

	public MemberDatumView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MemberDatumView(Context context) {
		super(context);
		init();
		onFinishInflate();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_member_single_datum, this, true);

	}

	/**
	 * Children are looked up only here, which runs when this view is itself inflated from XML; the
	 * code-only constructor calls it itself.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		tvVal = (TextView) findViewById(R.id.member_single_datum_value);
		tvTag = (TextView) findViewById(R.id.member_single_datum_tag);
		mProgressBar = (ProgressBar) findViewById(R.id.member_single_datum_wait);
	}

	/**
	 * 设置展现数据
	 * 
	 * @param v
	 */
	public void setDatumVal(String v) {
		mProgressBar.setVisibility(View.GONE);
		tvVal.setVisibility(View.VISIBLE);
		tvVal.setText(v);
	}

	/**
	 * 等待请求数据时的状态
	 */
	public void waitRequestStatus() {
		// The tag is left untouched in both states; only the value and the spinner swap.
		tvVal.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * 获取对应的value文本控件
	 */
	public TextView getTvVal() {
		return tvVal;
	}

	/**
	 * 获取对应的tag文本控件
	 */
	public TextView getTvTag() {
		return tvTag;
	}

}
