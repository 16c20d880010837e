/*
 * Plain subclass with only the constructor that layout inflation calls, so it behaves exactly like
 * Button.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Button that BaseActivity's layout factory creates for every &lt;Button&gt; tag.
 */
public class HthButton extends Button {
    public HthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
