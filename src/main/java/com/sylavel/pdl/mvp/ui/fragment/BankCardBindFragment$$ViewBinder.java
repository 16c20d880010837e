/*
 * Wires BankCardBindFragment's views once its layout exists: the base binder runs first and
 * returns the holder, then the three input fields are looked up by id and cast into the fragment's
 * fields. The commit button gets a debouncing click listener that forwards to target.onClick, and
 * the holder made by createHolder keeps a reference to that button.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment$$ViewBinder;

public class BankCardBindFragment$$ViewBinder<T extends BankCardBindFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast assumes the base bind returns the holder produced by createHolder in this class.
    BankCardBindFragment$$ViewBinder.BindingHolder holder = (BankCardBindFragment$$ViewBinder.BindingHolder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these ids must exist in the inflated layout.
    target.etBankCardNum = finder.castView((View) finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'"), R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etRealName = finder.castView((View) finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'"), R.id.et_real_name, "field 'etRealName'");
    target.etIdCard = finder.castView((View) finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    holder.btCommit = view;
    // The debouncing listener drops a second click that arrives too soon after the first, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    return holder;
  }

  @Override protected BankCardBindFragment$$ViewBinder.BindingHolder<T> createHolder(T target) {
    return new BankCardBindFragment$$ViewBinder.BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends BankCardBindFragment> extends BaseFragment$$ViewBinder.BindingHolder<T> {
    View btCommit;

    protected BindingHolder(T target) {
      super(target);
    }
  }
}
