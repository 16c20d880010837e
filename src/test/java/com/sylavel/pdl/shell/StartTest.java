/*
 * Checks the launcher's choice of first screen, the home menu, and the page codes Navigator maps
 * to screens. tap and next are shared with the other shell tests: tap runs what a click posts, and
 * next takes the next started screen and reduces it to its simple class name. Because next removes
 * the intent from the queue, tests that also need the intent's extras peek at it first. The After
 * method withdraws any promotion and resets the promotion singleton between tests.
 */
package com.sylavel.pdl.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.util.PushPromoteManager;

import loanserver.MiscRoutes;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher, the home host's menu and the page codes.
 */
public class StartTest extends ServerTestBase {

    /**
     * Clears the published promotion and the singleton PushPromoteManager so the next test starts
     * with neither.
     */
    @After
    public void withdraw() {
        MiscRoutes.publishPromote(server, null, null);
        PushPromoteManager.getInstance().reset();
    }

    /** Clicks, then runs what the click posted (the debounce reset, a dialog button's message). */
    static void tap(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The simple class name of the next screen the activity starts. */
    static String next(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The short class name can still hold the package part; the greedy pattern removes
        // everything up to the last dot, so .mvp.ui.activity.LoginActivity becomes LoginActivity.
        // The intent is taken off the queue, so each call reads the next screen.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void launcherOpensLoginWithoutSession() throws Exception {
        assertEquals("LoginActivity", next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // Without a session the launcher loads no promotion.
        assertNull(PushPromoteManager.getInstance().getPromote());
    }

    @Test
    public void launcherOpensHomeWithSessionAndKeepsPromotion() throws Exception {
        loginAs(newAccount("16600000001", "abc123"));
        MiscRoutes.publishPromote(server, "p1", "极速贷");
        assertEquals("MainActivity", next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // The promotion published before launch is now held by PushPromoteManager.
        assertEquals("极速贷", PushPromoteManager.getInstance().getPromote().product_name);
    }

    @Test
    public void menuOpensCertificationWithGuideAndRecords() throws Exception {
        loginAs(newAccount("16600000002", "abc123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showGuide(1);
        main.setAuthNum(2);
        // The label shows the count set just above out of 4.
        assertEquals("认证中心 2/4", ((TextView) main.findViewById(R.id.tv_menu_auth)).getText().toString());
        tap(main.findViewById(R.id.tv_menu_auth));
        // Peeked first, because next removes the intent.
        Intent auth = shadowOf(main).peekNextStartedActivity();
        assertEquals("AuthCenterActivity", next(main));
        // guide_type carries the value from the earlier showGuide(1).
        assertEquals(1, auth.getIntExtra("guide_type", -1));
        main.showGuide(0);
        tap(main.findViewById(R.id.tv_menu_borrow_record));
        assertEquals("BorrowRecordActivity", next(main));
        main.showGuide(0);
        tap(main.findViewById(R.id.tv_menu_modify_password));
        assertEquals("PhoneCheckActivity", next(main));
    }

    @Test
    public void pageCodeOpensItsScreenWithExtrasAndRequestCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("id_auth_type", "auth_front");
        // Code 17 with a bundle and request code 1001 is started for a result and carries the
        // bundle's extras.
        Navigator.navigate(activity, 17, bundle, 1001, null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("auth_front", started.intent.getStringExtra("id_auth_type"));
        assertEquals(1001, started.requestCode);
        String pages = "1 MainActivity 3 AuthCenterActivity 4 RegisterActivity 5 LoginActivity 7 PhoneCheckActivity"
                + " 17 IdentityAuthPhotoShowActivity 18 IdentityFrontInfoActivity 19 IdentityBackInfoActivity"
                + " 20 ConfirmBorrowActivity 21 PersonInfoActivity 33 IDCardScanActivity 41 PromotionWebActivity"
                + " 53 IdentityLiveShowActivity 54 RepaymentActivity 55 YysAuthActivity 56 ZmxyAuthActivity"
                + " 57 BankCardManagerActivity 67 BorrowDetailActivity 68 AuthInfoIdCardActivity"
                + " 69 AuthInfoPersonInfoActivity 70 AuthInfoYysActivity 71 AuthInfoZmxyActivity"
                + " 72 BankCardModifyActivity 73 BaofuBankCardBindActivity 80 PromotionWebActivity";
        // Even indexes hold page codes and odd ones the screen each code opens; codes 41 and 80
        // both open PromotionWebActivity.
        String[] codes = pages.split(" ");
        for (int i = 0; i < codes.length; i += 2) {
            // No bundle and request code 0, so only the code-to-screen mapping is checked.
            Navigator.navigate(activity, Integer.parseInt(codes[i]), null, 0, null);
            assertEquals(codes[i + 1], next(activity));
        }
    }
}
