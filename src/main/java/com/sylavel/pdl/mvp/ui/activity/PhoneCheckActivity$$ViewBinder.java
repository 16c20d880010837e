/*
 * Binds PhoneCheckActivity: the base binding runs first and its result is used as a
 * PhoneCheckViewHolder, the holder type createUnbinder builds. After the title bar, the inputs and
 * the send-code text are cast into fields, the next button is stored in that holder and given a
 * debouncing listener that forwards to onClick, and the same holder is returned.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * Binds the title bar, the mobile and code inputs and the send-code text, plus the next-step click.
 */
public class PhoneCheckActivity$$ViewBinder<T extends PhoneCheckActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds only when the base binder's result is the object createUnbinder returns;
        // any other holder type fails here with a ClassCastException.
        PhoneCheckViewHolder<T> unbinder = (PhoneCheckViewHolder<T>) super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
        target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
        view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
        target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        view = finder.findRequiredView(source, R.id.bt_next, "method 'onClick'");
        // Kept in the holder so it stays reachable from the returned Unbinder; the activity has no
        // field for it.
        unbinder.nextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    @Override
    protected PhoneCheckViewHolder<T> createUnbinder(T target) {
        // Builds the holder type that the cast in bind expects.
        return new PhoneCheckViewHolder<>(target);
    }

    /**
     * Holds the next-step view next to the base holder's state.
     */
    protected static class PhoneCheckViewHolder<T extends PhoneCheckActivity> extends BaseActivityUnbinder<T> {
        View nextButton;

        protected PhoneCheckViewHolder(T target) {
            super(target);
        }
    }
}
