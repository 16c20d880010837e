/*
 * Assigns the four TextView fields of a DealDetailHeaderHolder by finding each resource id in
 * source and casting the view to TextView. It returns the unbinder that createUnbinder builds from
 * the target before any lookup starts.
 */
package com.sylavel.pdl.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class DealDetailHeaderHolder$$ViewBinder<T extends DealDetailHeaderHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    DealDetailUnbinder<T> unbinder = createUnbinder(target);
    // A missing id, or a view that is not a TextView, makes findRequiredView or castView fail with
    // the quoted field name, so the fields after this one stay unassigned.
    target.tvBorrowTitle = finder.castView(finder.findRequiredView(source, R.id.tv_borrow_title, "field 'tvBorrowTitle'"), R.id.tv_borrow_title, "field 'tvBorrowTitle'");
    target.tvLoanTime = finder.castView(finder.findRequiredView(source, R.id.tv_loan_time, "field 'tvLoanTime'"), R.id.tv_loan_time, "field 'tvLoanTime'");
    target.tvServiceFee = finder.castView(finder.findRequiredView(source, R.id.tv_service_fee, "field 'tvServiceFee'"), R.id.tv_service_fee, "field 'tvServiceFee'");
    target.tvManagerFee = finder.castView(finder.findRequiredView(source, R.id.tv_manager_fee, "field 'tvManagerFee'"), R.id.tv_manager_fee, "field 'tvManagerFee'");
    return unbinder;
  }

  protected DealDetailUnbinder<T> createUnbinder(T target) {
    return new DealDetailUnbinder<T>(target);
  }

  protected static class DealDetailUnbinder<T extends DealDetailHeaderHolder> implements Unbinder {

    @Override

    public void unbind() {

    }

    private T target;

    protected DealDetailUnbinder(T target) {
      this.target = target;
    }
  }
}
