package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Reports to the server that a promotion page was opened.
 */
public class PromotionWebPresenter extends BasePresenter<BaseView> {
    private OrderApi orderRepository;

    public PromotionWebPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    /**
     * @param jumpType "jump_type_dialog" from the home dialog, null from elsewhere
     */
    public void reportPromote(String promoteId, String jumpType) {
        addSubscription(orderRepository.reportPromote(new LoadView<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }, promoteId, jumpType));
    }
}
