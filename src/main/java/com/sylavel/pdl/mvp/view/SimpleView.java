/*
 * View contract that adds only a refresh callback to BaseView.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.view.base.BaseView;

public interface SimpleView extends BaseView {
    void refresh();
}
