/*
 * Each constant holds fixed display text, read through getValue(). values() returns the constants
 * in declaration order, with INDUSTRY1 first and INDUSTRY9 last.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The industries offered on the work info screen.
 */
public enum Industry {
    INDUSTRY1("互联网/IT"),
    INDUSTRY2("金融"),
    INDUSTRY3("制造业"),
    INDUSTRY4("批发零售"),
    INDUSTRY5("餐饮服务"),
    INDUSTRY6("建筑房产"),
    INDUSTRY7("教育医疗"),
    INDUSTRY8("政府机关"),
    INDUSTRY9("其他");

    private final String value;

    Industry(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
