/*
 * Plain subclass with only the constructor that layout inflation calls, so it behaves exactly like
 * EditText.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The EditText that BaseActivity's layout factory creates for every &lt;EditText&gt; tag.
 */
public class HthEditText extends EditText {
    public HthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
