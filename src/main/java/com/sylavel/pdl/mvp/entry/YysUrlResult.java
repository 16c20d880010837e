/*
 * Carries a yys_type value and the yys_url that goes with it.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 运营商
 */

public class YysUrlResult {
    public String yys_type;
    public String yys_url;
}
