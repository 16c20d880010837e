/*
 * View contract for the order deal record screen: turns progress on and off, then shows the loaded
 * records or an error message.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.OrderDealRecordResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * order deal record activity view
 */

public interface OrderDealRecordView extends BaseView {
    void showProgress();

    void hideProgress();

    void showDealRecords(OrderDealRecordResult orderDealRecordResult);

    void showError(String message);
}
