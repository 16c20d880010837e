/*
 * Clears and refills its rows from a WorkInfo: income, industry, job, company name and company
 * address, in that order. A null field shows as an empty value.
 */
package com.sylavel.pdl.widget.hjq;

import android.content.Context;
import android.util.AttributeSet;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.WorkInfo;

/**
 * The stored work info: income, industry, position and company.
 */
public class WorkInfoShowLayout extends InfoShowLayout {
    public WorkInfoShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null leaves the section empty. */
    public void setWorkInfo(WorkInfo info) {
        // Old rows are removed first, so each call shows only the latest info.
        removeAllViews();
        if (info == null) {
            return;
        }
        addRow(R.string.widget_info_income, info.income);
        addRow(R.string.widget_info_industry, info.industry);
        addRow(R.string.widget_info_job, info.job);
        addRow(R.string.widget_info_company, info.company_name);
        addRow(R.string.widget_info_company_address, info.company_address);
    }
}
