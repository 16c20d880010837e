package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.BorrowCommitResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Submit view
 */

public interface BorrowCommitView extends BaseView {
    /**
     * borrow commit success
     *
     * @param borrowCommitResult commit result
     */
    void showBorrowCommit(BorrowCommitResult borrowCommitResult);

    /**
     * @param message        message
     * @param messageCode    messageCode
     */
    void showBorrowError(String message, int messageCode);
}
