/*
 * Draws a circular progress ring with its percentage in the centre. First comes a thin full circle
 * in the no-pass colour, then a thicker arc in the pass colour that sweeps clockwise from the top
 * by progress over maxProgress, then the text. Colours come from XML attributes, with fixed
 * fallbacks when they are absent. The progress setters update the stored value and request a
 * redraw.
 */
package com.torvitro.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torvitro.R;

/**
 * 自定义圆形滚动条
 */
public class CircleProgressBar extends View {

    private ColorStateList textColor;
    private ColorStateList passColor;
    private ColorStateList noPassColor;

    private int maxProgress = 100;
    private int progress = 0;
    private int progressStrokeWidth = 7;
    private int plan = 10;
    private int bgColor = 0xffffffff;

    RectF oval = new RectF();
    Paint paint = new Paint();

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        setAttributes(attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setAttributes(attrs);
    }


    public int getProgressStrokeWidth() {
        return progressStrokeWidth;
    }

    public void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Reads styleable entries 0 to 2 as the text, pass and no-pass colours; any that are unset
     * stay null, and onDraw then uses its fallbacks. The recycle call sits in finally.
     */
    private void setAttributes(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        try {
            textColor = typedArray.getColorStateList(0);
            passColor = typedArray.getColorStateList(1);
            noPassColor = typedArray.getColorStateList(2);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();

        // Both sides take the smaller value, so a 200 by 100 view draws a 100-pixel circle at its
        // top-left corner.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        paint.setAntiAlias(true);//设置画笔为抗锯齿
        paint.setColor(noPassColor != null ? noPassColor.getDefaultColor() : Color.parseColor("#ffffff"));//设置颜色

        // 画圆环的背景
        canvas.drawColor(0x00000000);//透明背景
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        oval.left = progressStrokeWidth / 2;
        oval.top = progressStrokeWidth / 2;
        oval.right = width - progressStrokeWidth / 2;
        oval.bottom = height - progressStrokeWidth / 2;
        canvas.drawArc(oval, -90, 360, false, paint);

        paint.setColor(passColor != null ? passColor.getDefaultColor() : Color.parseColor("#d7d7d7"));

        // getRectf refills the same RectF and returns it, pulling the progress arc 5 pixels
        // further in: with the default stroke of 7 on a 100-pixel view, the bounds become 8 to 92.
        oval = getRectf(oval, width, height);
        paint.setStrokeWidth(progressStrokeWidth);
        // With maxProgress 100 and progress 25 the sweep is 90 degrees, ending at the three
        // o'clock position.
        canvas.drawArc(oval, -90, 360 * ((float) progress / (float) maxProgress), false, paint);


        // 画里面的文字
        paint.setStrokeWidth(1);
        // Integer arithmetic truncates the percentage, so 2 of 3 shows 66%. maxProgress must not
        // be 0, or this division throws ArithmeticException.
        int percent = progress * 100 / maxProgress;//得到百分比
        String text = percent + "%";
        int text_size = height / 4;
        paint.setTextSize(text_size);
        int text_width = (int) paint.measureText(text, 0, text.length());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor != null ? textColor.getDefaultColor() : Color.parseColor("#d7d7d7"));
        // Text size is a quarter of the side: on a 100-pixel view it is 25, centred horizontally,
        // with the baseline at 62.
        canvas.drawText(text, width / 2 - text_width / 2, height / 2 + text_size / 2, paint);
    }

    private RectF getRectf(RectF oval, int width, int height) {
        oval.left = progressStrokeWidth / 2 + 5;
        oval.top = progressStrokeWidth / 2 + 5;
        oval.right = width - progressStrokeWidth / 2 - 5;
        oval.bottom = height - progressStrokeWidth / 2 - 5;
        return oval;
    }


    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * 设置最大进度
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * 增加进度，百分比为plan的整数倍时在UI线程刷新
     */
    public void setProgress(int progress) {

        // Adds progress as a delta. A redraw is requested only when the new percentage is a
        // multiple of plan: with plan 10, going from 15 to 20 redraws, while going from 20 to 23
        // does not.
        this.progress += progress;
        int percent = this.progress * 100 / maxProgress;
        if (percent % plan == 0) {
            invalidate();
        }
    }

    /**
     * 在线程中刷新
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress += progress;
        // A total of zero posts no redraw; postInvalidate lets this be called from a worker
        // thread.
        if (this.progress != 0)
            postInvalidate();
    }

    /**
     * 在线程中刷新
     */
    public void setProgressDone(int progress) {
        // Replaces the value instead of adding to it, and always posts a redraw.
        this.progress = progress;
        postInvalidate();
    }

}
