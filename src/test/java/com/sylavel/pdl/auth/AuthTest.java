/*
 * Drives the register, login, phone-check and password-reset screens under Robolectric against the
 * server object from ServerTestBase, whose sms, accounts and sessions records the tests read for
 * codes and results. Each test builds a screen with open, fills fields with type and presses
 * buttons with click, then waits with idleUntil for a toast, dialog or started activity, because
 * replies arrive asynchronously. The helpers chain: sendCode opens a screen and waits until a code
 * is recorded, checkPhone passes the phone check and returns the intent for ResetLoginPwdActivity,
 * and setPassword submits that screen and waits for its dialog.
 */
package com.sylavel.pdl.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.ui.activity.LoginActivity;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.PhoneCheckActivity;
import com.sylavel.pdl.mvp.ui.activity.RegisterActivity;
import com.sylavel.pdl.mvp.ui.activity.ResetLoginPwdActivity;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.widget.hjq.TitleBar;

import loanserver.Account;
import loanserver.MiscRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, log in, and reset or change the login password through the real screens.
 */
public class AuthTest extends ServerTestBase {

    @Test
    public void registerWithPrintedCodeLandsHome() throws Exception {
        String mobile = "13800000001";
        // sendCode waits until the server has recorded an SMS, so last(mobile) below is the code
        // just sent.
        RegisterActivity register = sendCode(RegisterActivity.class, R.id.et_phone_number, mobile);
        type(register, R.id.et_verify_code, server.sms.last(mobile));
        type(register, R.id.et_password, "abc123");
        click(register, R.id.bt_register);
        // The message dialog appears only once registration has succeeded, so the token is already
        // stored.
        idleUntil(() -> dialog() != null);
        assertEquals(server.accounts.get(mobile).token, UserSession.getInstance().getToken());
        // Only the negative button is checked to start MainActivity and finish the screen.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerRefusalsShowTheServersMessageAndStay() throws Exception {
        newAccount("13800000002", "abc123");
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_phone_number, "13800000002");
        // An already registered number is refused before any SMS is recorded.
        click(register, R.id.tv_send_code);
        idleUntil(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.sms.last("13800000002"));

