package com.sylavel.pdl.shell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowRecordActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoShowActivity;
import com.sylavel.pdl.mvp.ui.activity.LoginActivity;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.util.PushPromoteManager;

import loanserver.MiscRoutes;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher, the home host's menu and page codes.
 */
public class StartTest extends ServerTestBase {

    @After
    public void withdraw() {
        MiscRoutes.publishPromote(server, null, null);
        PushPromoteManager.getInstance().reset();
    }

    /** Clicks, then runs what the click posted (the debounce reset, a dialog button's message). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWithoutSession() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertNull(PushPromoteManager.getInstance().getPromote());
    }

    @Test
    public void launcherOpensHomeWithSessionAndKeepsPromotion() throws Exception {
        loginAs(newAccount("16600000001", "abc123"));
        MiscRoutes.publishPromote(server, "p1", "极速贷");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertEquals("极速贷", PushPromoteManager.getInstance().getPromote().product_name);
    }

    @Test
    public void menuOpensCertificationWithGuideAndRecords() throws Exception {
        loginAs(newAccount("16600000002", "abc123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showGuide(1);
        main.setAuthNum(2);
        assertEquals("认证中心 2/4", ((android.widget.TextView) main.findViewById(R.id.tv_menu_auth)).getText().toString());
        tap(main.findViewById(R.id.tv_menu_auth));
        Intent auth = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthCenterActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(1, auth.getIntExtra("guide_type", -1));
        main.showGuide(0);
        tap(main.findViewById(R.id.tv_menu_borrow_record));
        assertEquals(BorrowRecordActivity.class.getName(), next(main));
    }

    @Test
    public void pageCodeOpensItsScreenWithExtrasAndRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("id_auth_type", "auth_front");
        Navigator.navigate(activity, 17, bundle, 1001, null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IdentityAuthPhotoShowActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("auth_front", started.intent.getStringExtra("id_auth_type"));
        assertEquals(1001, started.requestCode);
        int[] codes = {1, 3, 4, 5, 7, 18, 19, 20, 21, 33, 41, 53, 54, 55, 56, 57, 67, 68, 69, 70, 71, 72, 73, 80};
        String[] screens = {"MainActivity", "AuthCenterActivity", "RegisterActivity", "LoginActivity", "PhoneCheckActivity",
                "IdentityFrontInfoActivity", "IdentityBackInfoActivity", "ConfirmBorrowActivity", "PersonInfoActivity",
                "IDCardScanActivity", "PromotionWebActivity", "IdentityLiveShowActivity", "RepaymentActivity", "YysAuthActivity",
                "ZmxyAuthActivity", "BankCardManagerActivity", "BorrowDetailActivity", "AuthInfoIdCardActivity",
                "AuthInfoPersonInfoActivity", "AuthInfoYysActivity", "AuthInfoZmxyActivity", "BankCardModifyActivity",
                "BaofuBankCardBindActivity", "PromotionWebActivity"};
        for (int i = 0; i < codes.length; i++) {
            Navigator.navigate(activity, codes[i], null, 0, null);
            assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName()
                    .replaceAll(".*\\.", ""));
        }
    }
}
