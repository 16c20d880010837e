/*
 * Drives the loan record and loan detail screens against the local test server and checks what
 * their lists show. Loans are placed straight into the server's order list with paidOut, and each
 * activity is built with Robolectric. Each check waits on a list's wrapped adapter until the
 * expected rows are there, then reads row views from it. The paging test switches the app's server
 * URL between a failing address and the live port, so one next-page load fails and the retry
 * succeeds.
 */
package com.sylavel.pdl.repay;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.ParamaterEntrey;
import com.sylavel.pdl.mvp.ui.activity.BorrowDetailActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowRecordActivity;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshListView;

import loanserver.Account;
import loanserver.OrderRoutes;

import com.sylavel.pdl.server.ServerApi;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LoanRecordTest extends RepayTestBase {

    /**
     * The list's adapter is a HeaderViewListAdapter around the real rows, so the counts and row
     * views used here leave out the views the list adds around them.
     */
    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Returns the drawable resource the row's status image was created from, so an icon can be
     * compared with an R.drawable id; this only works when the image was set from a resource.
     */
    private static int stateIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordsShowEachLoanWithItsStateAndLoadTheNextPageAtTheEnd() throws Exception {
        Account account = accountWithCard("LianLian", null);
        // Ten loans with status 6, then one with status 2, then the open one: twelve in all, more
        // than the first page of ten, so two are left for the second page.
        for (int i = 0; i < 10; i++) {
            paidOut(account, 5).status = 6;
        }
        paidOut(account, 5).status = 2;
        OrderRoutes.Order open = paidOut(account, 5);
        BorrowRecordActivity activity = Robolectric.buildActivity(BorrowRecordActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.content_view)).getRefreshableView();
        // The first page holds ten rows.
        idleUntil(() -> rows(list).getCount() == 10);

        // Newest first: the loan to repay opens its detail, the refused one does not.
        View first = rows(list).getView(0, null, list);
        assertEquals(R.drawable.state_repayment, stateIcon(first));
        assertEquals(View.GONE, rows(list).getView(1, null, list).findViewById(R.id.iv_next).getVisibility());
        // The list's positions count the row in front of the wrapped adapter, so the adapter's row
        // 0 is clicked as position 1.
        list.performItemClick(first, 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BorrowDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the id of the open loan, the one created last, which the
        // newest-first order puts in row 0.
        assertEquals(open.order_id, detail.getStringExtra("order_id"));

        // Scrolled to the end, the second page is appended; a failed try asks for it again.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // The first round runs against this address, where the page load is expected to fail. Each
        // round ends by pointing back at the live port, so the second round succeeds.
        new ServerApi().saveServerUrl("http://127.0.0.1:1/");
        for (int i = 0; i < 2; i++) {
            // First visible 3 plus 9 visible makes 12, the total, so the last row counts as in
            // view; together with the idle state that follows, this asks for the next page.
            scroll.onScroll(list, 3, 9, 12);
            scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // Waits for the latest dialog, the loading one, to close before the next round starts.
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            new ServerApi().saveServerUrl("http://127.0.0.1:" + server.port() + "/");
        }
        // Twelve rows: the ten of page one plus the two left for page two.
        idleUntil(() -> rows(list).getCount() == 12);
        // Row 11 is one of the status 6 loans and shows the state_end icon.
        assertEquals(R.drawable.state_end, stateIcon(rows(list).getView(11, null, list)));
    }

    @Test
    public void recordsShowAnErrorWithRetryThenTheEmptyPage() throws Exception {
        loginAs(newAccount("17700000201", "abc123"));
        new ServerApi().saveServerUrl("http://127.0.0.1:1/");
        BorrowRecordActivity activity = Robolectric.buildActivity(BorrowRecordActivity.class).setup().get();
        // The retry view only exists once the failed load has swapped in the status layout, so it
        // is checked for null before isShown.
        idleUntil(() -> activity.findViewById(R.id.status_retry) != null && activity.findViewById(R.id.status_retry).isShown());

        new ServerApi().saveServerUrl("http://127.0.0.1:" + server.port() + "/");
        // The server is live again before the tap, so the retry loads an empty list for this new
        // account.
        activity.findViewById(R.id.status_retry).performClick();
        idleUntil(() -> !activity.findViewById(R.id.status_retry).isShown());
        assertEquals(activity.getString(R.string.no_borrow_record),
                ((TextView) activity.findViewById(R.id.status_message)).getText().toString());
    }

    @Test
    public void detailShowsTheStepsOfARepaidLoanAndItsRepaymentRecords() throws Exception {
        Account account = accountWithCard("LianLian", null);
        OrderRoutes.Order order = paidOut(account, 5);
        // Repays through the LianLian endpoint, then waits until the server sets the shared Order
        // object to status 6.
        post(account, "order/repay/lianlian", "order_id=" + order.order_id);
        idleUntil(() -> order.status == 6);

        BorrowDetailActivity activity = Robolectric.buildActivity(BorrowDetailActivity.class,
                new Intent().putExtra("order_id", order.order_id)).setup().get();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The first fragment lists the steps; its content_view is used as a plain ListView here,
        // unlike the deal page's pull-to-refresh list.
        ListView steps = pages.get(0).getView().findViewById(R.id.content_view);
        idleUntil(() -> rows(steps).getCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(steps).getCount(); i++) {
            // Each step row is a ParamaterEntrey whose paramater1 holds the text shown.
            texts.add(((ParamaterEntrey) rows(steps).getItem(i)).paramater1);
        }
        // The amounts come from paidOut: 500 lent, and 424 paid out, which is 500 minus the 76
        // fee.
        assertEquals(Arrays.asList("审核通过，借款金额500.00元", "平台已放款，实际到账424.00元", "应还款日",
                "已还款500.00元（连连）", "借款已结清"), texts);

        // The deal page: the fees apart (76 = 56 service + 20 manager) and one repayment record.
        View deal = pages.get(1).getView();
        ListView records = ((PullToRefreshListView) deal.findViewById(R.id.content_view)).getRefreshableView();
        idleUntil(() -> rows(records).getCount() == 1);
        // 56.00 is the 76 fee less the 20 manager fee.
        assertEquals("56.00", ((TextView) deal.findViewById(R.id.tv_service_fee)).getText().toString());
        assertEquals(View.VISIBLE, deal.findViewById(R.id.tv_repay_record_tip).getVisibility());
        View record = rows(records).getView(0, null, records);
        assertEquals("还款500.00元", ((TextView) record.findViewById(R.id.tv_borrow_title)).getText().toString());
    }
}
