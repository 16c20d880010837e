/*
 * Holds a promotion entry: id, product name and link.
 */
package com.sylavel.pdl.mvp.entry;

public class AppSatrtResult {
    public PromoteBean promote;

    public static class PromoteBean {
        public String promote_id;
        public String product_name;
        public String promote_url;
    }
}
