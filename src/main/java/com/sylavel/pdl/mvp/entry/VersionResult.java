/*
 * Public fields, read directly. Only update says whether to act; the other fields describe the
 * newer version.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The server's answer to a version check: update is true when a newer version is out.
 */
public class VersionResult {
    public boolean update;
    public int version_code;
    public String version_name;
    public String download_url;
    public String content;
}
