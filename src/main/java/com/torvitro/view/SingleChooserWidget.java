/*
 * Shows a bottom popup holding a wheel of the given strings, with selectStr preselected when it is
 * present. OK passes the wheel's current text and index to the listener's two-argument
 * onDateSetFinish and then closes the popup. Cancel closes it with no callback. The popup is
 * anchored to the activity's decor view and ignores touches outside it.
 */
package com.torvitro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.view.choose.ArrayWheelAdapter;
import com.torvitro.view.choose.WheelView;

public class SingleChooserWidget implements View.OnClickListener {
	private PopupWindow mPopupWindow;

	private View mAnchorView;

	private LayoutInflater mInflater;

	private OnDateSetFinishListener mOnDateSetFinishListener;

	WheelView wheelView;

	/**
	 * Only the two-argument variant is called by this class, from clickFinish.
	 */
	public interface OnDateSetFinishListener {
		/**
		 * 设置完成
		 * 
		 * @param date
		 *            字符串类型的日期
		 */
		void onDateSetFinish(String date);

		// 返回index
		void onDateSetFinish(String date, int index);
	}

	public SingleChooserWidget(Activity activity, String textTitle,
			String[] list, String selectStr) {
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = activity.getWindow().getDecorView();
		View layout = mInflater.inflate(R.layout.single_choose_ui, null);

		layout.findViewById(R.id.cancel).setOnClickListener(this);
		layout.findViewById(R.id.ok).setOnClickListener(this);
		wheelView = (WheelView) layout.findViewById(R.id.wheelView);
		wheelView.setAdapter(new ArrayWheelAdapter<String>(list));
		// Linear search, where the first matching text wins. For the list {"A","B","C"} and
		// selectStr "B", the wheel is set to item 1. If nothing matches, the wheel keeps its
		// default item.
		for (int i = 0; i < list.length; i++) {
			if (wheelView.getTextItem(i).equals(selectStr)) {
				wheelView.setCurrentItem(i);
				break;
			}
		}
		// With an empty or null title, the layout's own title text stays.
		if (!TextUtils.isEmpty(textTitle)) {
			TextView title = (TextView) layout.findViewById(R.id.title);
			title.setText(textTitle);
		}
		// Full width, with the height wrapping the wheel and buttons.
		mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);
		// Touches outside the popup do not close it, so it closes only through OK, Cancel or a
		// call to dismiss().
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);

	}

	public void show() {
		if (mPopupWindow != null) {
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
		}
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	public void setOnDateSetFinishListener(
			OnDateSetFinishListener onDateSetFinishListener) {
		mOnDateSetFinishListener = onDateSetFinishListener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			dismiss();
			break;
		case R.id.ok:
			// The selection is reported first, while the wheel still holds it, and the popup
			// closes afterwards.
			clickFinish(v);
			dismiss();
			break;
		default:
			break;
		}
	}

	private void clickFinish(View v) {
		// Without a listener, OK just closes the popup.
		if (mOnDateSetFinishListener != null) {
			mOnDateSetFinishListener.onDateSetFinish(getSelectStr(),
					getSelectIndex());
		}

	}

	/**
	 * Reads the text at the wheel's current index, which can be queried at any time, not only
	 * after OK.
	 */
	public String getSelectStr() {
		return wheelView.getTextItem(wheelView.getCurrentItem());
	}

	public int getSelectIndex() {
		return wheelView.getCurrentItem();
	}
}
