/*
 * ButterKnife binder for the server setting screen. It binds the base activity's views first
 * through super.bind and returns that unbinder.
 */
package com.sylavel.pdl.server;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

/**
 * Binds the title bar and the address input, and sends the save button to onClick.
 */
public class ServerSettingActivity$$ViewBinder<T extends com.sylavel.pdl.server.ServerSettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);

    View view;
    // These lookups are required: if the layout lacks one of these ids, binding fails with an
    // exception that names the field or method.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_server_url, "field 'etServerUrl'");
    target.etServerUrl = finder.castView(view, R.id.et_server_url, "field 'etServerUrl'");
    view = finder.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    // Debounced, so a second tap that arrives before the next frame is ignored rather than saving
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // No field holds the save button, so the base unbinder has nothing extra to clear for it.
    return unbinder;
  }
}
