package com.torvitro.view.choose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: shows the items of a WheelAdapter in a vertical wheel; the item in the middle band is
 * the current one. The user drags (and flings) the wheel; when it comes to rest it snaps onto an
 * item. An optional label (e.g. "年") stands to the right of the current value.
 * <p>Scroll listeners hear onScrollingStarted when a drag begins and onScrollingFinished once the
 * wheel has settled; setCurrentItem does not call them.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_SIZE_SP = 18;
    private static final int LABEL_SIZE_SP = 16;
    private static final int MIN_WIDTH_DP = 80;
    private static final int LABEL_GAP_DP = 6;
    private static final int SNAP_DURATION = 200;

    private static final int VALUE_COLOR = 0xFF333333;
    private static final int ITEM_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private String label;
    private boolean cyclic = false;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    private final TextPaint itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private final int labelGap;
    private final int minWidth;

    /** Pixels the items are moved down from their resting place (negative: up). */
    private int scrollingOffset = 0;
    private boolean isScrollingPerformed = false;
    private boolean justifying = false;
    private float lastTouchY;
    private float downY;
    private int lastScrollerY;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0 && doScroll(delta) && !justifying) {
                // A non-cyclic wheel hit its end: the fling stops there.
                scroller.forceFinished(true);
                more = false;
            }
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!justifying) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, LABEL_SIZE_SP,
                getResources().getDisplayMetrics()));
        labelPaint.setColor(VALUE_COLOR);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.2f + 0.5f);
        labelGap = dp(LABEL_GAP_DP);
        minWidth = dp(MIN_WIDTH_DP);

        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows the items of adapter. The current item index is kept as it is.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter's text at index, without the label. An index outside the items wraps round on a
     * cyclic wheel and gives null otherwise; with no adapter or no items it is null.
     */
    public String getTextItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        return adapter.getItem(index);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item. An index outside the items wraps round on a cyclic wheel and
     * is ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        scrollingOffset = 0;
        currentItem = index;
        invalidate();
    }

    /** Text drawn to the right of the current value, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /** A cyclic wheel goes round: after the last item comes the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? -1 : adapter.getMaximumLength();
        int width = minWidth;
        if (maxLength > 0) {
            int textWidth = (int) Math.ceil(maxLength * itemPaint.measureText("0"));
            if (label != null) {
                textWidth += labelGap + (int) Math.ceil(labelPaint.measureText(label));
            }
            width = Math.max(width, textWidth + 2 * labelGap);
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        float centerY = (top + bottom) / 2f;
        float halfItem = itemHeight / 2f;

        // The band of the current item.
        canvas.drawLine(left, centerY - halfItem, right, centerY - halfItem, linePaint);
        canvas.drawLine(left, centerY + halfItem, right, centerY + halfItem, linePaint);

        if (getItemsCount() == 0) {
            return;
        }
        float labelWidth = label == null ? 0 : labelPaint.measureText(label);
        // Value and label together are centred; with no label the value is.
        String value = getTextItem(currentItem);
        float valueWidth = value == null ? 0 : itemPaint.measureText(value);
        float textX = (left + right) / 2f - (label == null ? 0 : (labelGap + labelWidth) / 2f);

        int save = canvas.save();
        canvas.clipRect(left, top, right, bottom);
        Paint.FontMetrics fm = itemPaint.getFontMetrics();
        float maxDistance = (bottom - top) / 2f + halfItem;
        int range = VISIBLE_ITEMS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            String text = getTextItem(currentItem + i);
            if (text == null) {
                continue;
            }
            float itemCenterY = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.min(1f, Math.abs(itemCenterY - centerY) / maxDistance);
            itemPaint.setColor(Math.abs(itemCenterY - centerY) < halfItem ? VALUE_COLOR : ITEM_COLOR);
            itemPaint.setAlpha((int) (255 * (1f - 0.8f * distance)));
            canvas.drawText(text, textX, itemCenterY - (fm.ascent + fm.descent) / 2f, itemPaint);
        }
        if (label != null) {
            Paint.FontMetrics lfm = labelPaint.getFontMetrics();
            canvas.drawText(label, textX + valueWidth / 2f + labelGap,
                    centerY - (lfm.ascent + lfm.descent) / 2f, labelPaint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap; the scroll goes on under the finger.
                removeCallbacks(animationStep);
                scroller.forceFinished(true);
                justifying = false;
                downY = event.getY();
                lastTouchY = downY;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!isScrollingPerformed && Math.abs(y - downY) > touchSlop) {
                    startScrolling();
                    lastTouchY = y;
                }
                if (isScrollingPerformed) {
                    int delta = (int) (y - lastTouchY);
                    if (delta != 0) {
                        doScroll(delta);
                        lastTouchY += delta;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrollingPerformed) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(velocity) > minFlingVelocity) {
                        justifying = false;
                        lastScrollerY = 0;
                        scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        postOnAnimation(animationStep);
                    } else {
                        justify();
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (int i = 0; i < scrollingListeners.size(); i++) {
                scrollingListeners.get(i).onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the items by delta pixels (down when positive). Whole items passed become the new
     * current item. Returns true when a non-cyclic wheel was stopped at its first or last item.
     */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            scrollingOffset = 0;
            return true;
        }
        scrollingOffset += delta;
        int steps = Math.round(scrollingOffset / (float) itemHeight);
        int pos = currentItem - steps;
        boolean stopped = false;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - (count - 1);
            pos = count - 1;
        }
        scrollingOffset -= steps * itemHeight;
        if (!cyclic) {
            if ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0)) {
                scrollingOffset = 0;
                stopped = true;
            }
        }
        currentItem = pos;
        invalidate();
        return stopped;
    }

    /** Snaps the nearest item into the band, then reports the end of the scroll. */
    private void justify() {
        if (scrollingOffset != 0) {
            justifying = true;
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, SNAP_DURATION);
            postOnAnimation(animationStep);
        } else {
            finishScrolling();
        }
    }

    private void finishScrolling() {
        justifying = false;
        scrollingOffset = 0;
        invalidate();
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (int i = 0; i < scrollingListeners.size(); i++) {
                scrollingListeners.get(i).onScrollingFinished(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A popup closed in mid-scroll: the wheel settles where it is.
        removeCallbacks(animationStep);
        if (isScrollingPerformed) {
            scroller.forceFinished(true);
            finishScrolling();
        }
        super.onDetachedFromWindow();
    }
}
