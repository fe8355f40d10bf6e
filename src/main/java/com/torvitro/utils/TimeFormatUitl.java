package com.torvitro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date texts.
 */
public class TimeFormatUitl {

    /** Year, month and day separated by anything that is not a digit (-, /, ., 年月日). */
    private static final Pattern YMD = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");

    /**
     * Today's local date, e.g. "2016-05-01": the same all day, different the next day.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * A server time, Unix seconds as text, as
     * "yyyy-MM-dd HH:mm". Text that is not a number is returned as it is, null as "".
     */
    public static String getTimestr2(String time) {
        if (StringUtil.isNull(time)) {
            return "";
        }
        long value;
        try {
            value = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(value * 1000));
    }

    /**
     * A date such as "2000年3月7日" or "2000/03/07" as "2000-03-07"; "2000-03-07"
     * stays as it is. Text without a date gives today's date.
     */
    public static String formatToengish2(String date) {
        if (date != null) {
            Matcher m = YMD.matcher(date);
            if (m.find()) {
                return m.group(1) + "-" + twoDigits(m.group(2)) + "-" + twoDigits(m.group(3));
            }
        }
        return getToday();
    }

    private static String twoDigits(String s) {
        return s.length() == 1 ? "0" + s : s;
    }
}
