/*
 * Binds the eleven views of a HomeAuditHolder from source. The eight text and image fields are
 * found and cast to their field types, and lin1 to lin3 are found without a cast because their
 * fields are plain View. createUnbinder runs before any lookup, and its result is returned once
 * every field is set.
 */
package com.sylavel.pdl.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomeAuditHolder$$ViewBinder<T extends HomeAuditHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    HomeAuditUnbinder<T> unbinder = createUnbinder(target);
    target.tvAuditTip = finder.castView(finder.findRequiredView(source, R.id.tv_audit_tip, "field 'tvAuditTip'"), R.id.tv_audit_tip, "field 'tvAuditTip'");
    target.ivPro1 = finder.castView(finder.findRequiredView(source, R.id.iv_pro1, "field 'ivPro1'"), R.id.iv_pro1, "field 'ivPro1'");
    target.ivPro2 = finder.castView(finder.findRequiredView(source, R.id.iv_pro2, "field 'ivPro2'"), R.id.iv_pro2, "field 'ivPro2'");
    target.tvAuditStatus = finder.castView(finder.findRequiredView(source, R.id.tv_audit_status, "field 'tvAuditStatus'"), R.id.tv_audit_status, "field 'tvAuditStatus'");
    target.tvCenterTip1 = finder.castView(finder.findRequiredView(source, R.id.tv_center_tip1, "field 'tvCenterTip1'"), R.id.tv_center_tip1, "field 'tvCenterTip1'");
    target.tvCommitTime = finder.castView(finder.findRequiredView(source, R.id.tv_commit_time, "field 'tvCommitTime'"), R.id.tv_commit_time, "field 'tvCommitTime'");
    target.tvCommitInfo = finder.castView(finder.findRequiredView(source, R.id.tv_commit_info, "field 'tvCommitInfo'"), R.id.tv_commit_info, "field 'tvCommitInfo'");
    // There is no castView here: the lin fields are declared as View, so any view type under these
    // ids is accepted, while a missing id still fails with the quoted field name.
    target.lin1 = finder.findRequiredView(source, R.id.lin1, "field 'lin1'");
    target.lin2 = finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin3 = finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    // tvAuditFailTime is bound after the lin views, so an absent id here fails only after the ten
    // earlier fields have been assigned.
    target.tvAuditFailTime = finder.castView(finder.findRequiredView(source, R.id.tv_audit_fail_time, "field 'tvAuditFailTime'"), R.id.tv_audit_fail_time, "field 'tvAuditFailTime'");
    return unbinder;
  }

  protected HomeAuditUnbinder<T> createUnbinder(T target) {
    return new HomeAuditUnbinder<T>(target);
  }

  protected static class HomeAuditUnbinder<T extends HomeAuditHolder> implements Unbinder {

    @Override

    public void unbind() {

    }

    private T target;

    protected HomeAuditUnbinder(T target) {
      this.target = target;
    }
  }
}
