/*
 * Detail of one order: amounts, dates and term as strings, status and overdue days as ints, plus
 * repayments, each entry holding an amount, a method and a date.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * Order details
 */

public class OrderDetailResult {
    public String actual_loan_amount;
    public String repay_term;
    public int status;
    public String create_time;
    public int overdue_days;
    public String review_time;
    public String total_penalty_fee; // 罚息
    public String loan_amount; // 申请金额
    public String repayment_date; // 应还日期
    public String loan_date; // 放款日期
    public String loan_period; // 期数
    public List<RepaymentsBean> repayments;

    /**
     * 还款信息
     */
    public static class RepaymentsBean {
        public String repayment_amount; //  还款金额
        public String repayment_method;
        public String repayment_date; // 还款日期
    }
}
