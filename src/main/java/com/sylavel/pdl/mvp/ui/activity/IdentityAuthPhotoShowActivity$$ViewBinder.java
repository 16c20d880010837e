/*
 * Binds the ID-photo screen's views onto its activity. After the base binder runs, it fills the
 * photo, watermark and title-bar fields. It routes clicks on both the photo and the commit button
 * to the activity's onClick, and it records both views on the holder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class IdentityAuthPhotoShowActivity$$ViewBinder<T extends IdentityAuthPhotoShowActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    IdentityAuthPhotoShowActivity$$ViewBinder.IdentityPhotoViewHolder<T> viewHolder = (IdentityAuthPhotoShowActivity$$ViewBinder.IdentityPhotoViewHolder<T>) super.bind(finder, target, source);
    View view;
    // The photo view is both a bound field and a click target, so it is cast into ivPhotoShow and
    // also stored on the holder.
    view = finder.findRequiredView(source, R.id.iv_photo_show, "field 'ivPhotoShow' and method 'onClick'");
    target.ivPhotoShow = finder.castView(view, R.id.iv_photo_show, "field 'ivPhotoShow'");
    viewHolder.photoShowView = view;
    // Repeated taps are debounced so the scanner is not launched twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_water_mark, "field 'ivWaterMark'");
    target.ivWaterMark = finder.castView(view, R.id.iv_water_mark, "field 'ivWaterMark'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The commit button gets only a listener; it has no activity field.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    viewHolder.commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return viewHolder;
  }

  @Override
  protected IdentityAuthPhotoShowActivity$$ViewBinder.IdentityPhotoViewHolder<T> createUnbinder(
      T target) {
    return new IdentityAuthPhotoShowActivity$$ViewBinder.IdentityPhotoViewHolder<T>(target);
  }

  /**
   * Holds the two clickable views in addition to what the base unbinder keeps.
   */
  protected static class IdentityPhotoViewHolder<T extends IdentityAuthPhotoShowActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View photoShowView;

    View commitButton;

    protected IdentityPhotoViewHolder(T target) {
      super(target);
    }
  }
}
