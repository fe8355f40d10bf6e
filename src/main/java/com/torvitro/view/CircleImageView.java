package com.torvitro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torvitro.R;

/**
 * 圆形头像: an ImageView that shows its drawable cropped to the largest centred circle, with an
 * optional ring of border_width in border_color (styleable CircleImageView).
 * Any drawable works (bitmaps, placeholders, fade transitions): the ImageView draws it as usual
 * into an offscreen layer, and everything outside the circle is then cleared.
 */
public class CircleImageView extends ImageView {

    private int borderWidth = 0;
    private int borderColor = Color.BLACK;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
            try {
                borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
                borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
            } finally {
                a.recycle();
            }
            // An avatar fills its circle unless the layout asks for another scale type.
            TypedArray s = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.scaleType});
            boolean hasScaleType = s.hasValue(0);
            s.recycle();
            if (!hasScaleType) {
                setScaleType(ScaleType.CENTER_CROP);
            }
        } else {
            setScaleType(ScaleType.CENTER_CROP);
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float cx = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(w - getPaddingLeft() - getPaddingRight(),
                h - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        if (getDrawable() != null) {
            int save = canvas.saveLayer(0, 0, w, h, null);
            super.onDraw(canvas);
            // Clears everything outside the circle (the inverse of the circle path).
            maskPath.reset();
            maskPath.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
            maskPath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(maskPath, maskPaint);
            canvas.restoreToCount(save);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
