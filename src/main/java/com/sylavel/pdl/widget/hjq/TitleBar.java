/*
 * Inflates a fixed layout into itself and keeps its left, title and right views. The chainable
 * setters change text, icons, listeners and visibility on those views. Title and right text accept
 * a String or an Integer resource id through toText. The getters hand out the inner views for
 * changes the setters do not cover.
 */
package com.sylavel.pdl.widget.hjq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * Title bar: a left button (icon), the title in the middle and a right button (text with an
 * optional icon). The left button shows once it gets a listener or an icon, the right one once it
 * gets a text or an icon. Setters return the bar so calls can be chained.
 */
public class TitleBar extends RelativeLayout {
    private LinearLayout layoutLeft;
    private ImageView ivLeftIcon;
    private TextView tvTitle;
    private LinearLayout layoutRight;
    private TextView tvRightType2;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, true);
        // A background set in the layout attributes is kept; only a bar without one gets
        // main_color.
        if (getBackground() == null) {
            setBackgroundResource(R.color.main_color);
        }
        layoutLeft = findViewById(R.id.layout_left);
        ivLeftIcon = findViewById(R.id.iv_left_icon);
        tvTitle = findViewById(R.id.tv_title);
        layoutRight = findViewById(R.id.layout_right);
        tvRightType2 = findViewById(R.id.tv_right_type2);
    }

    /**
     * @param title a String, or an Integer string resource id
     */
    public TitleBar setTitle(Object title) {
        tvTitle.setText(toText(title));
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        // The left side becomes visible even when the listener is null.
        layoutLeft.setVisibility(VISIBLE);
        layoutLeft.setOnClickListener(listener);
        return this;
    }

    public TitleBar setLeftIcon(int resId) {
        layoutLeft.setVisibility(VISIBLE);
        ivLeftIcon.setImageResource(resId);
        return this;
    }

    /**
     * @param title a String, or an Integer string resource id
     */
    public TitleBar setRightTitle(Object title) {
        // Only the text view is made visible; the clickable right layout around it keeps its own
        // visibility.
        tvRightType2.setVisibility(VISIBLE);
        tvRightType2.setText(toText(title));
        return this;
    }

    /**
     * Icon left of the right text.
     */
    public TitleBar setRightIcon(int resId) {
        tvRightType2.setVisibility(VISIBLE);
        // The icon goes in the start (left) drawable slot at its own size; the zeros clear the
        // other slots.
        tvRightType2.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBar setOnRightClickListener(View.OnClickListener listener) {
        // The listener sits on the whole right layout, so a tap anywhere in it counts. Visibility
        // is not changed here.
        layoutRight.setOnClickListener(listener);
        return this;
    }

    public ImageView getIvLeftIcon() {
        return ivLeftIcon;
    }

    public LinearLayout getLayoutLeft() {
        return layoutLeft;
    }

    public LinearLayout getLayoutRight() {
        return layoutRight;
    }

    public TextView getTvRightType2() {
        return tvRightType2;
    }

    private CharSequence toText(Object text) {
        // Integer is checked first, so a resource id is looked up rather than shown as digits.
        // Null gives empty text.
        if (text instanceof Integer) {
            return getContext().getString((Integer) text);
        }
        return text == null ? "" : text.toString();
    }
}
