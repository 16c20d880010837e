/*
 * Callbacks a bank card binding screen receives: loading, toasts, the payment channel to use, and
 * success. It declares its own loading and toast methods instead of extending BaseView.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BankCardInfo;
import com.sylavel.pdl.mvp.entry.PaymentChannal;

/**
 * 银行卡绑定
 */
public interface BankCardBindView {
    void showLoading();

    void hideLoading();

    void showToast(String message);

    void setPaymentChannel(PaymentChannal paymentChannal);

    /**
     * BaoFu: the checked card goes on to the SMS page.
     */
    void startBindActivity(BankCardInfo bankCardInfo);

    void showBindSuccess();
}
