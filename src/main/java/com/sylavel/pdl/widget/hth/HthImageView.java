/*
 * Plain subclass with only the constructor that layout inflation calls, so it behaves exactly like
 * ImageView.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView that BaseActivity's layout factory creates for every &lt;ImageView&gt; tag.
 */
public class HthImageView extends ImageView {
    public HthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
