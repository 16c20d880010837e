/*
 * Binds the ID back-side info screen's views onto its activity. It fills the issuing-authority,
 * validity and title-bar fields, and routes next-step clicks to the activity's onClick. The holder
 * keeps that button alongside whatever the base unbinder tracks.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class IdentityBackInfoActivity$$ViewBinder<T extends IdentityBackInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    IdentityBackInfoActivity$$ViewBinder.IdentityBackViewHolder<T> viewHolder = (IdentityBackInfoActivity$$ViewBinder.IdentityBackViewHolder<T>) super.bind(finder, target, source);
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_id_issued, "field 'tvIdIssued'");
    target.tvIdIssued = finder.castView(view, R.id.tv_id_issued, "field 'tvIdIssued'");
    view = finder.findRequiredView(source, R.id.tv_valid_time, "field 'tvValidTime'");
    target.tvValidTime = finder.castView(view, R.id.tv_valid_time, "field 'tvValidTime'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The next-step button has a listener but no field, so only the holder keeps it.
    view = finder.findRequiredView(source, R.id.bt_next_step, "method 'onClick'");
    viewHolder.nextStepButton = view;
    // Debouncing keeps a double tap from opening the completion dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return viewHolder;
  }

  @Override
  protected IdentityBackInfoActivity$$ViewBinder.IdentityBackViewHolder<T> createUnbinder(T target) {
    return new IdentityBackInfoActivity$$ViewBinder.IdentityBackViewHolder<T>(target);
  }

  /**
   * Holder subclass returned by createUnbinder, so the cast in bind succeeds.
   */
  protected static class IdentityBackViewHolder<T extends IdentityBackInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View nextStepButton;

    protected IdentityBackViewHolder(T target) {
      super(target);
    }
  }
}
