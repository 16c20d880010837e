/*
 * Connects AuthInfoZmxyActivity's re-authentication button and title bar to their fields. The
 * button gets a debounced listener that forwards to target.onClick and is stored on the holder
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

public class AuthInfoZmxyActivity$$ViewBinder<T extends AuthInfoZmxyActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast works only if the base bind returns the holder built by createUnbinder below;
        // any other Unbinder throws ClassCastException.
        ZmxyViewBinderHolder zmxyViewBinderHolder = (ZmxyViewBinderHolder) super.bind(finder, target, source);
        View view;
        // findRequiredView fails, naming this description, when bt_reauth is absent from the bound
        // layout.
        view = (View) finder.findRequiredView(source, R.id.bt_reauth, "field 'btReAuth' and method 'onClick'");
        target.btReAuth = (Button) finder.castView(view, R.id.bt_reauth, "field 'btReAuth'");
        zmxyViewBinderHolder.reAuthView = view;
        // Debounced, so a rapid second tap is ignored until the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return zmxyViewBinderHolder;
    }

    @Override
    protected ZmxyViewBinderHolder<T> createUnbinder(T target) {
        return new ZmxyViewBinderHolder<>(target);
    }

    /**
     * Holder that keeps the clickable button beside the base unbinder state.
     */
    protected static class ZmxyViewBinderHolder<T extends AuthInfoZmxyActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        View reAuthView;

        protected ZmxyViewBinderHolder(T target) {
            super(target);
        }
    }
}
