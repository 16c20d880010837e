/*
 * Holds the server's contact list behind read-only getters. Each UserContactsBean keeps both
 * contacts flat, with the suffixes _one and _two marking the first and second contact.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * The saved emergency contacts: two names, mobiles and RelationShip keys per entry.
 */
public class EmergencyContact {
    /**
     * Has no setter, so the shown code never fills it. getUserContacts() hands out this list
     * itself, not a copy.
     */
    private List<UserContactsBean> user_contacts;

    public List<UserContactsBean> getUserContacts() {
        return user_contacts;
    }

    public static class UserContactsBean {
        private String name_one;
        private String mobile_one;
        /**
         * RelationShip key of the first contact. RelationShip.keyOf maps a picked text back to
         * such a key.
         */
        private int for_user_relationship_one;
        private String name_two;
        private String mobile_two;
        private int for_user_relationship_two;

        public String getName_one() {
            return name_one;
        }

        public String getMobile_one() {
            return mobile_one;
        }

        public int getFor_user_relationship_one() {
            return for_user_relationship_one;
        }

        public String getName_two() {
            return name_two;
        }

        public String getMobile_two() {
            return mobile_two;
        }

        public int getFor_user_relationship_two() {
            return for_user_relationship_two;
        }
    }
}
