/*
 * A read-only tree of three levels: a province lists SubBeanX cities, and each city lists SubBean
 * districts, reached through nested getSub() calls. The getters return the stored lists
 * themselves, so a caller's changes show up in the tree. The shown code never sets any field.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * A province of res/raw/region.json with its cities (SubBeanX) and their districts (SubBean).
 */
public class Region {
    private String name;
    private List<SubBeanX> sub;

    public String getName() {
        return name;
    }

    public List<SubBeanX> getSub() {
        return sub;
    }

    public static class SubBeanX {
        private String name;
        private List<SubBean> sub;

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public static class SubBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
