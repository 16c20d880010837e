package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.YysUrlResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Operator
 */

public interface YysView extends BaseView {
    /**
     * show operator's info
     *
     * @param yysUrlEntry operator info
     */
    void showYysUrl(YysUrlResult yysUrlEntry);

    /**
     * Error text arrives as a plain string, and refresh takes no arguments.
     */
    void showYysError(String message);

    void refresh();
}
