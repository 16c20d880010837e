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
     * @param part    1 fee rate, 2 borrow kind, 3 home card, 4 home order
     * @param success whether that part loaded
     * @param message the error message of a failed load, null on success
     */
    void showHomeStatus(int part, boolean success, String message);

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
