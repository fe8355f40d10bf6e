package com.torvitro.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * String and list checks.
 */
public class StringUtil {

    /** A mainland China mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * true for null, "" and text made only of white space.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * true for a mobile number such as "13800138000" (no "+86", no spaces).
     */
    public static boolean isMobileNO(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /**
     * true when the list holds at least one element.
     */
    public static boolean isListNoNull(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
