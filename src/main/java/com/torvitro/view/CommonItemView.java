/*
 * A list row, inflated from view_common_line, with an optional icon, title, tag, right-hand
 * content text, red dot, arrow and bottom divider. Constructors copy the CommonItem attributes
 * into fields, and init applies them once to the found children. The public setters change the
 * same children later, without reading the stored flags.
 */
package com.torvitro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.utils.StringUtil;

public class CommonItemView extends RelativeLayout {

    private ImageView item_iv;
    private TextView tvName;
    private TextView tvTag;
    private ImageView ivArrow;
    private TextView item_content;
    private ImageView dot_iv;
    private View line;


    private String strName;
    private String strTag;
    private String itemContent;
    private boolean isBottom = false;
    private boolean hasArrow;
    private boolean hasDot = false;//默认不显示小红点

    private int iconResId;
    private int arrowResId;

    public CommonItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Styleable indexes: 0 name, 1 tag, 2 content, 3 bottom, 4 arrow shown (default true), 5
        // dot, 6 icon, 7 arrow image. The two-argument constructor repeats these reads.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonItem);
        strName = a.getString(0);
        strTag = a.getString(1);
        itemContent = a.getString(2);
        isBottom = a.getBoolean(3, false); //默认不是底部的
        hasArrow = a.getBoolean(4, true); //默认显示箭头
        iconResId = a.getResourceId(6, 0);// 图标没有
        hasDot = a.getBoolean(5, false); //默认不显示小红点
        arrowResId = a.getResourceId(7, 0);//箭头
        a.recycle();
        init();
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommonItem);
        strName = a.getString(0);
        strTag = a.getString(1);
        itemContent = a.getString(2);
        isBottom = a.getBoolean(3, false); //默认不是底部的
        hasArrow = a.getBoolean(4, true); //默认显示箭头
        iconResId = a.getResourceId(6, 0);// 图标没有
        hasDot = a.getBoolean(5, false); //默认不显示小红点
        arrowResId = a.getResourceId(7, 0);
        a.recycle();
        init();
    }

    public CommonItemView(Context context) {
        super(context);
        // With no attributes hasArrow stays false, so the arrow starts hidden, unlike the XML
        // default. The strings stay null, so the layout's own texts remain.
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_common_line, this, true);
        item_iv = (ImageView) findViewById(R.id.item_iv);
        tvName = (TextView) findViewById(R.id.item_name);
        tvTag = (TextView) findViewById(R.id.item_tag);
        ivArrow = (ImageView) findViewById(R.id.item_arrow);
        item_content = (TextView) findViewById(R.id.item_content);
        dot_iv = (ImageView) findViewById(R.id.dot_iv);
        line = findViewById(R.id.item_line);

        //控制箭头显示
        if (!hasArrow) {
            // INVISIBLE keeps the arrow's space in the row, while setArrowVisible(false) uses GONE
            // and collapses it, so the two paths can lay the row out differently.
            ivArrow.setVisibility(View.INVISIBLE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
        }

        //设置箭头
        if (arrowResId != 0) {
            // A zero id leaves the image defined in the layout.
            ivArrow.setImageResource(arrowResId);
        }

        //控制图标显示
        if (iconResId == 0) {
            item_iv.setVisibility(View.GONE);
        } else {
            item_iv.setVisibility(View.VISIBLE);
            item_iv.setImageResource(iconResId);
        }


        //设置title字体
        if (!StringUtil.isNull(strName)) {
            // Strings that StringUtil.isNull rejects are skipped, so the layout's text stays; the
            // same holds for the tag and content below.
            tvName.setText(strName);
        }
        //设置tag字体
        if (!StringUtil.isNull(strTag)) {
            tvTag.setText(strTag);
        }
        //设置提示字体
        if (!StringUtil.isNull(itemContent)) {
            item_content.setText(itemContent);
        }
        //底部项不显示分割线
        if (isBottom) {
            // The divider is only hidden here; nothing in this class shows it again.
            line.setVisibility(View.GONE);
        }

        //控制小红点的显示和隐藏
        if (hasDot) {
            dot_iv.setVisibility(View.VISIBLE);
        } else {
            dot_iv.setVisibility(View.GONE);
        }
    }

    /**
     * 得到title对象
     */
    public TextView getTvName() {
        return tvName;
    }

    /**
     * 得到tag对象
     */
    public TextView getTvTag() {
        return tvTag;
    }

    /**
     * 设置标题内容
     *
     * @param str
     */
    public void setTitleText(String str) {
        tvName.setText(str);
    }

    /**
     * 设置tag显示内容
     *
     * @param str
     */

    public void setTvTagText(String str) {
        tvTag.setText(str);
    }

    /**
     * 设置tag显示颜色值
     *
     * @param color
     */
    public void setTvTagTextColor(int color) {
        // color is a colour resource id, looked up through getResources.
        tvTag.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置右侧item_content内容
     *
     * @param content
     */
    public void setItemContent(String content) {
        this.item_content.setText(content);
    }

    /**
     * 设置右侧是否显示“红点”
     *
     * @param flag
     */
    public void setDotVisible(boolean flag) {
        // Uses the same VISIBLE and GONE pair that init uses for hasDot, so a hidden dot never
        // keeps empty space.
        if (flag) {
            dot_iv.setVisibility(View.VISIBLE);
        } else {
            dot_iv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置箭头显现与否
     *
     * @param flag
     */
    public void setArrowVisible(boolean flag) {
        if (flag) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.GONE);
        }

    }


}
