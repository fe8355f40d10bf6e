/*
 * Builds a reusable title bar: it inflates view_title into itself, reads up to three values from
 * the titleView styleable, and uses them to set the title text, show or hide the right text
 * button, and show or hide the back button. It then keeps references to the inner views. Callers
 * change text, icons, colors and visibility through the setters. setListener routes clicks from
 * all four buttons to a single listener, which tells them apart by view id such as ID_BLACK_BUT or
 * ID_RIGHT_BUT.
 */
package com.torvitro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.utils.StringUtil;

/**
 * 头部公用布局
 */
public class TitleView extends LinearLayout{
	
	Context context;
	ImageButton  leftImageBut,rightImageBut  ;
	public ImageButton blackBut;
	TextView titleTx ;
	public Button rightBut;
	/**
	 * Exposed so a shared click listener can switch on the clicked view's id.
	 */
	public static final int ID_BLACK_BUT = R.id.blackBut ;
	public static final int ID_RIGHT_BUT = R.id.rightBut ;

	public TitleView(Context context) {
		super(context);
		this.context = context;
		initView(context, null);
	}
	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context, attrs);
	}
	
	public void initView(Context context, AttributeSet attrs){
		TypedArray  a  = context.obtainStyledAttributes(attrs, R.styleable.titleView);

		// Inflated with no parent and attached by addView below, so the bar's views live inside
		// this LinearLayout.
		View view = LayoutInflater.from(context).inflate( R.layout.view_title, null );
		//标题
		String title = a.getString(0);
		// A title that StringUtil.isNull rejects is replaced with an empty string.
		if(StringUtil.isNull(title))
			title = "";
		TextView titleTx = (TextView)view.findViewById(R.id.titleTx);
		titleTx.setText(title);
		
		//左边图标
		ImageButton leftBut = (ImageButton)view.findViewById(R.id.leftBut);
		
		
		//右边文本按钮
		// attrs.xml中右侧按钮
		String rightStr = "";
		// The right button shows only when index 1 holds text that StringUtil.isNull accepts; the
		// literal value "false" still shows the button, but with no text.
		if (a.hasValue(1)) {
			rightStr = a.getString(1);
		}
		Button rightBut = (Button) view.findViewById(R.id.rightBut);
		if (StringUtil.isNull(rightStr)) {
			rightBut.setVisibility(View.GONE);
		} else {
			if ("false".equals(rightStr)) {
				rightStr = "";
			}
			rightBut.setText(rightStr);
			rightBut.setVisibility(View.VISIBLE);
		}

		
		//返回按钮
		ImageButton blackBut = (ImageButton)view.findViewById(R.id.blackBut);
		boolean isBlack = a.getBoolean(2, false);
		if(isBlack){
			blackBut.setVisibility(View.VISIBLE);
			blackBut.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The default back action finishes the host, so the context must be an
					// Activity; setListener later replaces this handler.
					Activity activity = (Activity) TitleView.this.context;
					activity.finish();
					
				}
			});
		}else{
			blackBut.setVisibility(View.GONE);
		}
		
		//右边图标
		ImageButton rightImageBut = (ImageButton)view.findViewById(R.id.rightImageBut);
		this.addView(view);
		this.blackBut = blackBut;
		this.rightBut = rightBut;
		this.leftImageBut = leftBut;
		this.titleTx = titleTx;
		this.rightImageBut = rightImageBut;
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
		// Recycled last, after every attribute read.
		a.recycle();
	}
	
	public void setTitle(String text){
		titleTx.setText(text);
	}
	public void setRightImageBut(int res){
		rightImageBut.setImageResource(res);
		rightImageBut.setBackgroundResource(R.color.transparent);
	}
	public void setRightButTx(String text){
		rightBut.setText(text);
		rightBut.setVisibility(View.VISIBLE);
	}
	// 修改titlebar右侧字体颜色为白色
	public void setRightButTxColorClicked(){
		this.rightBut.setTextColor(this.context.getResources().getColor(R.color.white));
	}
	// 修改titlebar右侧字体颜色为灰色
	public void setRightButTxColorUnClicked(){
		this.rightBut.setTextColor(this.context.getResources().getColor(R.color.color_text_normal));
	}
	/**
	 * One listener receives clicks from the right text button, both image buttons and the back
	 * button, replacing the back button's default finish behaviour.
	 */
	public void setListener(OnClickListener listener){
		rightBut.setOnClickListener(listener);
		leftImageBut.setOnClickListener(listener);
		rightImageBut.setOnClickListener(listener);
		blackBut.setOnClickListener(listener);
	}
	
	public void setBackButtonShow(boolean isShow){
		if(isShow){
			blackBut.setVisibility(View.VISIBLE);
		}else{
			blackBut.setVisibility(View.GONE);
			
		}
	}

}
