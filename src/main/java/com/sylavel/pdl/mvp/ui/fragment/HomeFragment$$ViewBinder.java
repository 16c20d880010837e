/*
 * Connects HomeFragment's layout views to its fields and sends clicks on five views to its single
 * onClick method, after the base binder has bound what it handles. Each click-wired view is also
 * kept in a ViewBinderHolder, which bind returns as the Unbinder. Every lookup uses
 * findRequiredView, so a layout lacking any of these ids fails during binding instead of leaving a
 * null field.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshScrollView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // This cast holds only if super.bind returns the holder built by createHolder below; any other
    // holder type would throw ClassCastException here.
    ViewBinderHolder holder = (ViewBinderHolder)super.bind(finder, target, source);

    View view;
    // The description names both the field and the method, so a missing-view error says which
    // bindings needed this id.
    view = (View) finder.findRequiredView(source, R.id.tv_auth_num, "field 'tvAuthNum' and method 'onClick'");
    target.tvAuthNum = (TextView) finder.castView(view, R.id.tv_auth_num, "field 'tvAuthNum'");
    // The holder keeps a reference to every view that gets a click listener in this method.
    holder.authNumView = view;
    // DebouncingOnClickListener calls doClick, which forwards to the fragment's shared onClick;
    // that method tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Plain field bindings: each view is found, cast to its declared widget type and assigned,
    // with no holder entry because it gets no listener. Note that the tv_credit_account id fills
    // tvCreditAmount.
    target.tvCreditAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_credit_account, "field 'tvCreditAmount'"), R.id.tv_credit_account, "field 'tvCreditAmount'");
    target.tvCardNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'"), R.id.tv_card_num, "field 'tvCardNum'");
    target.tvSuccessCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_success_count, "field 'tvSuccessCount'"), R.id.tv_success_count, "field 'tvSuccessCount'");
    // The four ViewStubs are only bound here; HomeFragment inflates them later, when they are
    // first needed.
    target.viewStubProjectRequest = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.viewstub_project_request, "field 'viewStubProjectRequest'"), R.id.viewstub_project_request, "field 'viewStubProjectRequest'");
    target.viewStubProjectAudit = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.viewstub_project_audit, "field 'viewStubProjectAudit'"), R.id.viewstub_project_audit, "field 'viewStubProjectAudit'");
    target.viewStubProjectRepay = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.viewstub_project_repay, "field 'viewStubProjectRepay'"), R.id.viewstub_project_repay, "field 'viewStubProjectRepay'");
    target.viewStubProjectFinish = (ViewStub) finder.castView((View) finder.findRequiredView(source, R.id.viewstub_project_finish, "field 'viewStubProjectFinish'"), R.id.viewstub_project_finish, "field 'viewStubProjectFinish'");
    view = (View) finder.findRequiredView(source, R.id.bt_request_borrow, "field 'btRequestBorrow' and method 'onClick'");
    target.btRequestBorrow = (Button) finder.castView(view, R.id.bt_request_borrow, "field 'btRequestBorrow'");
    holder.requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.pullToRefreshScrollView = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.pull_scrollview, "field 'pullToRefreshScrollView'"), R.id.pull_scrollview, "field 'pullToRefreshScrollView'");
    view = (View) finder.findRequiredView(source, R.id.guide_view, "field 'guideView' and method 'onClick'");
    target.guideView = (FrameLayout) finder.castView(view, R.id.guide_view, "field 'guideView'");
    holder.guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // rl_top and iv_guide_left have no fragment field, so the holder is the only place these views
    // are kept.
    view = (View) finder.findRequiredView(source, R.id.rl_top, "method 'onClick'");
    holder.rootTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_guide_left, "method 'onClick'");
    holder.guideLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The caller gets this holder back as the Unbinder for the whole binding.
    return holder;
  }

  /**
   * Supplies the holder subtype that bind casts to above; a subclass overriding this must still
   * return a ViewBinderHolder.
   */
  @Override
  protected ViewBinderHolder<T> createHolder(T target) {
    return new ViewBinderHolder<T>(target);
  }

  /**
   * Adds one slot to the base holder for each click-wired view. The slots are package-visible so
   * bind can fill them directly.
   */
  protected static class ViewBinderHolder<T extends HomeFragment> extends BaseFragment$$ViewBinder.BindingHolder<T> {
    View authNumView;
    View requestButtonView;
    View guideView;
    View rootTopView;
    View guideLeftView;

    protected ViewBinderHolder(T target) {
      super(target);
    }
  }
}
