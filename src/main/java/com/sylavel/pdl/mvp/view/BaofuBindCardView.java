/*
 * Callbacks for the BaoFu card binding flow: the SMS send result, then binding success.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * 宝付绑卡
 */
public interface BaofuBindCardView extends BaseView {
    void onSendMsgSuccess(BaofuBindCardSendMsgResult result);

    void onBindSuccess();
}
