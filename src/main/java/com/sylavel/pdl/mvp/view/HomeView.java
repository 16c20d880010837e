package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * home fragment view
 */

public interface HomeView extends BaseView {
    /**
     * show home status
     *
     * @param status status
     * @param due    due
     */
    void showHomeStatus(int status, boolean due, String url);

    void showBorrowKinds(BorrowKindInfo borrowKinds);

    void showHomeCard(HomeCardInfo homeCardInfo);

    void showHomeOrder(HomeOrder homeOrder);

    /**
     * showNoOrder and showOrderLoaded take no arguments, so callers signal these states without
     * passing any order data.
     */
    void showNoOrder();

    void showOrderLoaded();
}
