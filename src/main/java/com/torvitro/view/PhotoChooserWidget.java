/*
 * Shows a full-screen popup with two fixed options and a cancel control. The first option calls
 * onSetFinish and the second calls onSetFinish2 on the listener, and either one then closes the
 * popup. Cancel and taps on the background close it with no callback. A caller-supplied cover view
 * is shown before the popup appears and is hidden on every dismissal through the popup's dismiss
 * listener. A listener must be set before either option is tapped.
 */
package com.torvitro.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.torvitro.R;

public class PhotoChooserWidget implements OnClickListener {
	private PopupWindow mPopupWindow;
	private View mAnchorView;

	private LayoutInflater mInflater;
	private OnSetFinishListener mOnSetFinishListener;
	/**
	 * The two option views; both route their clicks to this class's onClick.
	 */
	TextView ok_tv, ok_tv2;
	View cover;
	private View line1;

	public interface OnSetFinishListener {
		void onSetFinish();

		void onSetFinish2();
	}

	public PhotoChooserWidget(Context ctx, View anchorView, View cover) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		View layout = mInflater.inflate(R.layout.iphone_photo_chooseui, null);
		this.cover = cover;
		layout.findViewById(R.id.cancel_tv).setOnClickListener(this);
		ok_tv = (TextView) layout.findViewById(R.id.sele1_tv);
		ok_tv.setOnClickListener(this);
		ok_tv2 = (TextView) layout.findViewById(R.id.sele2_tv);
		ok_tv2.setOnClickListener(this);

		// The options and cancel consume their own clicks, so this fires only for taps on the rest
		// of the root layout.
		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// A non-null background lets touches outside the popup and the back key dismiss it.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
		// Covers dismissals that bypass dismiss(), such as the back key, so the cover is always
		// hidden.
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				cover.setVisibility(View.GONE);
			}
		});
	}

	public void show() {
		if (mPopupWindow != null) {
			// The cover is shown before the popup so it is already in place when the popup's
			// animation starts.
			cover.setVisibility(View.VISIBLE);
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 20);
		}
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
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
		case R.id.sele1_tv:
			// The callback runs first and the popup closes afterwards.
			mOnSetFinishListener.onSetFinish();
			dismiss();
			break;
		case R.id.sele2_tv:
			mOnSetFinishListener.onSetFinish2();
			dismiss();
			break;
		default:
			break;
		}
	}

}
