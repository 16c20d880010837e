/*
 * Turns server date strings into display text in three patterns. All three go through one parse
 * step that accepts plain numbers or the two text forms.
 */
package com.sylavel.pdl.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates. They come as epoch milliseconds in text ("1710460800000"); ten
 * digits or fewer are read as seconds, and "yyyy-MM-dd[ HH:mm:ss]" text is read as well. Text
 * that is none of these is returned unchanged, and null gives "".
 */
public class DateUtils {
    private DateUtils() {
    }

    /** "2024-03-15" */
    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** "2024-03-15 09:30" */
    public static String formatDateTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** "3月15日" */
    public static String formatMonthDay(String time) {
        return format(time, "M月d日");
    }

    private static String format(String time, String pattern) {
        if (time == null) {
            return "";
        }
        Date date = parse(time.trim());
        // Unparseable text comes back as given, untrimmed, so callers can show it raw.
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        // At most 18 digits, so Long.parseLong cannot overflow; a sign or a decimal point fails
        // this test and falls through to the text patterns.
        if (time.matches("\\d{1,18}")) {
            long value = Long.parseLong(time);
            // For example, "1710460800" has 10 digits and becomes 1710460800000 ms, while an
            // 11-digit value is taken as milliseconds already.
            return new Date(time.length() <= 10 ? value * 1000 : value);
        }
        // The longer pattern is tried first, because "yyyy-MM-dd" alone would accept the date part
        // of a full timestamp and drop its time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
