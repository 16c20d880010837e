/*
 * Fills the eight view fields of a RepayRecordAdapter row holder from a source view. These are six
 * text views for the title, method, date and remaining amounts, plus a status image and a spacer.
 * Each lookup uses findRequiredView, so a layout missing any id stops binding at that point. The
 * unbinder is created before any lookup.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class RepayRecordAdapter$ViewHolder$$ViewBinder<T extends RepayRecordAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        RepayRecordViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each description names the target field and appears in the error when the id is missing
        // or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_borrow_title, "field 'tvBorrowTitle'");
        target.tvBorrowTitle = finder.castView(view, R.id.tv_borrow_title, "field 'tvBorrowTitle'");
        view = finder.findRequiredView(source, R.id.tv_repay_method, "field 'tvRepayMethod'");
        target.tvRepayMethod = finder.castView(view, R.id.tv_repay_method, "field 'tvRepayMethod'");
        view = finder.findRequiredView(source, R.id.tv_loan_time, "field 'tvLoanTime'");
        target.tvLoanTime = finder.castView(view, R.id.tv_loan_time, "field 'tvLoanTime'");
        view = finder.findRequiredView(source, R.id.tv_remain_principal, "field 'tvRemainPrincipal'");
        target.tvRemainPrincipal = finder.castView(view, R.id.tv_remain_principal, "field 'tvRemainPrincipal'");
        view = finder.findRequiredView(source, R.id.tv_remain_due_amount, "field 'tvRemainDueAmount'");
        target.tvRemainDueAmount = finder.castView(view, R.id.tv_remain_due_amount, "field 'tvRemainDueAmount'");
        view = finder.findRequiredView(source, R.id.tv_remain_total_amount, "field 'tvRemainTotalAmount'");
        target.tvRemainTotalAmount = finder.castView(view, R.id.tv_remain_total_amount, "field 'tvRemainTotalAmount'");
        view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
        view = finder.findRequiredView(source, R.id.space_view, "field 'spaceView'");
        // spaceView is declared as a plain View, so the found view is assigned without a cast.
        target.spaceView = view;
         return unbinder;
     }

    protected RepayRecordViewUnbinder<T> createUnbinder(T target) {
        return new RepayRecordViewUnbinder<T>(target);
    }

    /**
     * Keeps a reference to the holder. unbind performs no work, so bound fields remain set after
     * it.
     */
    protected static class RepayRecordViewUnbinder<T extends RepayRecordAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected RepayRecordViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
