package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.EmergencyContact;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Emergency
 */

public interface EmergencyContactView extends BaseView {
    /**
     * show contact's entry
     *
     * @param contactsEntry contact
     */
    void showEmergencyContact(EmergencyContact contactsEntry);

    /**
     * refresh
     */
    void refresh();
}
