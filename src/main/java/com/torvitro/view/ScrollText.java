package com.torvitro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 公告滚动条: a one-line TextView whose text runs from right to left in a loop. Set the text, then
 * call init and startScroll; calling them again restarts the run with the new text.
 */
public class ScrollText extends TextView {

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP = 50f;

    private String text = "";
    private float textLength = 0f;
    private float viewWidth = 0f;
    /** Left edge of the text, in view coordinates. */
    private float x = 0f;
    private long lastFrameTime = 0;
    private boolean scrolling = false;

    public ScrollText(Context context) {
        super(context);
        setSingleLine(true);
    }

    public ScrollText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public ScrollText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine(true);
    }

    /**
     * Takes the current text and measures it. The scroll width is the view's width, or the
     * display's width while the view has not been laid out yet.
     */
    public void init(WindowManager windowManager) {
        text = getText() == null ? "" : getText().toString();
        textLength = getPaint().measureText(text);
        viewWidth = getWidth();
        if (viewWidth <= 0 && windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            viewWidth = dm.widthPixels;
        }
        x = viewWidth;
        lastFrameTime = 0;
    }

    /**
     * Starts (or restarts) the loop; each frame moves the text and asks for the next one.
     */
    public void startScroll() {
        scrolling = true;
        lastFrameTime = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrolling) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (lastFrameTime != 0) {
            float speed = SPEED_DP * getResources().getDisplayMetrics().density;
            // A long pause (e.g. the view was hidden) counts as one frame, so the text does not jump.
            long elapsed = Math.min(now - lastFrameTime, 100);
            x -= speed * elapsed / 1000f;
        }
        lastFrameTime = now;
        float width = getWidth() > 0 ? getWidth() : viewWidth;
        if (x < -textLength) {
            // The text has left on the left: it comes in again from the right edge.
            x = width;
        }

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        Paint.FontMetrics fm = paint.getFontMetrics();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;

        int save = canvas.save();
        canvas.clipRect(getPaddingLeft() + getScrollX(), top, getWidth() - getPaddingRight() + getScrollX(), bottom);
        canvas.drawText(text, getScrollX() + x, baseline, paint);
        canvas.restoreToCount(save);
        postInvalidateOnAnimation();
    }
}
