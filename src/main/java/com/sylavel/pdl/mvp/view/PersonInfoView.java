package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.PersonInfo;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * person info activity view
 */

public interface PersonInfoView extends BaseView {
    /**
     * show person info
     */
    void showPersonInfo(PersonInfo personInfo);

    /**
     * Takes no arguments, so the implementer decides what to reload.
     */
    void refresh();
}
