/*
 * Binds the bank card manager screen's views after the base binder has bound its own. The title
 * bar and the fragment container are looked up by resource id and cast into the activity's fields,
 * and findRequiredView fails if either id is missing from the layout. createUnbinder gives the
 * base class this screen's holder type, which is what lets the cast of super.bind's result
 * succeed.
 */
package com.sylavel.pdl.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class BankCardManagerActivity$$ViewBinder<T extends BankCardManagerActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BankCardManagerActivity$$ViewBinder.BankCardManagerViewHolder<T> unbinder = (BankCardManagerActivity$$ViewBinder.BankCardManagerViewHolder) super.bind(finder, target, source);
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.fragmentContainer = finder.castView(finder.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'"), R.id.fragmentContainer, "field 'fragmentContainer'");
        return unbinder;
    }

    @Override
    protected BankCardManagerActivity$$ViewBinder.BankCardManagerViewHolder<T> createUnbinder(T target) {
        return new BankCardManagerActivity$$ViewBinder.BankCardManagerViewHolder(target);
    }

    /**
     * Adds nothing to the base unbinder; the modify screen's holder extends it so that its own
     * cast in bind also succeeds.
     */
    protected static class BankCardManagerViewHolder<T extends BankCardManagerActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        protected BankCardManagerViewHolder(T target) {
            super(target);
        }
    }
}
