/*
 * Shows one loan order's detail: a header bound from the order result, above a list of timeline
 * rows built from its amounts, dates and repayments. initView reads order_id from the arguments
 * and asks the presenter to load it. The presenter answers through showOrderDetail or showError,
 * and onRetry repeats the same load.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.sylavel.pdl.holder.BorrowDetailHeaderHolder;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.mvp.presenter.BorrowDetailPresenter;
import com.sylavel.pdl.mvp.entry.OrderDetailResult;
import com.sylavel.pdl.mvp.entry.ParamaterEntrey;
import com.sylavel.pdl.mvp.ui.adapter.FlowProgressAdapter;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;
import com.sylavel.pdl.mvp.view.OrderDetailView;

import java.util.ArrayList;
import java.util.List;

public class BorrowDetailFragment extends BaseFragment<BorrowDetailPresenter> implements OrderDetailView {

    @BindView(R.id.content_view)
    ListView borrowListView;

    /**
     * Injected; set as the list's adapter in initView and refilled by showOrderDetail.
     */
    FlowProgressAdapter flowProgressAdapter;
    BorrowDetailPresenter presenter;
    private String orderId;
    private BorrowDetailHeaderHolder headerHolder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_borrow_detail;
    }

    @Override
    public void initInjector() {
        fragmentComponent.injectBorrowDetail(this);
    }

    @Override
    public void initView(View rootView) {
        basePresenter = presenter;
        basePresenter.attachView(this);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.borrow_detail_header, null);
        // The header is added before setAdapter, since older ListView versions reject
        // addHeaderView once an adapter is set.
        borrowListView.addHeaderView(headerView);
        headerHolder = new BorrowDetailHeaderHolder(headerView, activity);
        borrowListView.setAdapter(flowProgressAdapter);
        Bundle args = getArguments();
        // Needs arguments carrying order_id; with no arguments this line throws.
        orderId = args.getString("order_id");
        basePresenter.loadOrderDetail(orderId);
    }

    @Override
    protected void onRetry() {
        basePresenter.loadOrderDetail(orderId);
    }

    /**
     * Left empty: this screen shows loading through showProgress and hideProgress instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void handleData(Object message) {
        activity.showToast(message);
    }

    @Override
    public void showOrderDetail(OrderDetailResult result) {
        dismissProgressDialog();
        headerHolder.bind(result);
        // Rows come in a fixed order: borrowed amount, actual loan amount, due date, one row per
        // repayment, then a finish row when status is 6; e.g. two repayments with status 6 give
        // six rows.
        List<ParamaterEntrey> paramaterEntreys = new ArrayList<>();

        ParamaterEntrey entrey1 = new ParamaterEntrey();
        entrey1.paramater1 = getResources().getString(R.string.success_borrow_amount, MoneyUtils.formatAmount(result.loan_amount));
        entrey1.paramater2 = DateUtils.formatDate(result.review_time);
        paramaterEntreys.add(entrey1);

        ParamaterEntrey entrey2 = new ParamaterEntrey();
        entrey2.paramater1 = getResources().getString(R.string.plateform_actual_loan_amount, MoneyUtils.formatAmount(result.actual_loan_amount));
        entrey2.paramater2 = DateUtils.formatDate(result.loan_date);
        paramaterEntreys.add(entrey2);

        ParamaterEntrey entrey3 = new ParamaterEntrey();
        entrey3.paramater1 = getResources().getString(R.string.should_repayment_date);
        entrey3.paramater2 = DateUtils.formatDate(result.repayment_date);
        paramaterEntreys.add(entrey3);

        // A null repayments list counts as empty, leaving only the first three rows.
        int size = result.repayments == null ? 0 : result.repayments.size();
        for (int i = 0; i < size; i++) {
            OrderDetailResult.RepaymentsBean repayment = result.repayments.get(i);
            ParamaterEntrey entrey4 = new ParamaterEntrey();
            entrey4.paramater1 = getResources().getString(R.string.repayed_order_item,
                    MoneyUtils.formatAmount(repayment.repayment_amount), repayment.repayment_method);
            entrey4.paramater2 = DateUtils.formatDate(repayment.repayment_date);
            paramaterEntreys.add(entrey4);
        }

        if (result.status == 6) {
            ParamaterEntrey entrey5 = new ParamaterEntrey();
            entrey5.paramater1 = getResources().getString(R.string.has_finish);
            paramaterEntreys.add(entrey5);
        }
        flowProgressAdapter.setItems(paramaterEntreys);
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }
}
