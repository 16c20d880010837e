/*
 * Fills the seven view fields of a BorrowDetailHeaderHolder from a source view hierarchy. Each
 * field is looked up by its resource id through the Finder and cast to the field's declared type.
 * bind first calls createUnbinder, then assigns the fields one after another, and returns that
 * unbinder to its caller.
 */
package com.sylavel.pdl.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class BorrowDetailHeaderHolder$$ViewBinder<T extends BorrowDetailHeaderHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BorrowDetailUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // and castView fails the same way when the found view is not of the field's type. So a layout
    // missing any of these ids stops binding at that field, and the fields after it are left
    // unassigned.
    target.tvBorrowTitle = finder.castView(finder.findRequiredView(source, R.id.tv_borrow_title, "field 'tvBorrowTitle'"), R.id.tv_borrow_title, "field 'tvBorrowTitle'");
    target.tvDueDays = finder.castView(finder.findRequiredView(source, R.id.tv_due_days, "field 'tvDueDays'"), R.id.tv_due_days, "field 'tvDueDays'");
    target.tvBorrowDate = finder.castView(finder.findRequiredView(source, R.id.tv_borrow_date, "field 'tvBorrowDate'"), R.id.tv_borrow_date, "field 'tvBorrowDate'");
    target.tvDeditAmount = finder.castView(finder.findRequiredView(source, R.id.tv_dedit_amount, "field 'tvDeditAmount'"), R.id.tv_dedit_amount, "field 'tvDeditAmount'");
    target.llDedit = finder.castView(finder.findRequiredView(source, R.id.ll_dedit, "field 'llDedit'"), R.id.ll_dedit, "field 'llDedit'");
    target.tvRequestDate = finder.castView(finder.findRequiredView(source, R.id.tv_request_date, "field 'tvRequestDate'"), R.id.tv_request_date, "field 'tvRequestDate'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    return unbinder;
  }

  /**
   * bind always goes through this protected method, so a subclass that overrides it decides which
   * unbinder every bind call returns.
   */
  protected BorrowDetailUnbinder<T> createUnbinder(T target) {
    return new BorrowDetailUnbinder<T>(target);
  }

  protected static class BorrowDetailUnbinder<T extends BorrowDetailHeaderHolder> implements Unbinder {

    @Override

    public void unbind() {

    }

    private T target;

    protected BorrowDetailUnbinder(T target) {
      this.target = target;
    }
  }
}
