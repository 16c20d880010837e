package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BankCardCheckResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * 银行卡管理
 */
public interface CardManagerCallback extends BaseView {
    /**
     * The server allows the card to be changed.
     */
    void onBankCardChecked(BankCardCheckResult result);

    /**
     * The reason the card cannot be changed.
     */
    void showPrompt(String content);
}
