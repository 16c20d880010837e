/*
 * Checks standalone screens: the server URL setting, the crash log, the image preview and the
 * promotion web page. The setting test saves a URL where nothing answers, then runs the launcher
 * to show that later requests go to the saved address. The preview test reuses one intent with a
 * changed start index to cover an index out of range. The web page test publishes a promotion and
 * always withdraws it in finally, after waiting for the server to record the visit.
 */
package com.sylavel.pdl.shell;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.CrashInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.ImageViewPreActivity;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.server.ServerApi;
import com.sylavel.pdl.server.ServerSettingActivity;
import com.sylavel.pdl.support.ServerTestBase;

import loanserver.LoanServer;
import loanserver.MiscRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Server setting, crash log, image preview and web pages.
 */
public class ScreensTest extends ServerTestBase {

    @Test
    public void serverSettingMovesTheNextRequest() throws Exception {
        // Starting a server on port 0 and stopping it gives a port number that, as noted below,
        // nothing answers on any more.
        LoanServer gone = LoanServer.start(0);
        gone.stop();
        ServerSettingActivity setting = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        EditText url = setting.findViewById(R.id.et_server_url);
        // The field starts with the URL the app uses now.
        assertEquals(ServerApi.getServerUrl(), url.getText().toString());
        // Without a scheme the URL is refused with a toast, and the screen stays open.
        url.setText("127.0.0.1:" + gone.port());
        StartTest.tap(setting.findViewById(R.id.bt_save));
        assertEquals(setting.getString(R.string.server_url_invalid), ShadowToast.getTextOfLatestToast());
        url.setText("http://127.0.0.1:" + gone.port());
        StartTest.tap(setting.findViewById(R.id.bt_save));
        assertTrue(setting.isFinishing());
        // Nothing answers there any more: the launcher reports it and still goes on to log in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("LoginActivity", StartTest.next(splash));
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crashScreenShowsRecordedCrash() {
        // The crash is saved first; the crash screen then shows it as a stack trace, the
        // exception's text followed by a line that starts with a tab and at.
        APP.getInstance().saveCrashInfo(new IllegalStateException("坏掉了"));
        CrashInfoActivity crash = Robolectric.buildActivity(CrashInfoActivity.class).setup().get();
        assertTrue(((TextView) crash.findViewById(R.id.contentTx)).getText().toString().contains("IllegalStateException: 坏掉了\n\tat "));
    }

    @Test
    public void previewPagesThroughTwoImagesFromTheChosenOne() {
        Intent intent = new Intent(APP.getContext(), ImageViewPreActivity.class);
        intent.putStringArrayListExtra("preview_image_list", new ArrayList<>(Arrays.asList(ServerApi.getServerUrl() + "a.jpg",
                ServerApi.getServerUrl() + "b.jpg")));
        // Index 1 opens on the second image.
        intent.putExtra("preview_init_select", 1);
        ViewPager pager = Robolectric.buildActivity(ImageViewPreActivity.class, intent).setup().get().findViewById(R.id.id_viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
        // An index past the two images makes the pager start at 0; the same intent is reused with
        // only this extra changed.
        intent.putExtra("preview_init_select", 5);
        pager = Robolectric.buildActivity(ImageViewPreActivity.class, intent).setup().get().findViewById(R.id.id_viewPager);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void webPageShowsTitleAndUrlAndReportsPromotion() throws Exception {
        loginAs(newAccount("16600000012", "abc123"));
        MiscRoutes.publishPromote(server, "p2", "好借");
        try {
            Intent intent = new Intent(APP.getContext(), PromotionWebActivity.class);
            intent.putExtra("titleName", "好借");
            intent.putExtra("webUrl", ServerApi.getServerUrl() + "promote/p2.html");
            intent.putExtra("promote_id", "p2");
            intent.putExtra("jump_type", "jump_type_dialog");
            PromotionWebActivity web = Robolectric.buildActivity(PromotionWebActivity.class, intent).setup().get();
            assertEquals("好借", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // Robolectric records the URL the WebView was asked to load.
            assertEquals(intent.getStringExtra("webUrl"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            // Each visit the server records is an array of mobile, promotion id and jump type, in
            // that order.
            idleUntil(() -> MiscRoutes.PROMOTE_VISITS.stream().anyMatch(v -> v[0].equals("16600000012")
                    && v[1].equals("p2") && v[2].equals("jump_type_dialog")));
        } finally {
            // Withdrawn in finally, so a failed assertion never leaves the promotion published for
            // later tests.
            MiscRoutes.publishPromote(server, null, null);
        }
    }
}
