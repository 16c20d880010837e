/*
 * One public string holding the page address, read directly by the caller.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 芝麻信用授权页
 */
public class ZhimaUrlResult {
    public String zhima_url;
}
