/*
 * Only plain strings: the value, not the constant name, is what is sent, so editing a value starts
 * a new event id, while renaming a constant changes nothing outside the app. All ids are lower
 * case with underscores. REQUEST_BORROW alone is a prefix that needs a suffix appended before it
 * is sent.
 */
package com.sylavel.pdl.config;

/**
 * Event ids sent to the statistics service.
 */
public class StatEvents {
    public static final String LOGIN_SUBMIT = "login_submit";
    public static final String REGISTER = "register";
    /** Followed by the current order's state: "request_borrow_0" with no order. */
    public static final String REQUEST_BORROW = "request_borrow_";
    public static final String BORROW_COMMIT = "borrow_commit";
    public static final String FRONT_PHOTO_UPLOAD = "id_front_photo_upload";
    public static final String BACK_PHOTO_UPLOAD = "id_back_photo_upload";
    public static final String ID_BACK_NEXT = "id_back_next";
    public static final String ID_AUTH_FINISH = "id_auth_finish";
    public static final String LIVE_COMMIT = "live_commit";
    public static final String REPAY_LIANLIAN_CONFIRM = "repay_lianlian_confirm";
    public static final String REPAY_BAOFU_CONFIRM = "repay_baofu_confirm";
    public static final String REPAY_SEND_SMS = "repay_send_sms";
    public static final String REPAY_SMS_SENT = "repay_sms_sent";
    public static final String REPAY_APPLY_SUCCESS = "repay_apply_success";
}
