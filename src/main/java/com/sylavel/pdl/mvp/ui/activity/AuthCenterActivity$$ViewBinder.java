/*
 * Binds AuthCenterActivity's views for ButterKnife. bind lets the base binder run first. For each
 * auth item and guide view it then looks up the required view, stores it both in the activity's
 * field and in the Holder, and attaches a debouncing listener that calls the activity's single
 * onClick. AuthCenterItemView and TitleBar fields go through castView, while the guide fields are
 * plain View. The returned Holder is the Unbinder for this binding.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class AuthCenterActivity$$ViewBinder<T extends AuthCenterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // super.bind binds BaseActivity's views first. Its result is cast to Holder, the type this
    // class's createUnbinder returns, so the extra view slots used below are available.
    Holder<T> holder = (Holder<T>)super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the field and method from the description string
    // if the id is absent, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.auth_idcard, "field 'authIdCard' and method 'onClick'");
    target.authIdCard = finder.castView(view, R.id.auth_idcard, "field 'authIdCard'");
    holder.idCardRoot = view;
    // All nine clickable views forward to the same target.onClick, which switches on the view id.
    // The debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_personinfo, "field 'authPersonInfo' and method 'onClick'");
    target.authPersonInfo = finder.castView(view, R.id.auth_personinfo, "field 'authPersonInfo'");
    holder.personInfoRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_yys, "field 'authYys' and method 'onClick'");
    target.authYys = finder.castView(view, R.id.auth_yys, "field 'authYys'");
    holder.yysRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.auth_zmxy, "field 'authZmxy' and method 'onClick'");
    target.authZmxy = finder.castView(view, R.id.auth_zmxy, "field 'authZmxy'");
    holder.zmxyRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_view, "field 'guideView' and method 'onClick'");
    // guideView and the step views are declared as View, so the found view is assigned without
    // castView.
    target.guideView = view;
    holder.guideRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_step1, "field 'guideStep1' and method 'onClick'");
    target.guideStep1 = view;
    holder.guideStep1Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_step2, "field 'guideStep2' and method 'onClick'");
    target.guideStep2 = view;
    holder.guideStep2Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_step3, "field 'guideStep3' and method 'onClick'");
    target.guideStep3 = view;
    holder.guideStep3Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.guide_step4, "field 'guideStep4' and method 'onClick'");
    target.guideStep4 = view;
    holder.guideStep4Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title_bar gets no click listener and no Holder slot; it is only cast to the field's type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    return holder;
  }

  /**
   * Creates this Holder subclass instead of the base unbinder, so the cast in bind finds the extra
   * view slots.
   */
  @Override
  protected Holder<T> createUnbinder(T target) {
    return new Holder<T>(target);
  }

  /**
   * Keeps each view that received a click listener, nine in all, and passes the target up to the
   * base unbinder.
   */
  protected static class Holder<T extends AuthCenterActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View idCardRoot;

    View personInfoRoot;

    View yysRoot;

    View zmxyRoot;

    View guideRoot;

    View guideStep1Root;

    View guideStep2Root;

    View guideStep3Root;

    View guideStep4Root;

    protected Holder(T target) {
      super(target);
    }
  }
}