        String mobile = "13800000003";
        register = sendCode(RegisterActivity.class, R.id.et_phone_number, mobile);
        // Appending a digit makes the code wrong while the rest of the form stays valid.
        type(register, R.id.et_verify_code, server.sms.last(mobile) + "0");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.bt_register);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.accounts.containsKey(mobile));
        assertFalse(register.isFinishing());
        // The title bar's back leaves the screen.
        ((TitleBar) register.findViewById(R.id.title_bar)).getLayoutLeft().performClick();
        assertTrue(register.isFinishing());
    }

    @Test
    public void loginLandsHome() throws Exception {
        Account account = newAccount("13900000001", "abc123");
        LoginActivity login = login(account.mobile, "abc123");
        // Login finishes the screen only after the token is stored.
        idleUntil(login::isFinishing);
        assertEquals(account.token, UserSession.getInstance().getToken());
        // The client id that login() delivered through the push service must reach the server's
        // PUSH_CLIENTS entry for this mobile.
        assertEquals(login.clientId, MiscRoutes.PUSH_CLIENTS.get(account.mobile));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndInvalidMobileIsCaughtFirst() throws Exception {
        newAccount("13900000002", "abc123");
        LoginActivity login = login("13900000002", "abc124");
        idleUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());

        // A seven-digit mobile is refused by the screen itself, so the toast is there as soon as
        // click returns and no activity starts.
        login = login("1390000", "abc123");
        assertEquals(login.getString(R.string.user_mobile_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resetPasswordWorksAtTheNextLogin() throws Exception {
        Account account = newAccount("13700000001", "old123");
        ResetLoginPwdActivity reset = setPassword(checkPhone(account.mobile), "new123");
        // Not logged in, the positive button leads back to LoginActivity.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        // The old password is now refused.
        login(account.mobile, "old123");
        idleUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The method reference binds to the LoginActivity that this second login call returns,
        // evaluated once before waiting.
        idleUntil(login(account.mobile, "new123")::isFinishing);
    }

    @Test
    public void changePasswordWhileLoggedInKeepsTheSession() throws Exception {
        Account account = loginAs(newAccount("13700000002", "old123"));
        // A null mobile makes checkPhone use the logged-in user's own number.
        ResetLoginPwdActivity reset = setPassword(checkPhone(null), "new123");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals("new123", account.password);
        // The same token still maps to the account, so the session survives the password change.
        assertEquals(account, server.sessions.get(UserSession.getInstance().getToken()));
    }

    @Test
    public void passwordRefusals() throws Exception {
        newAccount("13700000003", "old123");
        PhoneCheckActivity check = sendCode(PhoneCheckActivity.class, R.id.et_phone, "13700000003");
        // A wrong code must keep the next screen from starting.
        type(check, R.id.et_verify_code, "x");
        click(check, R.id.bt_next);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(check).getNextStartedActivity());

        newAccount("13700000004", "old123");
        // Built directly rather than through setPassword, which would wait for a success dialog
        // that a mismatch never shows.
        ResetLoginPwdActivity reset = Robolectric.buildActivity(ResetLoginPwdActivity.class,
                checkPhone("13700000004")).setup().get();
        type(reset, R.id.et_password1, "new123");
        type(reset, R.id.et_password2, "new124");
        click(reset, R.id.bt_set_password);
        // The mismatch is caught on the screen, so the toast is there right after click idles the
        // looper.
        assertEquals(reset.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());
    }

    /** Passes the phone check (mobile null: the session's own) and returns the next screen's intent. */
    private Intent checkPhone(String mobile) throws Exception {
        // sendTo is the number the code goes to and the number the next intent must carry.
        String sendTo = mobile == null ? UserSession.getInstance().getUser().getMobile() : mobile;
        PhoneCheckActivity check = mobile == null ? open(PhoneCheckActivity.class)
                : sendCode(PhoneCheckActivity.class, R.id.et_phone, mobile);
        if (mobile == null) {
            // Logged in, the phone field is disabled, so only the send button is pressed.
            assertFalse(check.findViewById(R.id.et_phone).isEnabled());
            click(check, R.id.tv_send_code);
            idleUntil(() -> server.sms.last(sendTo) != null);
        }
        type(check, R.id.et_verify_code, server.sms.last(sendTo));
        click(check, R.id.bt_next);
        // peek leaves the intent queued so getNextStartedActivity can take it below.
        idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent intent = shadowOf(check).getNextStartedActivity();
        assertEquals(ResetLoginPwdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sendTo, intent.getStringExtra("phone_number"));
        // is_login must be true exactly on the logged-in path, where no mobile was given.
        assertEquals(mobile == null, intent.getBooleanExtra("is_login", false));
        return intent;
    }

    private ResetLoginPwdActivity setPassword(Intent intent, String password) throws Exception {
        ResetLoginPwdActivity reset = Robolectric.buildActivity(ResetLoginPwdActivity.class, intent).setup().get();
        type(reset, R.id.et_password1, password);
        type(reset, R.id.et_password2, password);
        click(reset, R.id.bt_set_password);
        idleUntil(() -> dialog() != null);
        return reset;
    }

    private LoginActivity login(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        // The push intent service the screen started hands it this install's client id.
        Intent push;
        // Drains every queued service start so none is left for the next login call; only intents
        // carrying clientid are run.
        while ((push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (push.hasExtra("clientid")) {
                // No flags, start id 1.
                Robolectric.buildService(GetuiIntentService.class, push).create().startCommand(0, 1);
            }
        }
        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_user_psw, password);
        // click idles the main looper, but the server's reply may come later, so callers wait with
        // idleUntil.
        click(login, R.id.bt_login);
        return login;
    }

    private <A extends Activity> A sendCode(Class<A> screen, int phoneId, String mobile) throws Exception {
        A activity = open(screen);
        type(activity, phoneId, mobile);
        click(activity, R.id.tv_send_code);
        idleUntil(() -> server.sms.last(mobile) != null);
        return activity;
    }

    private static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the message dialog; its listener runs from the main looper. */
    private static void press(int which) {
        dialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message dialog showing, not the loading one. */
    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is an AlertDialog too, so it is excluded; a dismissed dialog also gives
        // null, which lets callers wait on dialog() != null.
        return dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing() ? null : dialog;
    }
}
