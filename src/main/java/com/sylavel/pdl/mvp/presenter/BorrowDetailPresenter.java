package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.entry.OrderDetailResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.OrderDetailView;

/**
 * 借款详情：一笔借款的信息和进度
 */
public class BorrowDetailPresenter extends BasePresenter<OrderDetailView> {

    private OrderApi orderRepository;

    public BorrowDetailPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    public void loadOrderDetail(String orderId) {
        addSubscription(orderRepository.loadOrderDetail(new LoadView<OrderDetailResult>() {
            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(OrderDetailResult result) {
                view.hideProgress();
                view.showOrderDetail(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideProgress();
                view.showError(msg);
            }
        }, orderId));
    }
}
