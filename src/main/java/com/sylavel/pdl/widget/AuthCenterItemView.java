/*
 * Inflates a fixed icon, title and state row into itself. Icon and title are filled once from
 * layout attributes. After that only setAuthState changes the view: the state picks the label's
 * text and colour, and the enable flag sets clickability and transparency. getAuthState returns
 * the last state set, 0 until setAuthState is first called.
 */
package com.sylavel.pdl.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * One item of the certification centre: icon and title (layout attributes authIcon and
 * authTitle) and the item's state on the right. States: 1 done, 2 not done, 3 in progress,
 * 4 failed.
 */
public class AuthCenterItemView extends LinearLayout {
    private TextView tvState;
    private int authState;

    public AuthCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the inflated children become direct children of this row and
        // the ids below are found here.
        LayoutInflater.from(context).inflate(R.layout.widget_auth_center_item, this, true);
        tvState = findViewById(R.id.tv_auth_state);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthCenterItemView);
        ((TextView) findViewById(R.id.tv_auth_title)).setText(a.getString(R.styleable.AuthCenterItemView_authTitle));
        ((ImageView) findViewById(R.id.iv_auth_icon)).setImageDrawable(a.getDrawable(R.styleable.AuthCenterItemView_authIcon));
        // TypedArrays are pooled; recycle hands this one back once both values are read.
        a.recycle();
    }

    /**
     * @param enable false while an earlier step is not done: the item is greyed out and cannot
     *               be tapped
     * @param state  1 done, 2 not done, 3 in progress, 4 failed
     */
    public void setAuthState(boolean enable, int state) {
        authState = state;
        setEnabled(enable);
        // The alpha follows the enable flag, so a disabled item appears at half opacity.
        setAlpha(enable ? 1f : 0.5f);
        int text;
        // Grey is the default colour. Only done and failed replace it, so in-progress and not-done
        // labels share it.
        int color = R.color.color_666;
        switch (state) {
            case 1:
                text = R.string.widget_auth_state_done;
                color = R.color.widget_auth_done;
                break;
            case 3:
                text = R.string.widget_auth_state_doing;
                break;
            case 4:
                text = R.string.widget_auth_state_failed;
                color = R.color.widget_auth_failed;
                break;
            // State 2 and any value outside 1 to 4 show the not-done text.
            default:
                text = R.string.widget_auth_state_none;
                break;
        }
        tvState.setText(text);
        tvState.setTextColor(getResources().getColor(color));
    }

    public int getAuthState() {
        return authState;
    }
}
