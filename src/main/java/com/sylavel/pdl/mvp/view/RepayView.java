/*
 * View contract for repayment: receives the repay apply result and confirmation that a pay SMS was
 * sent, plus separate error, tip and message strings for the screen to show.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult;
import com.sylavel.pdl.mvp.entry.RepayApplyResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Repayment
 */

public interface RepayView extends BaseView {
    /**
     * show repay apply result
     */
    void showRepayApply(RepayApplyResult repayApplyResult);

    /**
     * show pay
     */
    void showPaySmsSent(BaofuPaySendMsgResult baofuPaySendMsg);

    void showRepayError(String message);

    void showRepayTip(String message);

    void showRepayMessage(String message);
}
