package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.AppSatrtResult;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * start activity view
 */

public interface SplashView extends BaseView {
    /**
     * show start
     *
     * @param result start result
     */
    void showStartResult(AppSatrtResult result);
}
