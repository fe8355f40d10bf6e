/*
 * Shows a full-screen popup that lists the given strings as tappable rows. Tapping a row passes
 * that row's string to the listener and closes the popup. Tapping cancel or the popup's background
 * closes it with no callback. The caller's cover view is made visible by show and hidden again on
 * every dismissal, including ones the system starts, through the popup's dismiss listener.
 * setOnSetFinishListener must be called before a row is tapped, because the row handler calls the
 * listener without a null check.
 */
package com.torvitro.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.adapter.ChooseListAdapter;
import com.torvitro.utils.StringUtil;

import java.util.List;

public class MutiChooserWidget implements OnClickListener {
	private PopupWindow mPopupWindow;
	private View mAnchorView;

	private LayoutInflater mInflater;
	private OnSetFinishListener mOnSetFinishListener;
	TextView ok_tv, ok_tv2;
	/**
	 * Supplied by the caller and kept outside the popup; it is visible only while the popup is
	 * showing.
	 */
	View cover;
	private View line1;
	ChooseListAdapter adapter;
	LinearLayout list_layout;
	/**
	 * onSetFinish receives the text of the tapped row; onSetFinish2 is not called anywhere in this
	 * class.
	 */
	public interface OnSetFinishListener {
		void onSetFinish(String phoneNum);

		void onSetFinish2();
	}

	public MutiChooserWidget(Context ctx, List<String> lists,
			View anchorView, View cover) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		this.cover = cover;
		View layout = mInflater.inflate(R.layout.iphone_list_chooseui, null);

		list_layout = (LinearLayout) layout.findViewById(R.id.list_layout);
		
		// Rows are built only when StringUtil.isListNoNull accepts the list; otherwise the popup
		// shows just its cancel control.
		if(StringUtil.isListNoNull(lists)){
			for (int i = 0; i < lists.size(); i++) {
				View chooseTv = mInflater.inflate(R.layout.choose_textview, null);
				TextView list_tv = (TextView) chooseTv.findViewById(R.id.list_tv);
				// Each pass captures its own final copy, so each row reports its own string: for
				// ["a","b","c"], the row at index 1 reports "b".
				final String phone = lists.get(i);
				list_tv.setText(phone);
				chooseTv.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						mOnSetFinishListener.onSetFinish(phone);
						dismiss();
					}
				});
				// Inserting at index i keeps the rows in the same order as the list.
				list_layout.addView(chooseTv, i);
			}
		}

		layout.findViewById(R.id.cancel_tv).setOnClickListener(this);

		// The rows and cancel consume their own clicks, so this handler fires only for taps on the
		// rest of the root layout.
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// A non-null background is what lets the popup react to outside touches and the back key;
		// together with focusable, these touches dismiss it.
		mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
		// This runs on every dismissal, including back key and outside touch, which do not go
		// through dismiss(), so the cover never stays visible after the popup closes.
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				cover.setVisibility(View.GONE);
			}
		});
	}

	public void show() {
		if (mPopupWindow != null) {
			// Shown at the bottom of the anchor's window, raised 20 pixels.
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 20);
			cover.setVisibility(View.VISIBLE);
		}
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
		// The cover is hidden even when there is no popup to dismiss.
		cover.setVisibility(View.GONE);
	}

	public void setOnSetFinishListener(OnSetFinishListener listener) {
		mOnSetFinishListener = listener;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_tv:
			dismiss();
			break;
		default:
			break;
		}
	}

}
