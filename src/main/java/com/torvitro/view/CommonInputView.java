/*
 * A labelled input row, inflated from view_common_input, that shows either an editable field or a
 * read-only text view, chosen once in init from the isClickable attribute. Constructors read the
 * attributes into fields before calling init. init inflates the layout, finds the children and
 * applies the name, tag, icon, hint, divider and mode. Later setters act on those found children.
 */
package com.torvitro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.utils.StringUtil;

public class CommonInputView extends RelativeLayout {

	Context context;

	private TextView tvName;
	private TextView item_tips;
	private ImageView item_icon;
	private EditText item_et;
	private TextView item_tv;
	private View line;

 
	private String strName;
	
	private String strTag;
	private String hitContent;
	private int iconResId;
	private boolean isBottom = false;
	private boolean isClickable;

	public CommonInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// Styleable indexes: 0 name, 1 tag, 2 bottom flag, 3 icon, 4 hint, 5 clickable (default
		// true). The two-argument constructor repeats the same reads.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonInput);
		strName = a.getString(0);
		strTag = a.getString(1);
		isBottom = a.getBoolean(2, false);
		hitContent = a.getString(4);
		iconResId = a.getResourceId(3, 0);// 默认无图标
		isClickable = a.getBoolean(5, true);// 默认显示输入框
		a.recycle();
		init();
	}

	public CommonInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CommonInput);
		strName = a.getString(0);
		strTag = a.getString(1);
		isBottom = a.getBoolean(2, false);
		hitContent = a.getString(4);
		iconResId = a.getResourceId(3, 0);// 默认无图标
		isClickable = a.getBoolean(5, true);// 默认显示输入框
		a.recycle();
		init();
	}

	public CommonInputView(Context context) {
		super(context);
		// Without attributes every field keeps its Java default: there is no icon, and isClickable
		// is false, so this instance shows the text view instead of the EditText. The context
		// field also stays null here.
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_common_input, this, true);
		tvName = (TextView) findViewById(R.id.item_name);
		item_tips = (TextView) findViewById(R.id.item_tips);
		item_et = (EditText) findViewById(R.id.item_et);
		item_icon = (ImageView) findViewById(R.id.item_icon);
		line = findViewById(R.id.item_line);
		 
		item_tv = (TextView) findViewById(R.id.item_tv);
		// 控制图标显示
		if (iconResId == 0) {
			item_icon.setVisibility(View.GONE);
		} else {
			item_icon.setVisibility(View.VISIBLE);
			item_icon.setImageResource(iconResId);
		}
		if (!StringUtil.isNull(strName)) {
			tvName.setText(strName);
		}
		if (!StringUtil.isNull(strTag)) {
			item_tips.setText(strTag);
		}
		if (isBottom) {
			line.setVisibility(View.GONE);
		}
		// 设置输入框提示
		if (!StringUtil.isNull(hitContent)) {
			item_et.setHint(hitContent);
			// The hint goes to both widgets because only one of them is visible, depending on
			// isClickable.
			item_tv.setHint(hitContent);
		}
		if (!isClickable) {
			item_et.setVisibility(View.GONE);
			item_tv.setVisibility(View.VISIBLE);
		} else {
			item_et.setVisibility(View.VISIBLE);
			item_tv.setVisibility(View.GONE);
		}
	}

	public TextView getTvName() {
		return tvName;
	}

	public TextView getTvTag() {
		return item_tips;
	}

	public void setTvTagText(String str) {
		item_tips.setText(str);
	}

	public void setTvTagTextColor(int color) {
		// color is a colour resource id, resolved through the resources, not a packed colour
		// value.
		item_tips.setTextColor(getResources().getColor(color));
	}

	public String getInputValue() {
		return item_et.getText().toString();
	}

	public void setInputValue(String value) {
		item_et.setText(value);
	}
	
    public void setInputType(int type){
        item_et.setInputType(type);
    }
    
    public void setInputEditUnable(){
        item_et.setFocusable(false);
        item_et.setEnabled(false);
    }
    
    public EditText getItem_et(){
        return item_et;
    }

	/**
	 * Unlike the no-argument overload, this one only changes the text colour: black when flag is
	 * true, color_text_normal otherwise. It uses the context field, which only the attribute
	 * constructors set.
	 */
	public void setInputEditUnable(boolean flag) {
		if (flag) {
			item_et.setTextColor(context.getResources().getColor(
					R.color.black));
		} else {
			item_et.setTextColor(context.getResources().getColor(
					R.color.color_text_normal));
		}
	}
}
