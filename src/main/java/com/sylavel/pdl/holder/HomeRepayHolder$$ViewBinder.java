/*
 * Connects a HomeRepayHolder to its layout through Butterknife: bind looks up each required view
 * by id in the source, casts it into the matching holder field, and attaches debounced click
 * listeners to the two fee-rate views, which both forward to the holder's onClick. The click views
 * are kept in a BoundViews object, returned as the Unbinder, so that unbind can later clear the
 * holder's fields and detach those listeners.
 */
package com.sylavel.pdl.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomeRepayHolder$$ViewBinder<T extends HomeRepayHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the click views found below can be stored on it for unbind.
    BoundViews<T> views = createUnbinder(target);
    target.tvRepayTip = finder.castView((View)finder.findRequiredView(source, R.id.tv_repay_tip, "field 'tvRepayTip'"), R.id.tv_repay_tip, "field 'tvRepayTip'");
    target.tvRepayDate = finder.castView((View)finder.findRequiredView(source, R.id.tv_repay_date, "field 'tvRepayDate'"), R.id.tv_repay_date, "field 'tvRepayDate'");
    target.tvUnrepayPrincipale = finder.castView((View)finder.findRequiredView(source, R.id.tv_unrepay_principale, "field 'tvUnrepayPrincipale'"), R.id.tv_unrepay_principale, "field 'tvUnrepayPrincipale'");
    target.llDedit = finder.castView((View)finder.findRequiredView(source, R.id.ll_dedit, "field 'llDedit'"), R.id.ll_dedit, "field 'llDedit'");
    target.tvUnrepayDedit = finder.castView((View)finder.findRequiredView(source, R.id.tv_unrepay_dedit, "field 'tvUnrepayDedit'"), R.id.tv_unrepay_dedit, "field 'tvUnrepayDedit'");
    target.tvRepayWarm = finder.castView((View)finder.findRequiredView(source, R.id.tv_repay_warm, "field 'tvRepayWarm'"), R.id.tv_repay_warm, "field 'tvRepayWarm'");
    // This view gets no holder field; it is held only on the unbinder, and the description string
    // names the method in the error raised if the id is absent from the layout.
    views.ivFeeRateView = (View) finder.findRequiredView(source, R.id.iv_fee_rate, "method 'onClick'");
    views.ivFeeRateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    views.llFeeRateView = (View) finder.findRequiredView(source, R.id.ll_fee_rate, "method 'onClick'");
    views.llFeeRateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return views;
  }

  protected BoundViews<T> createUnbinder(T target) {
    return new BoundViews(target);
  }

  protected static class BoundViews<T extends HomeRepayHolder> implements Unbinder {
    private T target;

    View ivFeeRateView;

    View llFeeRateView;

    protected BoundViews(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A BoundViews holding a null target is rejected; otherwise the six view fields of the
      // holder are nulled, then both click listeners are removed before the stored views are
      // dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvRepayTip = null;
      target.tvRepayDate = null;
      target.tvUnrepayPrincipale = null;
      target.llDedit = null;
      target.tvUnrepayDedit = null;
      target.tvRepayWarm = null;

      ivFeeRateView.setOnClickListener(null);
      ivFeeRateView = null;

      llFeeRateView.setOnClickListener(null);
      llFeeRateView = null;
    }
  }
}
