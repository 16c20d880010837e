/*
 * Binds the borrow detail screen after the base binder: the radio group, the view pager and the
 * title bar are looked up by id and cast into the activity's fields, with findRequiredView failing
 * on a missing id. No click listeners are set here, so the holder adds nothing to the base
 * unbinder and exists so the cast of super.bind's result matches this screen.
 */
package com.sylavel.pdl.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class BorrowDetailActivity$$ViewBinder<T extends BorrowDetailActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BorrowDetailActivity$$ViewBinder.BorrowDetailViewHolder<T> unbinder = (BorrowDetailActivity$$ViewBinder.BorrowDetailViewHolder) super.bind(finder, target, source);
        target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return unbinder;
    }

    @Override
    protected BorrowDetailActivity$$ViewBinder.BorrowDetailViewHolder<T> createUnbinder(T target) {
        return new BorrowDetailActivity$$ViewBinder.BorrowDetailViewHolder(target);
    }

    protected static class BorrowDetailViewHolder<T extends BorrowDetailActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        protected BorrowDetailViewHolder(T target) {
            super(target);
        }
    }
}
