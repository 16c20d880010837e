/*
 * Binds PersonInfoActivity after the base binding: four views are found and cast into fields, and
 * one debouncing listener, shared by the region text and the next button, sends both clicks to
 * onClick, which tells them apart by view id.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

/**
 * Binds the form of PersonInfoActivity; the region field and the next button go to onClick.
 */
public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
    // Built before the lookups so the same object can be set on both clickable views.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    };
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.grid_marriage, "field 'gridMarriage'");
    target.gridMarriage = finder.castView(view, R.id.grid_marriage, "field 'gridMarriage'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // tv_region is both a field and a click target, so the same view is cast into tvRegion and
    // then given the listener.
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onClick'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view.setOnClickListener(click);
    // bt_next has no field; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    view.setOnClickListener(click);
    return unbinder;
  }
}
