/*
 * Walks the repay screen through both card gateways and through an overdue loan, against the local
 * test server. Each test binds a card, places a paid-out loan and opens RepaymentActivity with the
 * order the home endpoint returns. repay clicks and confirms the amount. appliedThenSettled then
 * checks the server's Order object: status 5 once the request is taken, then 6 once it is settled.
 * Dialogs are matched by their exact message, so an older dialog never ends a wait.
 */
package com.sylavel.pdl.repay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.ui.activity.RepaymentActivity;

import loanserver.Account;
import loanserver.OrderRoutes;
import loanserver.RepayRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RepayTest extends RepayTestBase {

    /** The repay screen as home opens it, with the current order the server gives home. */
    private static RepaymentActivity open(Account account, String bankMobile) throws Exception {
        // The screen gets the HomeOrder parsed with Gson from the home reply's data, as home
        // passes it, plus the bank mobile, which is null for LianLian.
        HomeOrder order = new Gson().fromJson(post(account, "order/home", ""), HomeOrder.class);
        Intent intent = new Intent().putExtra("home_order", order).putExtra("bind_mobile", bankMobile);
        return Robolectric.buildActivity(RepaymentActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null both when no alert dialog has shown and when the latest one is closed, so waits
        // only match a dialog still on screen; String.valueOf turns a null message into the text
        // null.
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Clicks repay and confirms the amount. */
    private static void repay(Activity activity, String amount) throws Exception {
        activity.findViewById(R.id.bt_repay1).performClick();
        // The confirm message carries the amount with two decimals, for example 500.00 for a plain
        // loan and 515.00 for the overdue one.
        idleUntil(() -> ("确认还款" + amount + "元吗？").equals(dialogMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The request is taken (repaying), the screen closes with OK, then the gateway settles it. */
    private static RepayRoutes.Repayment appliedThenSettled(Activity activity, OrderRoutes.Order order) throws Exception {
        idleUntil(() -> "还款申请已提交，请稍后查看还款结果".equals(dialogMessage()));
        // Checked as soon as the submitted message shows: the order is already at status 5, before
        // settling.
        assertEquals(5, order.status);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Settling happens after the screen has closed, so the status is polled.
        idleUntil(() -> order.status == 6);
        // Each test makes one repayment, so the first record is the one just made.
        return RepayRoutes.repaymentsOf(order).get(0);
    }

    @Test
    public void baoFuRepaysWithThePrintedCodeAndShowsAWrongOneInline() throws Exception {
        Account account = accountWithCard("BaoFu", "13911112222");
        OrderRoutes.Order order = paidOut(account, 5);
        RepaymentActivity activity = open(account, "13911112222");
        assertEquals("距离本期还款日还有5天，请您注意及时还款", text(activity, R.id.tv_repay_tip));
        // Repay stays disabled until a code has been sent.
        assertFalse(activity.findViewById(R.id.bt_repay1).isEnabled());

        activity.findViewById(R.id.tv_send_code).performClick();
        idleUntil(() -> activity.findViewById(R.id.bt_repay1).isEnabled());
        // The code the test server recorded under the repay key for this mobile.
        String code = server.sms.last("repay:13911112222");
        EditText codeField = activity.findViewById(R.id.et_verify_code);
        // Always differs from the real code: 111111 when the real code is 000000, otherwise
        // 000000.
        codeField.setText("000000".equals(code) ? "111111" : "000000");
        repay(activity, "500.00");
        idleUntil(() -> activity.findViewById(R.id.ll_error_tip).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误，请重新输入", text(activity, R.id.tv_error_tip));
        // The wrong code leaves the order at its paid-out status 3.
        assertEquals(3, order.status);

        codeField.setText(code);
        // Checked without waiting, because editing the field hides the error tip at once.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error_tip).getVisibility());
        repay(activity, "500.00");
        RepayRoutes.Repayment repayment = appliedThenSettled(activity, order);
        assertEquals("宝付", repayment.repayment_method);
        assertEquals(500, repayment.repayment_amount, 0.001);
    }

    @Test
    public void lianLianRepaysAfterTheConfirmWithoutACode() throws Exception {
        Account account = accountWithCard("LianLian", null);
        OrderRoutes.Order order = paidOut(account, 0);
        RepaymentActivity activity = open(account, null);
        // A second screen is opened on the same home order before the first one repays, so it
        // still offers repayment afterwards.
        RepaymentActivity second = open(account, null);
        assertEquals("今天是还款日，请您及时还款", text(activity, R.id.tv_repay_tip));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_baofu_sms_code).getVisibility());

        repay(activity, "500.00");
        assertEquals("连连", appliedThenSettled(activity, order).repayment_method);

        // A second screen of the loan is refused once it is repaid, in the fail dialog.
        repay(second, "500.00");
        // The server refuses the loan that is already repaid, and the second screen shows the
        // refusal in its fail dialog.
        idleUntil(() -> "该借款当前无需还款".equals(dialogMessage()));
    }

    @Test
    public void anOverdueLoanRepaysItsPrincipalWithTheDailyOverdueFee() throws Exception {
        Account account = accountWithCard("LianLian", null);
        OrderRoutes.Order order = paidOut(account, -3);
        RepaymentActivity activity = open(account, null);
        assertEquals("您已逾期3天，请尽快还款", text(activity, R.id.tv_repay_tip));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dedit).getVisibility());
        // 500 * 0.01 a day * 3 days
        assertEquals("15.00", text(activity, R.id.tv_unrepay_dedit));

        // Principal 500 plus the 15 fee makes 515.00, in the confirm message and as the recorded
        // amount.
        repay(activity, "515.00");
        assertEquals(515, appliedThenSettled(activity, order).repayment_amount, 0.001);
    }
}
