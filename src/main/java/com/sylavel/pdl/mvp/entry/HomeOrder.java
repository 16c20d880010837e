/*
 * Serializable record of one loan order for the home screen: amounts and fees as strings, status,
 * term and overdue days as ints.
 */
package com.sylavel.pdl.mvp.entry;

import java.io.Serializable;

public class HomeOrder implements Serializable {
    public String penalty_fee;
    public String due_penalty_fee;
    public String order_id;
    public int status;
    public int repay_term;
    public String create_time;
    public String loan_amount; // 申请金额
    /**
     * Unlike the other dates here, which are strings, this is a long, so callers must convert it
     * before display.
     */
    public long loan_date; // 放款日期
    public int loan_period; // 期数
    public String repayment_date;
    public String review_time;
    public String actual_repayment_date; // 实际还款日期
    public String payment_type;
    public boolean due;
    public int overdue_days;
    public String remaining_due_penalty_fee; // 剩余逾期罚息
    public String remaining_principal; // 剩余本金
    public String fee;
    public String reject_reason;
}
