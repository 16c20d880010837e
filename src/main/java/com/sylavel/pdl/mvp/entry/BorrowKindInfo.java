/*
 * Plain public fields: each DataBean pairs one amount string with its list of period strings, and
 * raise is false unless the server sets it.
 */
package com.sylavel.pdl.mvp.entry;

import java.util.List;

/**
 * The loan kinds offered: each amount with the periods (days) it can be borrowed for.
 */
public class BorrowKindInfo {
    public List<DataBean> loanList;

    public static class DataBean {
        public String amount;
        public List<String> period;
        /**
         * A raised amount, offered after earlier loans were repaid; marked with the VIP icon.
         */
        public boolean raise;
    }
}
