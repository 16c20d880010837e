/*
 * Connects a HomeRequestHolder to its layout through Butterknife: bind finds each required view by
 * id in the source, casts it into the holder field, and wires debounced click listeners on the two
 * fee-rate views to the holder's onClick. The returned BoundViews keeps those two click views so
 * unbind can clear the holder's seven view fields and detach the listeners.
 */
package com.sylavel.pdl.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomeRequestHolder$$ViewBinder<T extends HomeRequestHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BoundViews<T> views = createUnbinder(target);
    // The fee-rate image is looked up once and used both as the ivFeeRate field and as a click
    // target, so the description names both roles for the error raised if the id is missing.
    views.ivFeeRateView = (View) finder.findRequiredView(source, R.id.iv_fee_rate, "field 'ivFeeRate' and method 'onClick'");
    target.ivFeeRate = finder.castView(views.ivFeeRateView, R.id.iv_fee_rate, "field 'ivFeeRate'");
    views.ivFeeRateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArrivalAccount = finder.castView((View)finder.findRequiredView(source, R.id.tv_arrival_account, "field 'tvArrivalAccount'"), R.id.tv_arrival_account, "field 'tvArrivalAccount'");
    target.tvFeeAccount = finder.castView((View)finder.findRequiredView(source, R.id.tv_fee_account, "field 'tvFeeAccount'"), R.id.tv_fee_account, "field 'tvFeeAccount'");
    target.tvBorrowAccount = finder.castView((View)finder.findRequiredView(source, R.id.tv_borrow_account, "field 'tvBorrowAccount'"), R.id.tv_borrow_account, "field 'tvBorrowAccount'");
    target.vipIcon = finder.castView((View)finder.findRequiredView(source, R.id.vip_icon, "field 'vipIcon'"), R.id.vip_icon, "field 'vipIcon'");
    target.gridViewBorrowAmount = finder.castView((View)finder.findRequiredView(source, R.id.gridview_borrow_amount, "field 'gridViewBorrowAmount'"), R.id.gridview_borrow_amount, "field 'gridViewBorrowAmount'");
    target.gridViewBorrowDate = finder.castView((View)finder.findRequiredView(source, R.id.gridview_borrow_date, "field 'gridViewBorrowDate'"), R.id.gridview_borrow_date, "field 'gridViewBorrowDate'");
    // The fee-rate row has no holder field; it is kept only on the unbinder so its listener can be
    // removed later.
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

  protected static class BoundViews<T extends HomeRequestHolder> implements Unbinder {
    private T target;

    View ivFeeRateView;

    View llFeeRateView;

    protected BoundViews(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target is rejected before anything is cleared; the holder's fields are nulled
      // first, then the listeners, which call back into the holder, are detached from both stored
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.ivFeeRate = null;
      target.tvArrivalAccount = null;
      target.tvFeeAccount = null;
      target.tvBorrowAccount = null;
      target.vipIcon = null;
      target.gridViewBorrowAmount = null;
      target.gridViewBorrowDate = null;

      ivFeeRateView.setOnClickListener(null);
      ivFeeRateView = null;

      llFeeRateView.setOnClickListener(null);
      llFeeRateView = null;
    }
  }
}
