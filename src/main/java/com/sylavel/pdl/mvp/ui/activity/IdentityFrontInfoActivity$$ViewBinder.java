/*
 * Binds the identity-info screen's name, card-number and title-bar views to the activity's fields,
 * and sends clicks on the next-step button to the activity's onClick. The base binder runs first,
 * and this class then adds its own views to the unbinder that the base returns.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class IdentityFrontInfoActivity$$ViewBinder<T extends com.sylavel.pdl.mvp.ui.activity.IdentityFrontInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast assumes super.bind returns the object built by createUnbinder below; any other
    // Unbinder type would throw ClassCastException here.
    IdentityFrontInfoActivity$$ViewBinder.Holder<T> viewBinder = (IdentityFrontInfoActivity$$ViewBinder.Holder<T>)super.bind(finder, target, source);

    View view;
    // findRequiredView fails at bind time when the layout lacks the id, so the activity never sees
    // these fields as null.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The next-step button has no field on the activity; only the holder keeps a reference to it.
    view = finder.findRequiredView(source, R.id.bt_next_step, "method 'onClick'");
    viewBinder.nextButton = view;
    // The debouncing listener drops taps that follow too closely on a previous one, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return viewBinder;
  }

  @Override protected IdentityFrontInfoActivity$$ViewBinder.Holder<T> createUnbinder(T target) {
    return new IdentityFrontInfoActivity$$ViewBinder.Holder<T>(target);
  }

  protected static class Holder<T extends com.sylavel.pdl.mvp.ui.activity.IdentityFrontInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View nextButton;

    protected Holder(T target) {
      super(target);
    }
  }
}
