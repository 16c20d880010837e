/*
 * Amounts and dates are strings kept for display. page_no and total_page tell a caller whether
 * more repayment pages remain; for example, page_no 2 of total_page 3 leaves one more page to
 * load.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * 交易明细：放款信息和分页的还款记录
 */
public class OrderDealRecordResult {
    public String actual_loan_amount; // 实际放款金额
    public String loan_date; // 放款日期
    public String fee; // 服务费
    public String manager_fee; // 管理费
    public int page_no;
    public int total_page;
    public List<RepaymentsBean> repayments;

    /**
     * 还款记录
     */
    public static class RepaymentsBean {
        public String repayment_amount; // 还款金额
        public String repayment_method; // 还款方式
        public String repayment_date; // 还款日期
        public String repayment_status; // 还款状态
        public String remaining_principal; // 剩余本金
        public String remaining_due_penalty_fee; // 剩余逾期罚息
        public String remaining_total; // 剩余应还
    }
}
