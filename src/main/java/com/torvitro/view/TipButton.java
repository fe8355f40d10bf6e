package com.torvitro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Bottom tab RadioButton that can show a small red dot (e.g. an update is waiting). The dot sits
 * at the top right corner of the top icon, or of the button when it has no top icon.
 */
public class TipButton extends RadioButton {

    private boolean tipOn = false;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public TipButton(Context context) {
        this(context, null);
    }

    public TipButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public TipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dotPaint.setColor(Color.RED);
        dotRadius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setTipOn(boolean on) {
        if (tipOn != on) {
            tipOn = on;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tipOn) {
            return;
        }
        float cx;
        float cy = getPaddingTop() + dotRadius;
        Drawable top = getCompoundDrawables()[1];
        if (top != null) {
            // A top drawable is centred in the space between the paddings.
            float center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            cx = center + top.getBounds().width() / 2f;
        } else {
            cx = getWidth() - getPaddingRight() - dotRadius;
        }
        cx = Math.min(cx, getWidth() - dotRadius);
        canvas.drawCircle(cx + getScrollX(), cy + getScrollY(), dotRadius, dotPaint);
    }
}
