package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.entry.OrderDealRecordResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.OrderDealRecordView;

/**
 * 交易明细：一笔借款的还款记录，分页加载
 */
public class DealDetailPresenter extends BasePresenter<OrderDealRecordView> {

    private OrderApi orderRepository;

    public DealDetailPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    public void loadDealRecords(int pageNo, int pageSize, String orderId) {
        addSubscription(orderRepository.loadDealRecords(new LoadView<OrderDealRecordResult>() {
            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(OrderDealRecordResult result) {
                view.hideProgress();
                view.showDealRecords(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideProgress();
                view.showError(msg);
            }
        }, pageNo, pageSize, orderId));
    }
}
