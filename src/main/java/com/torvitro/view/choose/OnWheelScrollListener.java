/*
 * Callbacks for when a wheel starts and stops scrolling.
 */
package com.torvitro.view.choose;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
