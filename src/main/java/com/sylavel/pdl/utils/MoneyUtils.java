/*
 * Static helpers for forms. Amount text is normalised to two decimals through BigDecimal, and card
 * numbers are grouped or masked for display. Mobile and password inputs are checked against
 * precompiled patterns, and bank cards against a Luhn sum. The methods share no state besides the
 * two immutable patterns, so they can be called in any order. formatAmount(double) and
 * TextFormatter both go through the String methods here.
 */
package com.sylavel.pdl.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Amount formatting and the input checks of the forms (mobile, password, bank card).
 */
public class MoneyUtils {
    /** Mainland mobile: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Login password: 6 to 16 letters and digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /**
     * Private, so the class is only used through its static methods.
     */
    private MoneyUtils() {
    }

    /**
     * Two decimals without grouping, so the text parses back as a number: "1000" gives "1000.00".
     * Null, empty or non-numeric text gives "0.00".
     */
    public static String formatAmount(String amount) {
        // Blank text is caught before BigDecimal sees it, so whitespace-only input gives "0.00"
        // instead of reaching the parser.
        if (amount == null || amount.trim().length() == 0) {
            return "0.00";
        }
        try {
            // HALF_UP turns "2.345" into "2.35" and "2.344" into "2.34". toPlainString avoids
            // exponent form, so "1E+3" gives "1000.00".
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static String formatAmount(double amount) {
        // String.valueOf gives Double's shortest text, so 0.1 becomes "0.1" and then "0.10". Large
        // values arrive as "1.0E10", which BigDecimal still parses. NaN fails to parse and gives
        // "0.00".
        return formatAmount(String.valueOf(amount));
    }

    /**
     * Splits a number into groups of four: "20170001" gives "2017 0001".
     */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Existing spaces are removed first, so regrouping "2017 00 01" gives "2017 0001" instead
        // of doubling the spaces. Other characters are kept and counted like digits.
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before positions 4, 8, 12 and so on, never before the first character
            // or after the last.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Shows only the last four digits of a bank card: "6222021234567890123" gives
     * "**** **** **** 0123".
     */
    public static String formatBankCardNum(String cardNum) {
        // Four or fewer characters come back unchanged. Longer input always gets the same three
        // star groups, whatever the card length.
        if (cardNum == null || cardNum.length() <= 4) {
            return cardNum == null ? "" : cardNum;
        }
        return "**** **** **** " + cardNum.substring(cardNum.length() - 4);
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 13 to 19 digits whose Luhn checksum is right.
     */
    public static boolean isValidBankCard(String cardNum) {
        // The whole-string check comes first, so spaces, letters and lengths outside 13 to 19 fail
        // before any sum is taken.
        if (cardNum == null || !cardNum.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Walks from the rightmost digit and doubles every second one. For 4111111111111111 the
        // undoubled digits give 8; the doubled ones give seven 2s plus 4*2 = 8, so 22. The sum is
        // 30, which ends in 0 and passes.
        for (int i = cardNum.length() - 1; i >= 0; i--) {
            int d = cardNum.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    // A doubled digit above 9 becomes the sum of its two digits: 7*2 = 14 gives 1
                    // + 4 = 5, the same as 14 - 9.
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * Keeps head characters at the start and tail at the end and masks the rest with '*': stars
     * of them, or one per hidden character when stars is 0. ("6222021234567890", 6, 0, 4) gives
     * "622202******7890". Text too short to hide anything comes back as it is.
     */
    public static String maskText(String text, int head, int stars, int tail) {
        if (text == null) {
            return "";
        }
        // The count of characters left between head and tail. With ("6222021234567890", 6, 0, 4)
        // that is 16 - 6 - 4 = 6.
        int hidden = text.length() - head - tail;
        if (hidden <= 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        // A positive stars gives a fixed-width mask that hides the real length. Zero or a negative
        // value uses one star per hidden character.
        int count = stars > 0 ? stars : hidden;
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }
}
