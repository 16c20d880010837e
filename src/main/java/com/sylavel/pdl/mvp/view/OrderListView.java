package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.OrderListResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * order list activity view
 */

public interface OrderListView extends BaseView {
    /**
     * show order list
     */
    void showOrderList(OrderListResult orderListResult);

    /**
     * Receives only a message, with no error code, unlike BorrowCommitView.showBorrowError.
     */
    void showError(String message);
}
