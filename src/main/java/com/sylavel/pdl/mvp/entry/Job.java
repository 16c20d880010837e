/*
 * Each constant holds fixed display text, read through getValue(). values() lists them in
 * declaration order, from JOB1 to JOB8.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The positions offered on the work info screen.
 */
public enum Job {
    JOB1("普通员工"),
    JOB2("技术人员"),
    JOB3("基层管理"),
    JOB4("中层管理"),
    JOB5("高层管理"),
    JOB6("个体经营"),
    JOB7("自由职业"),
    JOB8("其他");

    private final String value;

    Job(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
