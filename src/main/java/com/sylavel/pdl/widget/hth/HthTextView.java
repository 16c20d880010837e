/*
 * Subclasses TextView without adding behaviour; its one constructor hands the inflation context
 * and attributes straight to TextView.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that BaseActivity's layout factory creates for every &lt;TextView&gt; tag.
 */
public class HthTextView extends TextView {
    public HthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
