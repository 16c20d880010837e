/*
 * Part of the loan server stand-in: repaying a loan, the loan records and one loan's detail with
 * its repayment records. The payment gateways (BaoFu, LianLian) cannot be had, so this file is
 * also their plain stand-in for repaying: a loan is repaid through the gateway its bank card was
 * bound with, BaoFu's SMS code goes to the server log like every code, and the gateway takes the
 * money SETTLE_MS after the request, moving the order from repayment in progress (5) to repaid
 * (6) with its repayment record.
 */
package loanserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RepayRoutes {
    public static final long SETTLE_MS = 1500;

    /** One repayment taken by a gateway; amounts in yuan, the date in epoch ms. */
    public static class Repayment {
        public double repayment_amount;
        public String repayment_method;
        public long repayment_date;
        public String repayment_status;
        public double remaining_principal;
        public double remaining_due_penalty_fee;
        public double remaining_total;
        transient double penalty;
    }

    /** Repayments by order id, newest first. */
    private static final Map<String, List<Repayment>> REPAYMENTS = new ConcurrentHashMap<>();
    /** BaoFu repayments waiting for their SMS code: trans_id to order id. */
    private static final Map<String, String> PENDING = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService GATEWAY = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "repay-gateway");
        thread.setDaemon(true);
        return thread;
    });

    static void register(final LoanServer s) {
        s.on("order/repay/baofu/sms", req -> {
            Account account = req.requireAccount();
            OrderRoutes.Order order = repayable(s, account, req.param("order_id"));
            CardRoutes.Card card = channel(s, account, "BaoFu");
            String transId = UUID.randomUUID().toString().replace("-", "");
            PENDING.put(transId, order.order_id);
            s.sms.send("repay:" + card.mobile);
            return Collections.singletonMap("trans_id", transId);
        });
        s.on("order/repay/baofu", req -> {
            Account account = req.requireAccount();
            OrderRoutes.Order order = repayable(s, account, req.param("order_id"));
            CardRoutes.Card card = channel(s, account, "BaoFu");
            if (!order.order_id.equals(PENDING.get(req.param("trans_id")))) {
                throw LoanServer.fail(2404, "还款请求已失效，请重新获取验证码");
            }
            if (!s.sms.check("repay:" + card.mobile, req.param("code"))) {
                throw LoanServer.fail(2405, "验证码错误，请重新输入");
            }
            PENDING.remove(req.param("trans_id"));
            return repay(order, "宝付");
        });
        s.on("order/repay/lianlian", req -> {
            Account account = req.requireAccount();
            OrderRoutes.Order order = repayable(s, account, req.param("order_id"));
            channel(s, account, "LianLian");
            return repay(order, "连连");
        });
        s.on("order/list", req -> {
            List<OrderRoutes.Order> orders = new ArrayList<>(OrderRoutes.ordersOf(s, req.requireAccount()));
            Collections.reverse(orders);
            int[] page = page(req, orders.size());
            List<Map<String, Object>> list = new ArrayList<>();
            for (OrderRoutes.Order order : orders.subList(page[2], page[3])) {
                Map<String, Object> item = summary(OrderRoutes.refresh(order));
                item.put("id", order.order_id);
                item.put("due", order.due);
                list.add(item);
            }
            Map<String, Object> result = paged(page, orders.size());
            result.put("list", list);
            return result;
        });
        s.on("order/detail", req -> {
            OrderRoutes.Order order = find(s, req.requireAccount(), req.param("order_id"));
            Map<String, Object> detail = summary(order);
            detail.put("actual_loan_amount", order.actual_loan_amount);
            detail.put("review_time", order.review_time);
            detail.put("repayments", repaymentsOf(order));
            return detail;
        });
        s.on("order/repayments", req -> {
            OrderRoutes.Order order = find(s, req.requireAccount(), req.param("order_id"));
            List<Repayment> repayments = repaymentsOf(order);
            int[] page = page(req, repayments.size());
            Map<String, Object> result = paged(page, repayments.size());
            result.put("actual_loan_amount", order.actual_loan_amount);
            result.put("loan_date", order.status >= 3 ? order.loan_date : null);
            // fee holds the manager fee as well; the record shows the service fee apart from it.
            result.put("fee", order.fee - order.manager_fee);
            result.put("manager_fee", order.manager_fee);
            result.put("repayments", new ArrayList<>(repayments.subList(page[2], page[3])));
            return result;
        });
    }

    /** The account's order of that id, with its days and overdue fee worked out as of now. */
    static OrderRoutes.Order find(LoanServer s, Account account, String orderId) {
        for (OrderRoutes.Order order : OrderRoutes.ordersOf(s, account)) {
            if (order.order_id.equals(orderId)) {
                return OrderRoutes.refresh(order);
            }
        }
        throw LoanServer.fail(2401, "借款不存在");
    }

    /** The order, refused unless it is paid out and not yet being repaid. */
    private static OrderRoutes.Order repayable(LoanServer s, Account account, String orderId) {
        OrderRoutes.Order order = find(s, account, orderId);
        if (order.status != 3) {
            throw LoanServer.fail(2402, order.status == 5 ? "还款处理中，请勿重复还款" : "该借款当前无需还款");
        }
        return order;
    }

    /** The account's bank card, refused unless it was bound through the given gateway. */
    private static CardRoutes.Card channel(LoanServer s, Account account, String gateway) {
        CardRoutes.Card card = CardRoutes.cardOf(s, account);
        if (card == null || !gateway.equals(card.payment_type)) {
            throw LoanServer.fail(2403, "银行卡的支付渠道不符，请刷新后重试");
        }
        return card;
    }

    /**
     * Takes the request: the order is being repaid at once, and the gateway takes the principal
     * left plus the overdue fee SETTLE_MS later.
     */
    private static Object repay(final OrderRoutes.Order order, final String method) {
        order.status = 5;
        GATEWAY.schedule(() -> settle(order, method), SETTLE_MS, TimeUnit.MILLISECONDS);
        return new LinkedHashMap<String, Object>();
    }

    private static void settle(OrderRoutes.Order order, String method) {
        Repayment repayment = new Repayment();
        repayment.penalty = order.remaining_due_penalty_fee;
        repayment.repayment_amount = order.remaining_principal + order.remaining_due_penalty_fee;
        repayment.repayment_method = method;
        repayment.repayment_date = System.currentTimeMillis();
        repayment.repayment_status = "成功";
        repaymentsOf(order).add(0, repayment);
        order.remaining_principal = 0;
        order.remaining_due_penalty_fee = 0;
        order.actual_repayment_date = repayment.repayment_date;
        order.status = 6;
    }

    /** The repayments taken for the order, newest first. */
    public static List<Repayment> repaymentsOf(OrderRoutes.Order order) {
        return REPAYMENTS.computeIfAbsent(order.order_id, k -> new CopyOnWriteArrayList<>());
    }

    /** What the record list and the detail both show of an order. */
    private static Map<String, Object> summary(OrderRoutes.Order order) {
        double penalty = order.remaining_due_penalty_fee;
        for (Repayment repayment : repaymentsOf(order)) {
            penalty += repayment.penalty;
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("status", order.status);
        item.put("create_time", order.create_time);
        item.put("loan_amount", order.loan_amount);
        item.put("loan_period", order.loan_period);
        item.put("loan_date", order.status >= 3 ? order.loan_date : null);
        item.put("repayment_date", order.repayment_date);
        item.put("actual_repayment_date", order.actual_repayment_date);
        item.put("overdue_days", order.overdue_days);
        item.put("total_penalty_fee", penalty > 0 ? penalty : null);
        return item;
    }

    /**
     * The page asked for of total rows: {page_no, page_size, from, to}. Pages count from 1; a page
     * past the end is empty.
     */
    private static int[] page(LoanServer.Req req, int total) {
        int pageNo;
        int pageSize;
        try {
            pageNo = Integer.parseInt(req.param("page_no"));
            pageSize = Integer.parseInt(req.param("page_size"));
        } catch (NumberFormatException e) {
            pageNo = 0;
            pageSize = 0;
        }
        if (pageNo < 1 || pageSize < 1) {
            throw LoanServer.fail(400, "分页参数不正确");
        }
        long from = Math.min((long) (pageNo - 1) * pageSize, total);
        return new int[]{pageNo, pageSize, (int) from, (int) Math.min(from + pageSize, total)};
    }

    private static Map<String, Object> paged(int[] page, int total) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("page_no", page[0]);
        result.put("total_page", (total + page[1] - 1) / page[1]);
        result.put("total_record", total);
        return result;
    }
}
