package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.IdCardInfo;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Iden card
 */

public interface IdCardView extends BaseView {
    /**
     * show ID card iinfo
     *
     * @param idCardInfo info
     */
    void showIdCardInfo(IdCardInfo idCardInfo);
}
