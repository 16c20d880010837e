/*
 * Clears and refills its rows from a PersonInfo: marital status, then a region joined from
 * province, city and district, then the address.
 */
package com.sylavel.pdl.widget.hjq;

import android.content.Context;
import android.util.AttributeSet;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.PersonInfo;

/**
 * The stored personal info: marital status, region and address.
 */
public class PersonInfoShowLayout extends InfoShowLayout {
    public PersonInfoShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null leaves the section empty. */
    public void setUserInfo(PersonInfo info) {
        // Old rows are removed first, so a second call replaces them.
        removeAllViews();
        if (info == null) {
            return;
        }
        addRow(R.string.widget_info_marriage, info.marriage);
        addRow(R.string.widget_info_region, join(info.province, info.city, info.district));
        addRow(R.string.widget_info_address, info.address);
    }

    /**
     * Parts are joined with no separator and null parts are skipped, so ("A", null, "C") gives
     * "AC".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
