/*
 * Binds the title bar, the income grid, the two company fields and the industry and job labels of
 * a WorkInfoActivity by id. Taps on industry, job and the next button are routed to its onClick.
 * One listener is shared by all three clickable views, so onClick tells them apart by view id. The
 * base binder runs first and its Unbinder is returned.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

/**
 * Binds the form of WorkInfoActivity; the industry and job fields and the next button go to
 * onClick.
 */
public class WorkInfoActivity$$ViewBinder<T extends WorkInfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = super.bind(finder, target, source);
    // target is final so this anonymous listener can reach it. The debouncing base class filters
    // rapid repeat taps before calling doClick.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    };
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.grid_income, "field 'gridIncome'");
    target.gridIncome = finder.castView(view, R.id.grid_income, "field 'gridIncome'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress'");
    target.etCompanyAddress = finder.castView(view, R.id.et_company_address, "field 'etCompanyAddress'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onClick'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onClick'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view.setOnClickListener(click);
    // bt_next gets no field, only the click listener, yet as a required view its absence still
    // fails the whole bind.
    view = finder.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    view.setOnClickListener(click);
    return unbinder;
  }
}
