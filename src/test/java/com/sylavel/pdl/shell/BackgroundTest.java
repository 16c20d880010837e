/*
 * Checks the app's background work against the local test server: the statistics upload started
 * when a screen is left, the promotion dialog on home, the push service's client id and
 * notification, and the update dialog. Each test publishes what it needs on the server, drives the
 * app with Robolectric, then waits until the server records the result or the expected dialog
 * shows. The After method withdraws the published promotion and release and resets the promotion
 * singleton, so no test sees another's state.
 */
package com.sylavel.pdl.shell;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.server.ServerSettingActivity;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.statistics.UploadBiService;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.util.PushPromoteManager;

import loanserver.MiscRoutes;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Statistics upload, promotion dialog and notification, push client id and the update check.
 */
public class BackgroundTest extends ServerTestBase {

    /**
     * Runs after each test. It publishes no promotion and release 1 with an empty URL and notes,
     * and resets PushPromoteManager, a singleton that outlives a single test.
     */
    @After
    public void withdraw() {
        MiscRoutes.publishPromote(server, null, null);
        MiscRoutes.publishRelease(1, "1.0", "", "");
        PushPromoteManager.getInstance().reset();
    }

    /** The latest dialog once it shows message (loading dialogs count as dialogs too). */
    static AlertDialog dialog(String message) throws Exception {
        // String.valueOf keeps a null message from throwing, and only the exact message ends the
        // wait, so loading dialogs are passed over.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void leavingTheAppUploadsPageStatistics() throws Exception {
        // Pausing and stopping a screen makes the app start the statistics service. Robolectric
        // only records a started service, so the test then runs it itself with that intent.
        Robolectric.buildActivity(ServerSettingActivity.class).setup().pause().stop();
        Intent service = shadowOf(APP.getInstance()).getNextStartedService();
        // The extra defaults to 0 here, so 1 proves the started intent carried the upload's
        // service_type.
        assertEquals(1, service.getIntExtra("service_type", 0));
        Robolectric.buildService(UploadBiService.class, service).create().startCommand(0, 1);
        // The upload has reached the server once the server lists a stay for this page.
        idleUntil(() -> MiscRoutes.STATISTICS.stream().anyMatch(stay -> stay.page.equals("ServerSettingActivity")));
    }

    @Test
    public void startPromotionShowsDialogOnHomeAndOpensItsPage() throws Exception {
        loginAs(newAccount("16600000021", "abc123"));
        MiscRoutes.publishPromote(server, "p3", "闪电借");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Home is built from the intent the launcher started, so it gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        StartTest.tap(dialog(main.getString(R.string.promote_tip_info)).getButton(DialogInterface.BUTTON_POSITIVE));
        // Peeked before next, which takes the intent off the queue, so its extras can still be
        // read.
        Intent web = shadowOf(main).peekNextStartedActivity();
        assertEquals("PromotionWebActivity", StartTest.next(main));
        assertEquals("jump_type_dialog", web.getStringExtra("jump_type"));
        assertTrue(web.getStringExtra("webUrl").endsWith("/promote/p3.html"));
    }

    @Test
    public void pushBindsClientIdAndMessageNotifiesPromotion() throws Exception {
        loginAs(newAccount("16600000022", "abc123"));
        Intent intent = new Intent(APP.getContext(), GetuiIntentService.class);
        intent.putExtra("clientid", "cid-22");
        intent.putExtra("payload", "{\"promote_id\":\"p4\",\"product_name\":\"快贷\",\"promote_url\":\"http://127.0.0.1/\"}");
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
        // The service sends the client id to the server, which keeps it under the account's mobile
        // number.
        idleUntil(() -> "cid-22".equals(MiscRoutes.PUSH_CLIENTS.get("16600000022")));
        NotificationManager manager = (NotificationManager) APP.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's content intent is a PendingIntent; its saved Intent shows which page
        // a tap opens.
        Intent page = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("p4", page.getStringExtra("promote_id"));
        assertTrue(page.getComponent().getClassName().endsWith("PromotionWebActivity"));
    }

    @Test
    public void updateCheckReportsNewerRelease() throws Exception {
        loginAs(newAccount("16600000023", "abc123"));
        // Release 2 is above the release 1 that the After method publishes, so home shows the
        // update dialog with these notes.
        MiscRoutes.publishRelease(2, "1.1", "http://127.0.0.1/app.apk", "修复已知问题");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.tap(dialog("修复已知问题").getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming opens the download URL as the data of a started activity.
        assertEquals("http://127.0.0.1/app.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
