/*
 * Plain subclass with only the constructor that layout inflation calls, so it behaves exactly like
 * LinearLayout.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that BaseActivity's layout factory creates for every &lt;LinearLayout&gt; tag.
 */
public class HthLinearLayout extends LinearLayout {
    public HthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
