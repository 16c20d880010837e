/*
 * View contract for work info: shows loaded info, confirms a save, or reports an error.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.WorkInfo;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * work info view
 */

public interface WorkInfoView extends BaseView {
    void showWorkInfo(WorkInfo workInfo);

    void showWorkSaved();

    void showWorkError();
}
