/*
 * Binds the modify screen by first running the manager screen's binder, which fills the inherited
 * title bar and container fields. It then binds the title bar again into this subclass's own
 * titleBar field, which hides the parent's field of the same name, so both point at the same view.
 * The holder extends the manager's holder so the parent's cast of the bind result still succeeds.
 */
package com.sylavel.pdl.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;

public class BankCardModifyActivity$$ViewBinder<T extends BankCardModifyActivity> extends BankCardManagerActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BankCardModifyActivity$$ViewBinder.BankCardModifyViewHolder<T> unbinder = (BankCardModifyActivity$$ViewBinder.BankCardModifyViewHolder) super.bind(finder, target, source);
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return unbinder;
    }

    @Override
    protected BankCardModifyActivity$$ViewBinder.BankCardModifyViewHolder<T> createUnbinder(T target) {
        return new BankCardModifyActivity$$ViewBinder.BankCardModifyViewHolder(target);
    }

    protected static class BankCardModifyViewHolder<T extends BankCardModifyActivity> extends BankCardManagerActivity$$ViewBinder.BankCardManagerViewHolder<T> {

        protected BankCardModifyViewHolder(T target) {
            super(target);
        }
    }
}
