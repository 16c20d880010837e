/*
 * Subclasses RadioButton without adding behaviour; the single constructor passes the inflation
 * context and attributes unchanged to RadioButton.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The RadioButton that BaseActivity's layout factory creates for every &lt;RadioButton&gt; tag.
 */
public class HthRadioButton extends RadioButton {
    public HthRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
