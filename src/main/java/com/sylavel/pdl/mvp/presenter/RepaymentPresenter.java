/*
 * Drives the repayment screen: each public method starts one order-repository request with a
 * callback that reports to the RepayView. It registers the returned subscription with the base
 * presenter so destroy() can cancel it. LianLian and BaoFu confirmation share RepayLoadView for
 * the loading dialog and the success result, and differ only in how a refusal is shown. The BaoFu
 * SMS step shows no loading dialog at all.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult;
import com.sylavel.pdl.mvp.entry.RepayApplyResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.RepayView;

/**
 * 还款：连连直接还款；宝付先发短信取交易号，再带验证码确认
 */
public class RepaymentPresenter extends BasePresenter<RepayView> {

    /**
     * Typed as the OrderApi interface; the constructor's OrderRepository argument is stored into
     * it.
     */
    private OrderApi orderRepository;

    public RepaymentPresenter(OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    public void repayByLianLian(String orderId) {
        // A refusal of the LianLian payment shows the fail dialog.
        addSubscription(orderRepository.repayByLianLian(new RepayLoadView() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showRepayError(msg);
            }
        }, orderId));
    }

    public void sendBaoFuSms(String orderId) {
        addSubscription(orderRepository.sendBaoFuPaySms(new LoadView<BaofuPaySendMsgResult>() {
            // No loading dialog is shown for the SMS request, so onError below has nothing to
            // hide.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaofuPaySendMsgResult result) {
                view.showPaySmsSent(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.showRepayTip(msg);
            }
        }, orderId));
    }

    public void repayByBaoFu(String orderId, String transId, String code) {
        // A refusal of the BaoFu payment (a wrong or used code) shows under the code field.
        addSubscription(orderRepository.repayByBaoFu(new RepayLoadView() {
            // Inside onError, code is the int error code and shadows the method's SMS code
            // parameter of the same name.
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showRepayMessage(msg);
            }
        }, orderId, transId, code));
    }

    /**
     * Shows the loading dialog while a repay request runs and the apply result when it is taken.
     */
    private abstract class RepayLoadView implements LoadView<RepayApplyResult> {
        /**
         * Because this shows the dialog, every subclass's onError must call hideLoading before
         * reporting the refusal.
         */
        @Override
        public void onStart() {
            view.showLoading();
        }

        @Override
        public void onSuccess(RepayApplyResult result) {
            // The dialog is hidden before the apply result is shown.
            view.hideLoading();
            view.showRepayApply(result);
        }
    }
}
