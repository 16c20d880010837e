/*
 * Base class for the app's presenter-backed fragments. onAttach stores the host, which must be a
 * BaseActivity. onCreate builds a FragmentComponent from the app component and calls initInjector,
 * so subclasses inject before any view exists. onCreateView inflates getLayoutId, binds the views,
 * wires the status view's retry to onRetry, then calls initView. The dialog and toast methods
 * forward to the host activity, and onDestroy releases basePresenter when a subclass has set it.
 */
package com.sylavel.pdl.mvp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.di.component.FragmentComponent;
import com.sylavel.pdl.di.component.FragmentInjector;
import com.sylavel.pdl.di.module.FragmentModule;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.widget.multiplestatus.MultipleStatusView;

/**
 * BaseFragment: builds the fragment component, inflates and binds getLayoutId(), and hands the
 * host BaseActivity's dialogs and toasts to subclasses.
 *
 * @param <T> BasePresenter
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * Left null by this class; a subclass assigns it so that onDestroy can destroy it.
     */
    protected T basePresenter;
    protected FragmentInjector fragmentComponent;
    protected BaseActivity activity;
    protected View rootView;

    @BindView(R.id.main_multiplestatusview)
    MultipleStatusView mMultipleStatusView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so attaching to any other kind of activity throws
        // ClassCastException here. The show and dismiss methods below use this field, so they only
        // work after attach.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built per fragment, with the fragment itself passed to the module; it must exist before
        // initInjector, which reads it.
        fragmentComponent = FragmentComponent.builder()
                .setFragmentModule(new FragmentModule(this))
                .setContextComponent(APP.getInstance().getAppComponent())
                .build();
        initInjector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Bound before initView, so the @BindView fields are set inside it.
        ButterKnife.bind(this, rootView);
        // Only layouts that include the status view get the retry hook.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is reported; becoming visible again triggers no callback.
        if (hidden) {
            onFragmentHidden();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            basePresenter.destroy();
        }
    }

    /**
     * Merges bundle into the arguments of a fragment already added, then refreshes it.
     */
    public void updateArguments(Bundle bundle) {
        // When the fragment has no arguments the new bundle is dropped, yet refreshData still
        // runs.
        if (bundle != null && getArguments() != null) {
            getArguments().putAll(bundle);
        }
        refreshData();
    }

    public void showMessage(Object message) {
        activity.showToast(message);
    }

    public void showProgressDialog() {
        activity.showLoading("");
    }

    public void dismissProgressDialog() {
        activity.hideLoadingDialog();
    }

    /**
     * 参数更新后刷新数据，子类可重写
     */
    protected void refreshData() {
    }

    /**
     * Called once the data a page needs has arrived: shows the content of the status view.
     */
    protected void onDataLoaded() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * 空白多状态页面点击重试时回调
     */
    protected void onRetry() {
    }

    /**
     * Called when the host hides this fragment.
     */
    protected void onFragmentHidden() {
    }

    /**
     * Passed to the inflater.
     */
    public abstract int getLayoutId();

    /**
     * Injects members through fragmentComponent.
     */
    public abstract void initInjector();

    /**
     * Called after the views are bound.
     */
    public abstract void initView(View rootView);
}
