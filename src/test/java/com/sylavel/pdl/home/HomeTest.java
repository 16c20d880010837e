/*
 * Drives the real home, certification-centre and confirm-borrow screens under Robolectric against
 * the server from ServerTestBase. Each test logs in an account under its own mobile number, then
 * changes that account's fields or its order directly on the server before or between screens.
 * openHome builds MainActivity and waits for its loading dialog to close before reading views.
 * commit feeds a GPS fix before building the confirm screen. click, dialog and idleUntil flush the
 * main looper so that posted listeners and server answers have landed before anything is asserted.
 */
package com.sylavel.pdl.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardModifyActivity;
import com.sylavel.pdl.mvp.ui.activity.ConfirmBorrowActivity;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.YysAuthActivity;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapter;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthActivity;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshScrollView;

import loanserver.Account;
import loanserver.OrderRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen and borrowing through the real screens against the server stand-in.
 */
public class HomeTest extends ServerTestBase {

    @Test
    public void requestCardComputesFeeAndArrivalForEachChoice() throws Exception {
        loginAs(newAccount("15600000001", "abc123"));
        View home = openHome();
        // With the default choice, fee 76.00 and arrival 424.00 add up to 500, the amount
        // borrowIntent also sends.
        assertEquals(2, ((GridView) home.findViewById(R.id.gridview_borrow_amount)).getCount());
        assertEquals("信用额度 \u00a51000", text(home, R.id.tv_credit_account));
        assertEquals("76.00", text(home, R.id.tv_fee_account));
        assertEquals("424.00", text(home, R.id.tv_arrival_account));
        ((GridView) home.findViewById(R.id.gridview_borrow_amount)).performItemClick(null, 1, 1);
        ((GridView) home.findViewById(R.id.gridview_borrow_date)).performItemClick(null, 1, 1);
        // Position 1 in both grids is the second choice. Here the arrival is the shown amount
        // minus the fee: 1000 − 188 = 812.
        assertEquals("1000", text(home, R.id.tv_borrow_account));
        assertEquals("188.00", text(home, R.id.tv_fee_account));
        assertEquals("812.00", text(home, R.id.tv_arrival_account));
    }

    @Test
    public void uncertifiedUserIsSentToCertification() throws Exception {
        Account account = loginAs(newAccount("15600000002", "abc123"));
        View home = openHome();
        click(home.findViewById(R.id.bt_request_borrow));
        // With nothing certified, the borrow button raises a dialog, and its positive button
        // starts the centre from the application context, which started() reads back.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent centre = started();
        assertEquals(AuthCenterActivity.class.getName(), centre.getComponent().getClassName());

        // A step certifies the operator and leads back to the centre, which reloads: home follows.
        ActivityController<AuthCenterActivity> screen = Robolectric.buildActivity(AuthCenterActivity.class, centre).setup();
        // The field is set after the centre's first load, so only the reload that newIntent
        // triggers on the live controller can see it.
        account.yys_data = 1;
        screen.newIntent(new Intent());
        // The home screen was built before the centre and is never reopened, so the count of 1
        // must reach the open view tree, and idleUntil polls until it does.
        idleUntil(() -> "认证 1/4".equals(text(home, R.id.tv_auth_num)));
        // The menu count sits outside main_container, so it is looked up from the root view and
        // compared with the menu_auth_num string formatted with the same count.
        assertEquals(home.getContext().getString(R.string.menu_auth_num, 1), text(home.getRootView(), R.id.tv_menu_auth));
    }

    @Test
    public void certifiedUserBorrowsThenHomeShowsPendingThenRepayCard() throws Exception {
        Account account = loginAs(certified("15600000003"));
        final View home = openHome();
        click(home.findViewById(R.id.bt_request_borrow));
        // A fully certified account gets no dialog and goes straight to the confirm screen,
        // carrying the fee home computed for the default choice.
        Intent borrow = started();
        assertEquals("76.00", borrow.getStringExtra("fee_account"));
        commit(borrow);
        // dialog() skips ProgressDialogs, so this wait ends on the confirmation alert and not on
        // the loading spinner.
        idleUntil(() -> dialog() != null);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "待审核".equals(text(home, R.id.tv_audit_status)));

