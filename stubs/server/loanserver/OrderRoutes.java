/*
 * Part of the loan server stand-in: fee rates, loan kinds and orders. Each account keeps its
 * orders; its current order is the newest one not closed by a re-apply or a new commit.
 * Order states: 1 pending review, 2 refused, 3 paid out (to repay), 5 repayment in progress,
 * 6 repaid.
 * The lender's review is a plain stand-in that takes REVIEW_MS: a pending order that old is
 * decided when its account's orders are next read. It is refused, with the reason, when the ID
 * card, personal info or emergency contacts are not certified; otherwise it is paid out at once
 * and falls due after its period.
 */
package loanserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderRoutes {
    /** Fee per day of the amount, and the flat fee per loan: 0.008 * 500 * 14 + 20 = 76. */
    static final double FEE_RATE = 0.008;
    static final double MANAGER_FEE = 20;
    /** Overdue fee per day of the principal left. */
    static final double DUE_RATE = 0.01;
    static final double PENALTY_FEE_RATE = 0;
    static final long DAY = 24L * 3600 * 1000;
    public static final long REVIEW_MS = 3000;

    private static final Map<String, List<Order>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /** One loan request and, once paid out, its loan; amounts in yuan, times in epoch ms. */
    public static class Order {
        public String order_id;
        public int status;
        public int loan_amount;
        public int loan_period;
        public double fee;
        public double manager_fee;
        public double actual_loan_amount;
        public long create_time;
        public Long review_time;
        public long loan_date;
        public Long repayment_date;
        public Long actual_repayment_date;
        public double remaining_principal;
        public String reject_reason;
        /** The gateway of the account's card, through which the loan is repaid. */
        public String payment_type;
        /** Set by refresh: days left to the due date (negative when overdue) and the overdue fee. */
        public int repay_term;
        public boolean due;
        public int overdue_days;
        public double remaining_due_penalty_fee;
        transient boolean closed;
    }

    static void register(final LoanServer s) {
        s.on("order/fee-rate", req -> {
            Map<String, Object> rate = new LinkedHashMap<>();
            rate.put("fee_rate", FEE_RATE);
            rate.put("manager_fee", MANAGER_FEE);
            rate.put("due_rate", DUE_RATE);
            rate.put("penalty_fee_rate", PENALTY_FEE_RATE);
            return rate;
        });
        s.on("order/loan-kinds", req -> {
            Map<String, Object> kinds = new LinkedHashMap<>();
            kinds.put("loanList", kindsOf(req.account()));
            return kinds;
        });
        s.on("order/home", req -> {
            Account account = req.requireAccount();
            Order order = currentOrder(s, account);
            if (order == null) {
                return null;
            }
            CardRoutes.Card card = CardRoutes.cardOf(s, account);
            order.payment_type = card == null ? null : card.payment_type;
            return refresh(order);
        });
        s.on("order/commit", req -> commit(s, req.requireAccount(), req.param("amount"), req.param("period")));
        s.on("order/reapply", req -> {
            Order order = currentOrder(s, req.requireAccount());
            if (order == null || !order.order_id.equals(req.param("order_id"))
                    || (order.status != 2 && order.status != 6)) {
                throw LoanServer.fail(902, "该借款不能重新申请");
            }
            order.closed = true;
            return null;
        });
    }

    /** The account's orders, oldest first, with the reviews that are due done. */
    public static List<Order> ordersOf(LoanServer s, Account account) {
        List<Order> orders = ORDERS.computeIfAbsent(account.mobile, k -> new CopyOnWriteArrayList<>());
        for (Order order : orders) {
            if (order.status == 1 && System.currentTimeMillis() - order.create_time >= REVIEW_MS) {
                review(account, order);
            }
        }
        return orders;
    }

    /** The newest order not closed, or null. */
    public static Order currentOrder(LoanServer s, Account account) {
        List<Order> orders = ordersOf(s, account);
        Order order = orders.isEmpty() ? null : orders.get(orders.size() - 1);
        return order == null || order.closed ? null : order;
    }

    /** Loans repaid in full by the mobile's account. */
    public static int successLoanCount(String mobile) {
        int count = 0;
        for (Order order : ORDERS.getOrDefault(mobile, new ArrayList<>())) {
            if (order.status == 6) {
                count++;
            }
        }
        return count;
    }

    /** Works out the days left and the overdue fee of a paid-out order as of now. */
    public static Order refresh(Order order) {
        if (order.repayment_date != null && order.status != 6) {
            order.repay_term = (int) Math.ceil((order.repayment_date - System.currentTimeMillis()) / (double) DAY);
            order.due = order.repay_term < 0;
            order.overdue_days = Math.max(0, -order.repay_term);
            order.remaining_due_penalty_fee = order.remaining_principal * DUE_RATE * order.overdue_days;
        }
        return order;
    }

    /** 500 and 1000 yuan for 14 or 21 days; after a loan repaid, a raised 1500 as well. */
    private static List<Map<String, Object>> kindsOf(Account account) {
        List<Map<String, Object>> kinds = new ArrayList<>();
        int top = account != null && successLoanCount(account.mobile) > 0 ? 1500 : 1000;
        for (int amount = 500; amount <= top; amount += 500) {
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("amount", amount);
            kind.put("period", Arrays.asList(14, 21));
            kind.put("raise", amount > 1000);
            kinds.add(kind);
        }
        return kinds;
    }

    private static Object commit(LoanServer s, Account account, String amountText, String periodText) {
        Order current = currentOrder(s, account);
        if (current != null && current.status != 2 && current.status != 6) {
            throw LoanServer.fail(901, "您有一笔借款尚未完成，暂不能再次借款");
        }
        if (account.bank_card != 1) {
            throw LoanServer.fail(835, "您还没有绑定银行卡，请先绑卡");
        }
        if (account.zhima != 1) {
            throw LoanServer.fail(950, "您还没有完成芝麻信用认证，请先认证");
        }
        if (account.yys_data != 1) {
            throw LoanServer.fail(923, "您还没有完成运营商认证，请先认证");
        }
        Map<String, Object> kind = null;
        for (Map<String, Object> k : kindsOf(account)) {
            if (String.valueOf(k.get("amount")).equals(amountText)
                    && ((List<?>) k.get("period")).contains(parse(periodText))) {
                kind = k;
            }
        }
        if (kind == null) {
            throw LoanServer.fail(400, "借款金额或期限不正确");
        }
        if (current != null) {
            current.closed = true;
        }
        Order order = new Order();
        order.order_id = String.valueOf(NEXT_ID.getAndIncrement());
        order.status = 1;
        order.loan_amount = (Integer) kind.get("amount");
        order.loan_period = parse(periodText);
        order.manager_fee = MANAGER_FEE;
        order.fee = FEE_RATE * order.loan_amount * order.loan_period + MANAGER_FEE;
        order.actual_loan_amount = order.loan_amount - order.fee;
        order.create_time = System.currentTimeMillis();
        ordersOf(s, account).add(order);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("order_id", order.order_id);
        return result;
    }

    private static void review(Account account, Order order) {
        order.review_time = System.currentTimeMillis();
        String reason = account.id_card != 1 ? "身份认证未通过"
                : account.user_info != 1 ? "个人信息未认证"
                : account.contacts != 1 ? "紧急联系人未认证" : null;
        if (reason != null) {
            order.status = 2;
            order.reject_reason = reason;
        } else {
            order.status = 3;
            order.loan_date = order.review_time;
            order.repayment_date = order.review_time + order.loan_period * DAY;
            order.remaining_principal = order.loan_amount;
        }
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
