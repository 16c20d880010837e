/*
 * Vertical base layout whose subclasses call addRow once per field. Each row is built in code with
 * a label weighted 1 and a value weighted 2, so labels take a third of the width.
 */
package com.sylavel.pdl.widget.hjq;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * A list of "label  value" rows, the base of the stored-info sections of the info screen.
 */
abstract class InfoShowLayout extends LinearLayout {
    InfoShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A null value shows as an empty row. */
    void addRow(int label, String value) {
        LinearLayout row = new LinearLayout(getContext());
        // 10dp converted to pixels for this screen, e.g. 30 px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        labelView.setTextColor(getResources().getColor(R.color.color_666));
        // Width 0 with weights splits the row 1:2 between label and value, whatever the text
        // lengths.
        row.addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView valueView = new TextView(getContext());
        valueView.setText(value == null ? "" : value);
        valueView.setTextColor(getResources().getColor(R.color.color_222));
        row.addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(row);
    }
}
