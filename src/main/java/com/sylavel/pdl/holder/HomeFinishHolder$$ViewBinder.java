/*
 * Binds the five TextView fields of a HomeFinishHolder by resource id from source, casting each
 * view to TextView. It returns the unbinder that createUnbinder builds from the target before the
 * lookups start. A missing id or a wrong view type stops binding at that field, and the quoted
 * field name appears in the failure.
 */
package com.sylavel.pdl.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomeFinishHolder$$ViewBinder<T extends HomeFinishHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HomeFinishUnbinder<T> unbinder = createUnbinder(target);
    target.tvFinishTip = finder.castView(finder.findRequiredView(source, R.id.tv_finish_tip, "field 'tvFinishTip'"), R.id.tv_finish_tip, "field 'tvFinishTip'");
    target.tvRepayTime = finder.castView(finder.findRequiredView(source, R.id.tv_repay_time, "field 'tvRepayTime'"), R.id.tv_repay_time, "field 'tvRepayTime'");
    target.tvAuditTime = finder.castView(finder.findRequiredView(source, R.id.tv_audit_time, "field 'tvAuditTime'"), R.id.tv_audit_time, "field 'tvAuditTime'");
    target.tvCommitTime = finder.castView(finder.findRequiredView(source, R.id.tv_commit_time, "field 'tvCommitTime'"), R.id.tv_commit_time, "field 'tvCommitTime'");
    target.tvCommitInfo = finder.castView(finder.findRequiredView(source, R.id.tv_commit_info, "field 'tvCommitInfo'"), R.id.tv_commit_info, "field 'tvCommitInfo'");
    return unbinder;
  }

  /**
   * bind always goes through this method, so a subclass overriding it changes the unbinder that
   * every bind call returns.
   */
  protected HomeFinishUnbinder<T> createUnbinder(T target) {
    return new HomeFinishUnbinder<T>(target);
  }

  protected static class HomeFinishUnbinder<T extends HomeFinishHolder> implements Unbinder {

    @Override

    public void unbind() {

    }

    private T target;

    protected HomeFinishUnbinder(T target) {
      this.target = target;
    }
  }
}
