/*
 * A counter with minus and plus buttons on each side of a number label. The value starts at 1.
 * Minus never takes it below 1, and plus has no upper limit. Each change by a button updates the
 * label and passes the new value to the listener, if one is set. setNumber replaces the value and
 * the label directly, without a callback.
 */
package com.torvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvitro.R;

public class SelectCountView extends LinearLayout  {

	public ImageView btnLeft;

	public ImageView btnRight;

	public TextView titleView;

	private Context context;


	/**
	 * Example: at 2, minus gives 1 and calls roomSub(1). At 1, minus does nothing and makes no
	 * callback. At 1, plus gives 2 and calls roomAdd(2).
	 */
	View.OnClickListener selectorListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.ib_left:
				if (number > 1) {
					number--;
					titleView.setText("" + number);
					if (listener != null) {
						listener.roomSub(number);
					}
				}
				break;
			case R.id.ib_right:
				number++;
				titleView.setText("" + number);
				if (listener != null) {
					listener.roomAdd(number);
				}
				break;
			default:
				break;
			}
		}
	};

	private RoomChangeListener listener;

	private int number;

	public void setListener(RoomChangeListener listener) {
		this.listener = listener;
	}

	public SelectCountView(Context context) {
		super(context);
		this.context = context;
		// number must be set before init, because init writes it into the label.
		number = 1;
		init();
	}

	public SelectCountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		number = 1;
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_select_view,
				this, true);
		btnLeft = (ImageView) findViewById(R.id.ib_left);
		btnLeft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
		titleView = (TextView) findViewById(R.id.label_title);
		btnRight = (ImageView) findViewById(R.id.ib_right);
		titleView.setText(number + "");
		
		// Replaces the empty listener set above; both buttons share one handler that switches on
		// the view id.
		btnLeft.setOnClickListener(selectorListener);
		btnRight.setOnClickListener(selectorListener);
		
	}

	public int getNumber() {
		return number;
	}

	/**
	 * Applies any value as given, without the lower bound of 1 and without notifying the listener.
	 */
	public void setNumber(int roomNo) {
		this.number = roomNo;
		this.titleView.setText(roomNo + "");
	}

	/**
	 * 房间数的改变监听器
	 * 
	 */
	public interface RoomChangeListener {
		void roomAdd(int number);

		void roomSub(int number);
	}
}
