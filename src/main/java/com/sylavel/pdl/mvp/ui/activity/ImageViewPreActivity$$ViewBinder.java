/*
 * Binds the preview screen's ViewPager to mViewPager; no clicks are wired, so Holder adds nothing
 * to the base unbinder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class ImageViewPreActivity$$ViewBinder<T extends com.sylavel.pdl.mvp.ui.activity.ImageViewPreActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the Holder built by createUnbinder.
    ImageViewPreActivity$$ViewBinder.Holder<T> viewBinder = (ImageViewPreActivity$$ViewBinder.Holder<T>)super.bind(finder, target, source);

    View view;
    // A layout without id_viewPager fails here at bind time instead of leaving mViewPager null.
    view = finder.findRequiredView(source, R.id.id_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewPager, "field 'mViewPager'");
    return viewBinder;
  }

  @Override protected ImageViewPreActivity$$ViewBinder.Holder<T> createUnbinder(T target) {
    return new ImageViewPreActivity$$ViewBinder.Holder<T>(target);
  }

  protected static class Holder<T extends com.sylavel.pdl.mvp.ui.activity.ImageViewPreActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

    protected Holder(T target) {
      super(target);
    }
  }
}
