/*
 * View contract for order detail: toggles progress, then shows either the OrderDetailResult or an
 * error message.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.OrderDetailResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * order detail activity view
 */

public interface OrderDetailView extends BaseView {
    void showProgress();

    void hideProgress();

    void showOrderDetail(OrderDetailResult orderDetailResult);

    void showError(String message);
}
