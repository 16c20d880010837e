/*
 * Binds the fragment's pull-to-refresh list to the content_view id after the base binder has bound
 * the inherited fields. The base bind result is cast to the FragmentUnbinder type that
 * createHolder returns.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment$$ViewBinder;

public class DealDetailFragment$$ViewBinder<T extends DealDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast only holds because createHolder below is overridden to return a FragmentUnbinder.
    FragmentUnbinder<T> unbinder = (FragmentUnbinder<T>) super.bind(finder, target, source);

    // View fields, exclude the super class
    target.mPullRefreshListView = finder.castView(
        finder.findRequiredView(source, R.id.content_view, "field 'mPullRefreshListView'"), R.id.content_view, "field 'mPullRefreshListView'");

    // findRequiredView fails with the field description if content_view is missing from the
    // layout.
    return unbinder;
  }

  @Override protected FragmentUnbinder<T> createHolder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends DealDetailFragment> extends BaseFragment$$ViewBinder.BindingHolder<T> {
    protected FragmentUnbinder(T target) {
      super(target);
    }
  }
}
