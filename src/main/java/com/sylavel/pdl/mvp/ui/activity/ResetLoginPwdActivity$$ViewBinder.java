/*
 * Binds the password screen's phone field, two password fields and title bar onto
 * ResetLoginPwdActivity by resource id, and routes debounced taps on bt_set_password to its
 * onClick. The base bind runs first and builds the holder through createUnbinder. The button is
 * stored only on that holder, which is returned as the Unbinder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class ResetLoginPwdActivity$$ViewBinder<T extends ResetLoginPwdActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast relies on createUnbinder returning a ResetLoginPwdViewHolder.
        ResetLoginPwdViewHolder<T> unbinder = (ResetLoginPwdViewHolder) super.bind(finder, target, source);
        // Each lookup fails with the quoted field name when the id is missing or the view has the
        // wrong type.
        View view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhoneNum'");
        target.etPhoneNum = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhoneNum'");
        view = (View) finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'");
        target.etPassword1 = (EditText) finder.castView(view, R.id.et_password1, "field 'etPassword1'");
        view = (View) finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'");
        target.etPassword2 = (EditText) finder.castView(view, R.id.et_password2, "field 'etPassword2'");
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        // The button has no field on the target; the holder keeps the only stored reference to it.
        view = (View) finder.findRequiredView(source, R.id.bt_set_password, "method 'onClick'");
        unbinder.setPasswordButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Overridden so the base bind builds this subclass holder, which the cast at the top of bind
     * relies on.
     */
    @Override
    protected ResetLoginPwdViewHolder<T> createUnbinder(T target) {
        return new ResetLoginPwdViewHolder(target);
    }

    protected static class ResetLoginPwdViewHolder<T extends ResetLoginPwdActivity> extends BaseActivityUnbinder<T> {
        View setPasswordButton;

        protected ResetLoginPwdViewHolder(T target) {
            super(target);
        }
    }
}
