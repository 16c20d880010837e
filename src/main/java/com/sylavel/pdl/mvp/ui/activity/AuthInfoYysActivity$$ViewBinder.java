/*
 * Connects AuthInfoYysActivity's re-authentication button and title bar to their fields. The
 * button gets a debounced listener that forwards to target.onClick, and it is kept on the holder
 * that bind returns.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class AuthInfoYysActivity$$ViewBinder<T extends AuthInfoYysActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast depends on the base bind returning the holder from createUnbinder below; any
        // other Unbinder throws ClassCastException.
        YysViewBinderHolder yysViewBinderHolder = (YysViewBinderHolder) super.bind(finder, target, source);
        View view;
        // A missing bt_reauth id makes findRequiredView fail with the description string in its
        // message.
        view = (View) finder.findRequiredView(source, R.id.bt_reauth, "field 'btReAuth' and method 'onClick'");
        target.btReAuth = (Button) finder.castView(view, R.id.bt_reauth, "field 'btReAuth'");
        yysViewBinderHolder.reAuthView = view;
        // Debounced, so a repeat tap made before the first is handled does not reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return yysViewBinderHolder;
    }

    @Override
    protected YysViewBinderHolder<T> createUnbinder(T target) {
        return new YysViewBinderHolder<>(target);
    }

    /**
     * Keeps the clickable button next to the base unbinder state.
     */
    protected static class YysViewBinderHolder<T extends AuthInfoYysActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        View reAuthView;

        protected YysViewBinderHolder(T target) {
            super(target);
        }
    }
}
