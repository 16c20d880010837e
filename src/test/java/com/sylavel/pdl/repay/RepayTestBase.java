/*
 * Builds the repay tests' fixtures: a new logged-in account with a bound bank card, loans placed
 * straight into the test server's order list, and a form POST that fails the test unless the
 * reply's code is 0. Accounts and cards go through the server's endpoints as the app calls them.
 * Loans skip the endpoints, so a test can set any status and due date and still hold the same
 * object the server changes.
 */
package com.sylavel.pdl.repay;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylavel.pdl.support.ServerTestBase;

import loanserver.Account;
import loanserver.OrderRoutes;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/**
 * A logged-in account with a bound card and its loans, made through the server's endpoints.
 */
abstract class RepayTestBase extends ServerTestBase {
    /**
     * Starts at a random value below 9000000 and counts up, so every account in a run gets its own
     * seven-digit suffix; for example 42 becomes 13650000042.
     */
    private static final AtomicInteger SEQ = new AtomicInteger(new Random().nextInt(9000000));

    /** Its card is bound through the gateway, "BaoFu" (with the bank's mobile) or "LianLian". */
    static Account accountWithCard(String gateway, String bankMobile) throws Exception {
        Account account = loginAs(newAccount("1365" + String.format("%07d", SEQ.incrementAndGet()), "abc123"));
        String card = "bank_card_number=6222021234567890128";
        if ("BaoFu".equals(gateway)) {
            // BaoFu binding takes two calls: send-msg returns a trans_id, and bind sends it back
            // with the SMS code the test server recorded under the bindcard key for that mobile.
            String transId = post(account, "card/baofu/send-msg", card + "&mobile=" + bankMobile).get("trans_id").getAsString();
            post(account, "card/baofu/bind", "trans_id=" + transId + "&code=" + server.sms.last("bindcard:" + bankMobile));
        } else {
            // SEQ.get() is the value just used for the mobile, so each account gets its own
            // agreement number.
            post(account, "card/lianlian/bind", card + "&no_agree=A" + SEQ.get());
        }
        return account;
    }

    /** A 500 yuan, 14 day loan paid out (fee 76), due in dueInDays (negative: overdue). */
    static OrderRoutes.Order paidOut(Account account, int dueInDays) {
        OrderRoutes.Order order = new OrderRoutes.Order();
        long now = System.currentTimeMillis();
        order.order_id = UUID.randomUUID().toString();
        // Status 3 is what the repay tests expect until a repayment is taken.
        order.status = 3;
        order.loan_amount = 500;
        order.loan_period = 14;
        order.manager_fee = 20;
        order.fee = 76;
        // 424 is the 500 loan less the 76 fee.
        order.actual_loan_amount = 424;
        order.create_time = now;
        order.review_time = now;
        order.loan_date = now;
        // 24L makes the product long; in int, 30 days of milliseconds (2,592,000,000) would
        // overflow. A dueInDays of -3 puts the date 259,200,000 ms in the past.
        order.repayment_date = now + dueInDays * 24L * 3600 * 1000;
        order.remaining_principal = 500;
        // Adding the loan to the server's list for this account makes the app's requests see it.
        // The same object is returned, so tests see the status changes the server makes.
        OrderRoutes.ordersOf(server, account).add(order);
        return order;
    }

    /** The data of a successful call, made as the app makes it. */
    static JsonObject post(Account account, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setRequestProperty("session_token", account.token);
        // Writing the body makes HttpURLConnection send a POST. The request goes out when the
        // input stream is read on the next line, and that read throws on an HTTP error status.
        http.getOutputStream().write(form.getBytes("UTF-8"));
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), "UTF-8")).getAsJsonObject();
        // The whole reply is the failure message, so a non-zero code shows the server's answer.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        // Null when the reply has no data member.
        return answer.getAsJsonObject("data");
    }
}
