package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.ZhimaUrlResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * zhima
 */

public interface ZhimaView extends BaseView {
    /**
     * show zhima url
     *
     * @param zhimaUrl zhima
     */
    void showZhimaUrl(ZhimaUrlResult zhimaUrl);

    /**
     * Failure is reported as a message string, not as a result object.
     */
    void showZhimaError(String message);
}
