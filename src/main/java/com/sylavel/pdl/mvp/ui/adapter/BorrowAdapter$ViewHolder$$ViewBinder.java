/*
 * Fills the thirteen view fields of BorrowAdapter.ViewHolder from one borrow row. Each id is
 * looked up with findRequiredView, which fails with the quoted field description if the row lacks
 * it. The found view is then cast to the field's type with castView, except for the two plain View
 * fields. createUnbinder can be overridden to supply a different Unbinder, which only holds the
 * target.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class BorrowAdapter$ViewHolder$$ViewBinder<T extends BorrowAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BorrowViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
        view = finder.findRequiredView(source, R.id.tv_borrow_title, "field 'tvBorrowTitle'");
        target.tvBorrowTitle = finder.castView(view, R.id.tv_borrow_title, "field 'tvBorrowTitle'");
        // The field tvCreatDate reads tv_request_date, so renaming either the field or the id
        // means changing both this binder and the @BindView in BorrowAdapter.
        view = finder.findRequiredView(source, R.id.tv_request_date, "field 'tvCreatDate'");
        target.tvCreatDate = finder.castView(view, R.id.tv_request_date, "field 'tvCreatDate'");
        view = finder.findRequiredView(source, R.id.tv_borrow_date, "field 'tvBorrowDate'");
        target.tvBorrowDate = finder.castView(view, R.id.tv_borrow_date, "field 'tvBorrowDate'");
        view = finder.findRequiredView(source, R.id.ll_dedit, "field 'llDedit'");
        target.llDedit =  finder.castView(view, R.id.ll_dedit, "field 'llDedit'");
        view = finder.findRequiredView(source, R.id.tv_dedit_amount, "field 'tvDeditAmount'");
        target.tvDeditAmount = finder.castView(view, R.id.tv_dedit_amount, "field 'tvDeditAmount'");
        view = finder.findRequiredView(source, R.id.space_line, "field 'spaceLine'");
        // spaceLine is declared as a plain View, so the found view is assigned without castView;
        // bottomLine below works the same way.
        target.spaceLine =  view;
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom =  finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // tvRepayDateNor is bound to tv_repay_date_normal, the planned repayment date, while
        // tvRepayDateReal holds the actual one.
        view = finder.findRequiredView(source, R.id.tv_repay_date_normal, "field 'tvRepayDateNor'");
        target.tvRepayDateNor = finder.castView(view, R.id.tv_repay_date_normal, "field 'tvRepayDateNor'");
        view = finder.findRequiredView(source, R.id.tv_repay_date_real, "field 'tvRepayDateReal'");
        target.tvRepayDateReal = finder.castView(view, R.id.tv_repay_date_real, "field 'tvRepayDateReal'");
        view = finder.findRequiredView(source, R.id.tv_due_days, "field 'tvDueDays'");
        target.tvDueDays = finder.castView(view, R.id.tv_due_days, "field 'tvDueDays'");
        view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
        target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine =  view;
        return unbinder;
    }

    protected BorrowViewHolderUnbinder<T> createUnbinder(T target) {
        return new BorrowViewHolderUnbinder<>(target);
    }

    protected static class BorrowViewHolderUnbinder<T extends BorrowAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        private T target;

        protected BorrowViewHolderUnbinder(T target) {
            this.target = target;
        }

    }
}
