package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.entry.BorrowCommitResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.BorrowCommitView;

/**
 * Commits a borrow request; a refusal reaches the view with the server's code, which decides
 * where the user is sent next.
 */
public class ConfirmBorrowPresenter extends BasePresenter<BorrowCommitView> {

    private OrderApi orderRepository;

    public ConfirmBorrowPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    public void commitBorrow(String amount, String period) {
        LoadView<BorrowCommitResult> loadView = new LoadView<BorrowCommitResult>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BorrowCommitResult data) {
                view.hideLoading();
                view.showBorrowCommit(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showBorrowError(msg, code);
            }
        };

        addSubscription(orderRepository.commitBorrow(loadView, amount, period));
    }
}
