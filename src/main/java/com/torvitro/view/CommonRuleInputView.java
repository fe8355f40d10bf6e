/*
 * A form row with a title, an EditText value, an optional red mark and a more arrow, inflated from
 * view_common_rule_input and configured from the CommonItem attributes. The arrow flag picks the
 * mode in init. Without the arrow the field is typed into. With it the field is disabled and
 * filled only through setItemContent, and the hint prefix changes to match.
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

public class CommonRuleInputView extends RelativeLayout {

    private TextView tvName;
    private EditText item_content;
    private ImageView more_iv;
    private TextView red_iv;
    private View line;
    private String strName;

    private String itemContent;
    private boolean isBottom = false;
    private boolean hasArrow;

    private boolean hasRed = false;//默认没有红点

    public CommonRuleInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads only indexes 0, 2, 3, 4 and 8 of CommonItem; the remaining entries are ignored by
        // this row.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonItem);
        strName = a.getString(0);
        itemContent = a.getString(2);
        isBottom = a.getBoolean(3, false); //默认不是底部的
        hasArrow = a.getBoolean(4, true); //默认显示箭头
        hasRed = a.getBoolean(8, false); //默认没有红点

        a.recycle();
        init();
    }

    public CommonRuleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonItem);
        strName = a.getString(0);
        itemContent = a.getString(2);
        isBottom = a.getBoolean(3, false); //默认不是底部的
        hasArrow = a.getBoolean(4, true); //默认显示箭头
        hasRed = a.getBoolean(8, false); //默认没有红点
        a.recycle();
        init();
    }

    public CommonRuleInputView(Context context) {
        super(context);
        // strName is set to empty, so the hint is the bare prefix. hasArrow stays false, so this
        // instance is always a typed input.
        strName = "";
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_common_rule_input, this, true);
        tvName = (TextView) findViewById(R.id.name_tv);
        more_iv = (ImageView) findViewById(R.id.more_iv);
        red_iv = (TextView) findViewById(R.id.red_iv);
        item_content = (EditText) findViewById(R.id.value_et);
        line = findViewById(R.id.item_line);

        //控制箭头显示
        if (!hasArrow) {
            more_iv.setVisibility(View.GONE);
            // The name is joined to the prefix as it is; when the name attribute is absent,
            // strName is null and Java string concatenation appends the word null.
            item_content.setHint("请输入"+strName);
        } else {
            more_iv.setVisibility(View.VISIBLE);
            // With the arrow the EditText is disabled and only shows a chosen value.
            // setItemContent still writes to it. A disabled but clickable EditText still takes
            // the taps, so it is made unclickable and a tap on the value reaches the row.
            item_content.setEnabled(false);
            item_content.setClickable(false);
            item_content.setLongClickable(false);
            item_content.setHint("请选择"+strName);
        }

        //控制红点显示
        if (hasRed) {
            red_iv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout when it is not shown.
            red_iv.setVisibility(View.INVISIBLE);
        }


        //设置title字体
        if (!StringUtil.isNull(strName)) {
            tvName.setText(strName);
        }
        //设置内容
        if (!StringUtil.isNull(itemContent)) {
            // Initial content from the attribute is written even in arrow mode, where the field is
            // disabled.
            item_content.setText(itemContent);
        }
        //底部项不显示分割线
        if (isBottom) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * 得到title对象
     */
    public TextView getTvName() {
        return tvName;
    }


    /**
     * 得到ET对象
     */
    public EditText getEditText() {
        // Callers get the live EditText and can change its enabled state or listeners directly.
        return item_content;
    }

    /**
     * 设置内容
     *
     * @param str
     */
    public void setItemContent(String str) {
        item_content.setText(str);
    }


    /**
     * 设置右侧EditText提示信息
     *
     * @param content
     */
    public void setItemHint(String content) {
        this.item_content.setHint(content);
    }

    /**
     * 获取右侧item_content内容
     */
    public String getItemContent() {
        // Reads whatever text is shown, whether it was typed or written by setItemContent.
        return item_content.getText().toString();
    }

}
