/*
 * Two public strings, read directly; no date parsing happens here.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * One step of a loan's progress: what happened and when.
 */
public class ParamaterEntrey {
    public String paramater1; // 步骤说明
    public String paramater2; // 日期
}
