/*
 * Holds the type flag and a nested bean with the merchant id, all as public fields read directly.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * 绑卡渠道: payment_type 0 LianLian (signed through its SDK with merchant_id), 1 BaoFu.
 */
public class PaymentChannal {
    public int payment_type;
    public LianlianBean lianlian;

    public static class LianlianBean {
        public String merchant_id;
    }
}
