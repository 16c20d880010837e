/*
 * A single public field, read directly. The view keeps trans_id until the confirm call needs it.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 宝付绑卡短信: trans_id names the bind that the SMS code confirms.
 */
public class BaofuBindCardSendMsgResult {
    public String trans_id;
}
