/*
 * Shows a bottom popup with year, month and day wheels and reports the picked date to a listener.
 * The constructor inflates the layout, hands the three wheels and the allowed range to
 * TimeChooseUtil, and configures the PopupWindow; show and dismiss only act on that window.
 * Pressing ok passes TimeChooseUtil.getTimeStr, the wheel texts joined by dashes, to the listener
 * before closing. Cancel closes without a callback.
 */
package com.torvitro.view.choose;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvitro.R;

import java.util.Calendar;

public class DateChooserWidget implements
        View.OnClickListener {
    


    public interface  OnDateSetFinishListener{
        void onDateSetFinish(String dateStr);
    }

    private PopupWindow mPopupWindow;
    private TimeChooseUtil mTimeChooseUtil;

    private View mAnchorView;
    private LayoutInflater mInflater;

    private OnDateSetFinishListener mOnDateSetFinishListener;

    public DateChooserWidget(Context ctx, View anchorView, String textTitle, String defaultTime, Calendar startTime, Calendar endTime){
         mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAnchorView = anchorView;
        View layout = mInflater.inflate(R.layout.iphone_timeui, null);
        layout.findViewById(R.id.cancel).setOnClickListener(this);
        layout.findViewById(R.id.ok).setOnClickListener(this);

        WheelView wv_year = (WheelView) layout.findViewById(R.id.year);
        WheelView wv_month = (WheelView) layout.findViewById(R.id.month);
        WheelView wv_day = (WheelView) layout.findViewById(R.id.day);

        mTimeChooseUtil = new TimeChooseUtil(ctx, wv_year, wv_month, wv_day, startTime, endTime);
        // defaultTime must be non-null: an empty string selects the last date in range, and
        // anything else is parsed as a date to preselect.
        mTimeChooseUtil.makeExpectBornTimeUI(defaultTime);
        if(!TextUtils.isEmpty(textTitle)){
            TextView title = (TextView)layout.findViewById(R.id.title);
            title.setText(textTitle);
        }
        mPopupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup receives key input while shown.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
    }

    public void show(){
        if(mPopupWindow != null){
            // Placed at the bottom of the anchor view's window with no offset.
            mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss(){
        if(mPopupWindow != null ){
            mPopupWindow.dismiss();
        }
    }

    public void setOnDateSetFinishListener(OnDateSetFinishListener listener){
        mOnDateSetFinishListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                // The listener reads the wheels before the popup closes.
                clickFinish(v);
                dismiss();
                break;
            default:
                break;
        }
    }

    private void clickFinish(View v){
        if(mOnDateSetFinishListener != null){
            // Without a listener, ok just closes the popup.
            mOnDateSetFinishListener.onDateSetFinish(mTimeChooseUtil.getTimeStr());
        }
    }

}
