package com.sylavel.pdl.holder;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import com.sylavel.pdl.kuaikuaijie.R;

public class BorrowDetailHeaderHolder$$ViewBinder<T extends BorrowDetailHeaderHolder> implements c_2<T> {
  @Override public Unbinder a(b_2 finder, T target, Object source) {
    // The unbinder is created before any field is assigned, and it only keeps the target.
    BorrowDetailUnbinder<T> unbinder = createUnbinder(target);
    target.tvBorrowTitle = finder.a(finder.a(source, R.id.tv_borrow_title, "field 'tvBorrowTitle'"), R.id.tv_borrow_title, "field 'tvBorrowTitle'");
    target.tvDueDays = finder.a(finder.a(source, R.id.tv_due_days, "field 'tvDueDays'"), R.id.tv_due_days, "field 'tvDueDays'");
    target.tvBorrowDate = finder.a(finder.a(source, R.id.tv_borrow_date, "field 'tvBorrowDate'"), R.id.tv_borrow_date, "field 'tvBorrowDate'");
    target.tvDeditAmount = finder.a(finder.a(source, R.id.tv_dedit_amount, "field 'tvDeditAmount'"), R.id.tv_dedit_amount, "field 'tvDeditAmount'");
    target.llDedit = finder.a(finder.a(source, R.id.ll_dedit, "field 'llDedit'"), R.id.ll_dedit, "field 'llDedit'");
    target.tvRequestDate = finder.a(finder.a(source, R.id.tv_request_date, "field 'tvRequestDate'"), R.id.tv_request_date, "field 'tvRequestDate'");
    target.llRight = finder.a(finder.a(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder type.
   */
  protected BorrowDetailUnbinder<T> createUnbinder(T target) {
    return new BorrowDetailUnbinder<T>(target);
  }

  protected static class BorrowDetailUnbinder<T extends BorrowDetailHeaderHolder> implements Unbinder {
    private T target;

    protected BorrowDetailUnbinder(T target) {
      this.target = target;
    }
  }
}