        // Waiting REVIEW_MS gives the server's order time to leave review. setRefreshing reloads
        // the same view tree instead of reopening it, so that tree itself must switch to the repay
        // card.
        Thread.sleep(OrderRoutes.REVIEW_MS);
        ((PullToRefreshScrollView) home.findViewById(R.id.pull_scrollview)).setRefreshing();
        // tv_repay_tip may be absent until the repay card is in place, so the null check guards
        // isShown.
        idleUntil(() -> home.findViewById(R.id.tv_repay_tip) != null
                && home.findViewById(R.id.tv_repay_tip).isShown());
        assertEquals("距离本期还款日还有14天，请您注意及时还款", text(home, R.id.tv_repay_tip));
        assertEquals("立即还款", text(home, R.id.bt_request_borrow));
        // The server's order now has status 3, the state in which home shows the repay tip and the
        // repay button.
        assertEquals(3, OrderRoutes.currentOrder(server, account).status);
    }

    @Test
    public void refusedOrderShowsItsReasonAndReapplyOffersANewRequest() throws Exception {
        Account account = loginAs(certified("15600000004"));
        // contacts = 2 makes the server refuse the order after review with the contacts reason.
        // The commit and the wait happen before home opens, so its first load already shows the
        // refusal.
        account.contacts = 2;
        commit(borrowIntent());
        idleUntil(() -> dialog() != null);
        Thread.sleep(OrderRoutes.REVIEW_MS);
        final View home = openHome();
        assertEquals("原因：紧急联系人未认证", text(home, R.id.tv_center_tip1));

        // On the refused card, the button clears the server's order and turns home back into the
        // request form with the amount grid visible.
        click(home.findViewById(R.id.bt_request_borrow));
        idleUntil(() -> "立即申请借款".equals(text(home, R.id.bt_request_borrow)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.gridview_borrow_amount).getVisibility());
        assertNull(OrderRoutes.currentOrder(server, account));
    }

    @Test
    public void repaidOrderOffersBorrowingAgainWithARaisedAmount() throws Exception {
        Account account = loginAs(certified("15600000008"));
        commit(borrowIntent());
        idleUntil(() -> dialog() != null);
        // Status 6 is set straight on the server's order object, so no sleep is needed. Home then
        // offers borrowing again, with a limit of 1500 instead of 1000.
        OrderRoutes.currentOrder(server, account).status = 6;
        final View home = openHome();
        assertEquals("再次借款", text(home, R.id.bt_request_borrow));
        assertEquals("信用额度 \u00a51500", text(home, R.id.tv_credit_account));
        click(home.findViewById(R.id.bt_request_borrow));
        idleUntil(() -> "立即申请借款".equals(text(home, R.id.bt_request_borrow)));
        HomePageAmountAdapter amounts = (HomePageAmountAdapter) ((GridView) home.findViewById(R.id.gridview_borrow_amount)).getAdapter();
        // isLastItemRaised marks the new top amount. With an empty list it reports false rather
        // than failing, which setItems(new ArrayList) checks.
        assertTrue(amounts.isLastItemRaised());
        amounts.setItems(new ArrayList<>());
        assertFalse(amounts.isLastItemRaised());
    }

    @Test
    public void commitRefusalsLeadToBindingOrCertification() throws Exception {
        Account account = loginAs(certified("15600000005"));
        // Each case sets one certification to 2 and restores the previous one to 1, so exactly one
        // item fails per commit. Each failure leads to its own screen, and no refused commit
        // leaves an order behind.
        account.bank_card = 2;
        assertEquals(BankCardModifyActivity.class.getName(), refusalLeadsTo());
        account.bank_card = 1;
        account.zhima = 2;
        assertEquals(ZmxyAuthActivity.class.getName(), refusalLeadsTo());
        account.zhima = 1;
        account.yys_data = 2;
        assertEquals(YysAuthActivity.class.getName(), refusalLeadsTo());
        assertNull(OrderRoutes.currentOrder(server, account));
    }

    @Test
    public void commitNeedsALocationAndAllowsOneOpenOrder() throws Exception {
        loginAs(certified("15600000006"));
        ConfirmBorrowActivity confirm = Robolectric.buildActivity(ConfirmBorrowActivity.class, borrowIntent()).setup().get();
        // Without commit's simulated fix, the confirm screen shows the location tip in a dialog
        // instead of committing.
        click(confirm.findViewById(R.id.bt_request_borrow));
        assertEquals(confirm.getString(R.string.borrow_location_tip), shadowOf(dialog()).getMessage());

        // The first commit opens an order. The second, made while that order is still open, is
        // answered with a toast instead of the confirmation dialog.
        commit(borrowIntent());
        idleUntil(() -> dialog() != null);
        commit(borrowIntent());
        idleUntil(() -> "您有一笔借款尚未完成，暂不能再次借款".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guideShowsOncePerMobile() throws Exception {
        loginAs(certified("15600000007"));
        View home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.guide_view).getVisibility());
        click(home.findViewById(R.id.guide_view));
        assertEquals(View.GONE, home.findViewById(R.id.guide_view).getVisibility());
        // A second MainActivity for the same login starts with the guide hidden, so the seen flag
        // outlives the activity.
        assertEquals(View.GONE, openHome().findViewById(R.id.guide_view).getVisibility());
    }

    /**
     * Sets every certification field to 1, the value these tests treat as certified. Tests then
     * lower single fields to 2 to provoke a refusal.
     */
    private static Account certified(String mobile) {
        Account account = newAccount(mobile, "abc123");
        account.user_info = account.contacts = account.id_card = account.face_plus = 1;
        account.zhima = account.bank_card = account.yys_data = 1;
        return account;
    }

    /** Opens MainActivity and waits until the home screen's loads have all answered. */
    private static View openHome() throws Exception {
        // The reset makes the latest dialog this activity's loader rather than one left by an
        // earlier screen. The screen must show a dialog, because the wait reads it without a null
        // check.
        ShadowDialog.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // main_container holds the home views, so callers search inside it and reach outside views
        // through getRootView.
        return main.findViewById(R.id.main_container);
    }

    /** Commits the borrow on ConfirmBorrowActivity with the device at a known place. */
    private static ConfirmBorrowActivity commit(Intent intent) {
        // The reset lets dialog() see only dialogs raised by this commit. The fix is fed before
        // the activity is built and carries the current time.
        ShadowDialog.reset();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        ConfirmBorrowActivity confirm = Robolectric.buildActivity(ConfirmBorrowActivity.class, intent).setup().get();
        // The click does not wait for the server. Callers poll afterwards, and refusalLeadsTo
        // reads starts from the returned screen.
        click(confirm.findViewById(R.id.bt_request_borrow));
        return confirm;
    }

    /**
     * Stores an empty HomeCardInfo on the session user before building the intent. The extras
     * mirror home's default choice: 500 for 14 days, fee 76.00, arrival 424.00.
     */
    private static Intent borrowIntent() {
        UserInfo user = UserSession.getInstance().getUser();
        user.setHomeCardInfo(new HomeCardInfo());
        UserSession.getInstance().saveUser(user);
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmBorrowActivity.class)
                .putExtra("borrow_account", 500).putExtra("borrow_date", 14)
                .putExtra("fee_account", "76.00").putExtra("arrival_amount", "424.00");
    }

    /**
     * Commits, waits for the refusal dialog and confirms it, then returns the class the confirm
     * screen started. The screen's own shadow is read because the start comes from that activity,
     * not from the application.
     */
    private static String refusalLeadsTo() throws Exception {
        ConfirmBorrowActivity confirm = commit(borrowIntent());
        idleUntil(() -> dialog() != null);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        return shadowOf(confirm).getNextStartedActivity().getComponent().getClassName();
    }

    /** Clicks, then runs what the click posted (a dialog's listener, ButterKnife's re-enabling). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        // Only a showing alert that is not a progress dialog counts, so callers can poll for null
        // until the server's answer replaces the spinner.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    private static Intent started() {
        // Each call consumes the next start recorded on the application, so consecutive calls
        // return different intents.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        // Returns null when the view is missing from this tree, so idleUntil predicates can
        // compare with equals without throwing.
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
