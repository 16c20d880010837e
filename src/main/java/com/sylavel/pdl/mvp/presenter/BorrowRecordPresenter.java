package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.entry.OrderListResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.OrderListView;

/**
 * 借款记录，分页加载
 */
public class BorrowRecordPresenter extends BasePresenter<OrderListView> {

    private OrderApi orderRepository;

    public BorrowRecordPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    /**
     * The first page loads as the screen starts.
     */
    @Override
    public void start() {
        loadOrderList(false, "1", "10");
    }

    /**
     * @param refresh true for a pull to refresh, which shows its own indicator instead of the
     *                loading dialog
     */
    public void loadOrderList(final boolean refresh, String pageNo, String pageSize) {
        addSubscription(orderRepository.loadOrderList(new LoadView<OrderListResult>() {
            @Override
            public void onStart() {
                if (!refresh) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(OrderListResult result) {
                view.hideLoading();
                view.showOrderList(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        }, pageNo, pageSize));
    }
}
