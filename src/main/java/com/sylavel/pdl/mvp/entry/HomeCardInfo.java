/*
 * Serializable user snapshot: identity, bound mobile, bank card and count of successful loans.
 * new_certified holds one int status per verification item, which AuthCenterActivity.showAuthInfo
 * reads.
 */
package com.sylavel.pdl.mvp.entry;

import java.io.Serializable;

public class HomeCardInfo implements Serializable {

    public CertifiedBean new_certified;
    public String user_id;
    public String id_card_number;
    public String real_name;
    public String bind_mobile;
    public String bank_card_number;
    public String bank_name;
    public int success_loan_number;

    public static class CertifiedBean implements Serializable {
        public int user_info;
        public int contacts;
        public int id_card;
        public int face_plus;
        public int zhima;
        public int bank_card;
        public int yys_data;
    }
}
