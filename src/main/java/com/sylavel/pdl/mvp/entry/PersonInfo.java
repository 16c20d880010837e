/*
 * Public string fields, read directly. The region is kept as three separate names rather than one
 * code.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 个人信息: marital status, the region lived in and the detailed address.
 */
public class PersonInfo {
    public String marriage; // 婚姻状况
    public String province;
    public String city;
    public String district;
    public String address; // 详细地址
}
