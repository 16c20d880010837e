/*
 * Connects MainActivity's layout to its fields and click handler: the base binding runs first and
 * its Unbinder is returned unchanged, then three views are looked up and cast into fields, and
 * each id in CLICK_IDS gets a debouncing listener that forwards to onClick.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

/**
 * Binds the user menu of MainActivity after the base binding; every menu view goes to onClick.
 */
public class MainActivity$$ViewBinder<T extends com.sylavel.pdl.mvp.ui.activity.MainActivity> extends BaseActivity$$ViewBinder<T> {
  private static final int[] CLICK_IDS = {R.id.ll_menu, R.id.tv_menu_auth, R.id.tv_menu_bank_card,
      R.id.tv_menu_borrow_record, R.id.tv_menu_modify_password, R.id.tv_menu_server_setting, R.id.tv_menu_crash_info};

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);

    View view;
    // findRequiredView fails for an id the layout lacks, naming the field in its message, so a
    // layout without these views breaks binding.
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.tv_menu_mobile, "field 'tvMenuMobile'");
    target.tvMenuMobile = finder.castView(view, R.id.tv_menu_mobile, "field 'tvMenuMobile'");
    view = finder.findRequiredView(source, R.id.tv_menu_auth, "field 'tvMenuAuth'");
    target.tvMenuAuth = finder.castView(view, R.id.tv_menu_auth, "field 'tvMenuAuth'");
    for (int id : CLICK_IDS) {
      view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }
    return unbinder;
  }
}
