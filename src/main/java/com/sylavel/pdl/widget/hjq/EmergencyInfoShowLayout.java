/*
 * Rebuilds its rows on every setEmergencyInfo call from the first UserContactsBean of the contact.
 * It shows relation, name and mobile for contact one, then the same for contact two. Relation keys
 * become text by scanning the RelationShip values.
 */
package com.sylavel.pdl.widget.hjq;

import android.content.Context;
import android.util.AttributeSet;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.EmergencyContact;
import com.sylavel.pdl.mvp.entry.RelationShip;

/**
 * The stored emergency contacts: relation, name and mobile of each of the two.
 */
public class EmergencyInfoShowLayout extends InfoShowLayout {
    public EmergencyInfoShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null, or no saved contacts, leaves the section empty. */
    public void setEmergencyInfo(EmergencyContact contact) {
        // Old rows go first, so repeated calls replace rather than append, and the early return
        // leaves the section empty.
        removeAllViews();
        if (contact == null || contact.getUserContacts() == null || contact.getUserContacts().isEmpty()) {
            return;
        }
        // Only the first entry of the list is read; both contacts come from it.
        EmergencyContact.UserContactsBean bean = contact.getUserContacts().get(0);
        addRow(R.string.widget_info_relation, relation(bean.getFor_user_relationship_one()));
        addRow(R.string.widget_info_name, bean.getName_one());
        addRow(R.string.widget_info_mobile, bean.getMobile_one());
        addRow(R.string.widget_info_relation, relation(bean.getFor_user_relationship_two()));
        addRow(R.string.widget_info_name, bean.getName_two());
        addRow(R.string.widget_info_mobile, bean.getMobile_two());
    }

    private static String relation(int key) {
        for (RelationShip relation : RelationShip.values()) {
            if (relation.getKey() == key) {
                return relation.getValue();
            }
        }
        // A key with no matching RelationShip shows as an empty relation.
        return "";
    }
}
