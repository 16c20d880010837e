/*
 * Public string fields, read directly. Income is text too, so callers parse it themselves.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 工作信息: monthly income, industry, position and the company.
 */
public class WorkInfo {
    public String income; // 月收入
    public String industry; // 行业, an Industry value
    public String job; // 职位, a Job value
    public String company_name;
    public String company_address;
}
