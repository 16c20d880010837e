/*
 * Callback that gives the auth center its HomeCardInfo and whether to broadcast a change.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * auth center activity view
 */

public interface AuthCenterView extends BaseView {
    void showAuthInfo(HomeCardInfo homeCardInfo, boolean refresh);
}
