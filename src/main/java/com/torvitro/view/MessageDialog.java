/*
 * Builds dialogs for a given context and reports the user's choice through MyDialogListener.
 * showList builds and shows a titled item list, and getWidth derives a dialog width from the
 * display width.
 */
package com.torvitro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.torvitro.utils.PublicUtils;

/**
 * 自定义组合dialog
 */
public class MessageDialog {

	/********************************* Android成员变量 *********************************/
	private LayoutInflater inflater;
	private Context context;
	private MyDialogListener mydialoglistener;

	public MessageDialog(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public MessageDialog(Context context, MyDialogListener mydialoglistener) {
		this(context);
		this.setMyDialogListener(mydialoglistener);
	}

	/********************************* 提供给外部的调用方法 *********************************/
	/**
	 * 给myDialogListener赋值
	 * 
	 * @param mydialoglistener
	 */
	public void setMyDialogListener(MyDialogListener mydialoglistener) {
		this.mydialoglistener = mydialoglistener;
	}

	/**
	 * Shows items as a list under title; a tap on one closes it and hands its index to
	 * DialogListene_btn_1.
	 */
	public void showList(String title, String[] items) {
		new AlertDialog.Builder(context).setTitle(title)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The listener is read when an item is tapped, so one must be set by then;
						// with none set, this call throws NullPointerException.
						mydialoglistener.DialogListene_btn_1(which);
					}
				}).show();
	}

	/**
	 * 屏幕宽度减去两侧边距
	 */
	public int getWidth() {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Display.getWidth is in pixels; if dip2px maps 40 to 120, a 1080-pixel display gives 960.
		int width = wm.getDefaultDisplay().getWidth();
		return width - PublicUtils.dip2px(context, 40);
	}

	/********************************* 监听接口 *********************************/
	/**
	 * 自定义listener
	 */
	public interface MyDialogListener {
		/**
		 * 第一个按钮的动作
		 */
		public void DialogListene_btn_1(int tag);

	}

}
