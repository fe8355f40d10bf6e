package com.torvitro.view.choose;

/**
 * Wheel adapter for the whole numbers from minValue to maxValue, each formatted with a
 * String.format pattern ("%d" unless given, e.g. "%02d" for months and days).
 */
public class NumericWheelAdapter implements WheelAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        return maxValue < minValue ? 0 : maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getMaximumLength() {
        if (getItemsCount() == 0) {
            return -1;
        }
        // The wheels count years, months and days, so the last number is the longest.
        return getItem(getItemsCount() - 1).length();
    }
}
