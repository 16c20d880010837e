/*
 * Null-tolerant emptiness checks: null and zero length both count as empty. Text is not trimmed,
 * so " " is not empty.
 */
package com.sylavel.pdl.utils;

import java.util.Collection;

/**
 * Empty checks for texts and lists.
 */
public class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
