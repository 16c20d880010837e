/*
 * View contract that displays a message, either alone or paired with a warning string.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * message view
 */

public interface MessageView extends BaseView {
    /**
     * show message
     */
    void showMessage(String message);

    void showMessage(String message, String warning);
}
