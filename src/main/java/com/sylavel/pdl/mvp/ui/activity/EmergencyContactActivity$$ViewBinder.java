/*
 * Binds the emergency-contact screen's views onto its activity. bind first lets the base binder
 * run, then reuses the holder that call returns. It then looks up each required view by id, casts
 * it into the matching activity field, and routes commit-button clicks to the activity's onClick.
 * The holder subclass keeps the commit button alongside whatever the base unbinder tracks.
 * createUnbinder is the override that produces that holder type.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class EmergencyContactActivity$$ViewBinder<T extends EmergencyContactActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast assumes super.bind hands back the holder built by this class's createUnbinder
    // override below.
    EmergencyContactActivity$$ViewBinder.EmergencyContactViewHolder<T> viewHolder = (EmergencyContactActivity$$ViewBinder.EmergencyContactViewHolder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted text
    // names the field in that error. The same find-then-cast pair repeats for each bound field.
    view = finder.findRequiredView(source, R.id.et_name1, "field 'etName1'");
    target.etName1 = finder.castView(view, R.id.et_name1, "field 'etName1'");
    view = finder.findRequiredView(source, R.id.et_phone1, "field 'etPhone1'");
    target.etPhone1 = finder.castView(view, R.id.et_phone1, "field 'etPhone1'");
    view = finder.findRequiredView(source, R.id.et_name2, "field 'etName2'");
    target.etName2 = finder.castView(view, R.id.et_name2, "field 'etName2'");
    view = finder.findRequiredView(source, R.id.et_phone2, "field 'etPhone2'");
    target.etPhone2 = finder.castView(view, R.id.et_phone2, "field 'etPhone2'");
    view = finder.findRequiredView(source, R.id.custom_relation1, "field 'gridViewRelation1'");
    target.gridViewRelation1 = finder.castView(view, R.id.custom_relation1, "field 'gridViewRelation1'");
    view = finder.findRequiredView(source, R.id.custom_relation2, "field 'gridViewRelation2'");
    target.gridViewRelation2 = finder.castView(view, R.id.custom_relation2, "field 'gridViewRelation2'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The commit button is only stored on the holder and given a listener; no activity field
    // receives it.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    viewHolder.commitButton = view;
    // The debouncing listener ignores clicks that arrive too close to the previous one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return viewHolder;
  }

  @Override
  protected EmergencyContactActivity$$ViewBinder.EmergencyContactViewHolder<T> createUnbinder(T target) {
    return new EmergencyContactActivity$$ViewBinder.EmergencyContactViewHolder<T>(target);
  }

  /**
   * Extends the base unbinder with a reference to the one view that has a click listener but no
   * activity field.
   */
  protected static class EmergencyContactViewHolder<T extends EmergencyContactActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View commitButton;

    protected EmergencyContactViewHolder(T target) {
      super(target);
    }
  }
}
