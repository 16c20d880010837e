/*
 * Binds bank cards through BankCardManagerActivity and the screens it starts, against the server
 * object from ServerTestBase under Robolectric. newUser logs in a fresh account and saves a home
 * card so the manager opens on its bind page; bindCard types a number and commits; confirmBound
 * waits for the success dialog and then for the bound card's view. The first test goes through the
 * SMS bind screen started for a result, and the second sets CardRoutes.paymentType to 0, where the
 * commit leads straight to the success dialog, then opens the change-card flow.
 */
package com.sylavel.pdl.bank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.ui.activity.BankCardManagerActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardModifyActivity;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindActivity;
import com.sylavel.pdl.support.ServerTestBase;

import loanserver.Account;
import loanserver.CardRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankCardTest extends ServerTestBase {
    /**
     * Card numbers the tests expect the server to accept and to name a bank for.
     */
    private static final String ICBC_CARD = "6222021234567890128";
    private static final String CMB_CARD = "6225881234567890120";

    /** A logged-in user whose home card (name and ID, no bank card) is stored, as after the home screen. */
    private Account newUser(String mobile) {
        Account account = loginAs(newAccount(mobile, "abc123"));
        HomeCardInfo card = new HomeCardInfo();
        card.real_name = "张三";
        card.id_card_number = "110101199001011234";
        card.new_certified = new HomeCardInfo.CertifiedBean();
        card.new_certified.bank_card = 2;
        UserInfo user = UserSession.getInstance().getUser();
        user.setHomeCardInfo(card);
        // Stored so screens built afterwards read this home card.
        UserSession.getInstance().saveUser(user);
        return account;
    }

    /** Opens the manager on the bind page and waits for the payment channel. */
    private BankCardManagerActivity openBindPage() throws Exception {
        final BankCardManagerActivity manager = Robolectric.buildActivity(BankCardManagerActivity.class).setup().get();
        // Expects setup to have shown a dialog already, since getLatestDialog returning null would
        // throw inside the wait; the wait ends when that dialog is dismissed.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(manager.findViewById(R.id.et_bank_card_num).isShown());
        return manager;
    }

    private static void toastIs(int resId) throws Exception {
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(resId).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void toastIs(String text) throws Exception {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the "bound" dialog and presses its button. */
    private static void confirmBound(Activity activity) throws Exception {
        String bound = activity.getString(R.string.bind_card_success);
        // Type, visibility and message are all checked because the latest dialog can be another
        // one, such as a loading dialog, while the reply is pending.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && bound.equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // findViewById can return null until the bound page is in the layout, hence the null check
        // first.
        idleUntil(() -> activity.findViewById(R.id.tv_bank_name) != null && activity.findViewById(R.id.tv_bank_name).isShown());
    }

    private static void bindCard(Activity activity, String number) {
        ((EditText) activity.findViewById(R.id.et_bank_card_num)).setText(number);
        activity.findViewById(R.id.bt_commit).performClick();
    }

    @Test
    public void bindsThroughBaofuWithTheSmsCode() throws Exception {
        Account account = newUser("13900000101");
        BankCardManagerActivity manager = openBindPage();

        bindCard(manager, "6222021234567890121");
        // The first number is refused with a toast, and the manager stays on the bind page for the
        // next try.
        toastIs(R.string.bank_card_num_no_exist);

        bindCard(manager, ICBC_CARD);
        // The accepted card starts the SMS bind screen for a result; its intent is kept to hand
        // the result back at the end.
        idleUntil(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent intent = shadowOf(manager).getNextStartedActivity();
        BaofuBankCardBindActivity baofu = Robolectric.buildActivity(BaofuBankCardBindActivity.class, intent).setup().get();
        assertEquals("中国工商银行", ((TextView) baofu.findViewById(R.id.tv_bank_name)).getText().toString());

        ((EditText) baofu.findViewById(R.id.et_phone_num)).setText("13900000101");
        baofu.findViewById(R.id.tv_send_code).performClick();
        // The confirm button is enabled once a code has been sent; the server keeps bind codes
        // under a key prefixed with bindcard:.
        idleUntil(() -> baofu.findViewById(R.id.bt_confirm_bind).isEnabled());
        String code = server.sms.last("bindcard:13900000101");

        // A 3-character code draws the please_input_correct_code toast.
        enterCode(baofu, "123");
        toastIs(R.string.please_input_correct_code);
        // Only the first digit changes (1 becomes 2, anything else becomes 1), so the code keeps
        // its length but is wrong: 482913 becomes 182913.
        enterCode(baofu, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        toastIs("验证码错误，请重新输入");
        enterCode(baofu, code);
        idleUntil(baofu::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(baofu).getResultCode());

        // The result does not travel back to the manager by itself here, so the test delivers it
        // to the manager directly.
        shadowOf(manager).receiveResult(intent, Activity.RESULT_OK, null);
        confirmBound(manager);
        assertEquals("中国工商银行", ((TextView) manager.findViewById(R.id.tv_bank_name)).getText().toString());
        GradientDrawable card = (GradientDrawable) manager.findViewById(R.id.rl_bind_bank).getBackground();
        assertEquals(Color.parseColor("#ed4842"), card.getColor().getDefaultColor());
        assertEquals(ICBC_CARD, CardRoutes.cardOf(server, account).bank_card_number);
    }

    private static void enterCode(Activity baofu, String code) throws Exception {
        ((EditText) baofu.findViewById(R.id.et_verify_code)).setText(code);
        // Lets work posted by the text change run before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        baofu.findViewById(R.id.bt_confirm_bind).performClick();
    }

    @Test
    public void bindsThroughLianLianThenChangeGoesBackToBinding() throws Exception {
        Account account = newUser("13900000102");
        // Static server state, reset in finally so other tests see 1 again even if this one fails.
        CardRoutes.paymentType = 0;
        try {
            BankCardManagerActivity manager = openBindPage();
            bindCard(manager, CMB_CARD);
            // With paymentType 0 no SMS screen starts: the commit goes straight to the success
            // dialog.
            confirmBound(manager);
            assertEquals("招商银行", ((TextView) manager.findViewById(R.id.tv_bank_name)).getText().toString());
            assertEquals("LianLian", CardRoutes.cardOf(server, account).payment_type);

            // The title bar's right button opens a popup dialog holding the change option.
            manager.findViewById(R.id.layout_right).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            popup.findViewById(R.id.btn_change_bank_card).performClick();
            idleUntil(() -> shadowOf(manager).peekNextStartedActivity() != null);
            Intent intent = shadowOf(manager).getNextStartedActivity();
            assertEquals(BankCardModifyActivity.class.getName(), intent.getComponent().getClassName());
            BankCardModifyActivity modify = Robolectric.buildActivity(BankCardModifyActivity.class, intent).setup().get();
            // Lets the modify screen's posted start-up work run before its card number field is
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(modify.findViewById(R.id.et_bank_card_num).isShown());
        } finally {
            CardRoutes.paymentType = 1;
        }
    }
}
