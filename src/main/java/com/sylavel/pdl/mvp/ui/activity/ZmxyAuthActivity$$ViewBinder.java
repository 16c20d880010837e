/*
 * Runs the base binding, then looks up title_bar and web_view in the source and casts them into
 * the titleBar and webView fields of a ZmxyAuthActivity. A view absent from the layout fails the
 * whole bind, and the base Unbinder is returned.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

/**
 * Binds the title bar and the web view of ZmxyAuthActivity.
 */
public class ZmxyAuthActivity$$ViewBinder<T extends ZmxyAuthActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    return unbinder;
  }
}
