/*
 * Binds BorrowDetailFragment's list view, found under the content_view id, into its borrowListView
 * field after the base binder has run; a missing id makes binding fail. The holder adds nothing to
 * the base one.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment$$ViewBinder;

public class BorrowDetailFragment$$ViewBinder<T extends BorrowDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    BorrowDetailFragment$$ViewBinder.BindingHolder holder = (BorrowDetailFragment$$ViewBinder.BindingHolder) super.bind(finder, target, source);
    target.borrowListView = finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'borrowListView'"), R.id.content_view, "field 'borrowListView'");
    return holder;
  }

  @Override protected BorrowDetailFragment$$ViewBinder.BindingHolder<T> createHolder(T target) {
    return new BorrowDetailFragment$$ViewBinder.BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends BorrowDetailFragment> extends BaseFragment$$ViewBinder.BindingHolder<T> {
    protected BindingHolder(T target) {
      super(target);
    }
  }
}
