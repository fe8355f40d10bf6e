/*
 * A button that, once clicked, disables itself and counts down from 60, showing the remaining
 * seconds, then re-enables with its original label. The click also runs an optional callback after
 * the countdown starts. A Timer thread decrements the shared counter and posts it through a
 * handler created with the view, so the text changes run on that handler's thread.
 */
package com.torvitro.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

public class VerficationCodeBtn extends Button {
	private int second = 60;
	private Timer timer;
	private Runnable mCalledback;
	private final Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Zero marks the end: the counter resets to 60 and the timer stops, which happens on
			// the 60th tick after start or via stopCountDown.
			if (msg.what > 0) {
				setEnabled(false);
				setText(msg.what + "秒");
			} else {
				second = 60;
				setText("获取验证码");
				setEnabled(true);
				if (timer != null) {
					timer.cancel();
				}
			}
		}
	};

	public VerficationCodeBtn(Context context) {
		super(context, null);
		init();
	}

	public VerficationCodeBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VerficationCodeBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startCountDown();
				if (mCalledback != null) {
					mCalledback.run();
				}
			}
		});
	}

	public void startCountDown() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				second--;
				myHandler.sendEmptyMessage(second);
			}
		}, 1000, 1000);

	}

	public void stopCountDown() {
		if (timer != null) {
			timer.cancel();
			myHandler.sendEmptyMessage(0);
		}
	}
	
	public void setCalledback(Runnable calledback) {
		mCalledback = calledback;
	}
}
