/*
 * Holds only the transaction id as a public string, with no checks or defaults.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 宝付还款短信：发送后返回的交易号，确认还款时带回
 */
public class BaofuPaySendMsgResult {
    public String trans_id;
}
