/*
 * Subclasses ListView without adding behaviour; its one constructor hands the inflation context
 * and attributes straight to ListView.
 */
package com.sylavel.pdl.widget.hth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The ListView that BaseActivity's layout factory creates for every &lt;ListView&gt; tag.
 */
public class HthListView extends ListView {
    public HthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
