/*
 * Subclasses RelativeLayout without adding behaviour; its only constructor passes the inflation
 * context and attribute set unchanged to RelativeLayout.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The RelativeLayout that BaseActivity's layout factory creates for every &lt;RelativeLayout&gt; tag.
 */
public class HthRelativeLayout extends RelativeLayout {
    public HthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
