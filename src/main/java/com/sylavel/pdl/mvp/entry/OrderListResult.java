/*
 * One page of the order list. total_page, page_no and total_record describe the paging, and list
 * holds that page's orders, each a ListBean with amounts and dates as strings and status and
 * overdue days as ints.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * 订单列表
 */

public class OrderListResult {
    public int total_page;
    public int page_no;
    public int total_record;
    public List<ListBean> list;

    /**
     * 列表
     */
    public static class ListBean {
        public String penalty_fee; // 罚息
        public String due_penalty_fee; // 到期罚息
        public String id; // 订单id
        public int status;
        public String repay_term;
        public String create_time; // 创建时间
        public String loan_amount; // 贷款金额
        public String loan_date; // 放款时间
        public String loan_period; // 贷款周期
        public String repayment_date; // 应还款日期
        public String total_penalty_fee; // 总罚息
        public String actual_repayment_date; // 实际还款日期
        public boolean due;
        public int overdue_days; // 逾期天数
    }
}
