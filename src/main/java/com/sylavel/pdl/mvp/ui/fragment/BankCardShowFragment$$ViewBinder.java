/*
 * Binds BankCardShowFragment's card layout, bank name, card number and real-name views into its
 * fields after the base binder has run, and fails if any of the four ids is missing. No listeners
 * are set, so its holder adds nothing beyond the base holder.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment$$ViewBinder;

public class BankCardShowFragment$$ViewBinder<T extends BankCardShowFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    BankCardShowFragment$$ViewBinder.BindingHolder holder = (BankCardShowFragment$$ViewBinder.BindingHolder) super.bind(finder, target, source);
    target.rlBindBank = finder.castView((View) finder.findRequiredView(source, R.id.rl_bind_bank, "field 'rlBindBank'"), R.id.rl_bind_bank, "field 'rlBindBank'");
    target.tvBankName = finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankCardNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'"), R.id.tv_bank_card_num, "field 'tvBankCardNum'");
    target.tvRealName = finder.castView((View) finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'"), R.id.tv_real_name, "field 'tvRealName'");
    return holder;
  }

  @Override protected BankCardShowFragment$$ViewBinder.BindingHolder<T> createHolder(T target) {
    return new BankCardShowFragment$$ViewBinder.BindingHolder<T>(target);
  }

  /**
   * Has no members beyond the base holder's; it only narrows the target type.
   */
  protected static class BindingHolder<T extends BankCardShowFragment> extends BaseFragment$$ViewBinder.BindingHolder<T> {
    protected BindingHolder(T target) {
      super(target);
    }
  }
}
