package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * vindicate success
 */

public interface FinishView extends BaseView {
    /**
     * finish page
     */
    void finishPage();
}
