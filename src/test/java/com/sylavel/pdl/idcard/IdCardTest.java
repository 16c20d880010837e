/*
 * Walks the certification centre and the ID-card and face steps through the real screens,
 * answering each camera request with a small generated JPEG. Every screen goes through open, which
 * records its controller so that closeScreens can destroy it after the test. The photo steps share
 * one pattern: a click starts the camera, scan answers the recorded request with RESULT_OK and
 * extras shaped for that request, commit uploads, and next polls until the screen starts its
 * follower once the server has answered. The centre's item states come from Account fields set
 * directly on the server.
 */
package com.sylavel.pdl.idcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.face.auth.IDCardScanActivity;
import com.sylavel.pdl.event.AuthChangedEvent;
import com.sylavel.pdl.event.AuthRefreshEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoIdCardActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoShowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityBackInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityFrontInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity;
import com.sylavel.pdl.support.ServerTestBase;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.widget.AuthCenterItemView;

import loanserver.Account;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Certification centre, ID card scan and upload, stored ID info and face, through the real
 * screens. The licence check refuses, so each camera step starts behind it: the test hands the
 * screen what a licensed camera returns.
 */
public class IdCardTest extends ServerTestBase {
    /**
     * Validity period written as two dotted dates joined by a dash. Only the shape is checked, not
     * the dates.
     */
    private static final String DATES = "\\d{4}\\.\\d{2}\\.\\d{2} - \\d{4}\\.\\d{2}\\.\\d{2}";
    /**
     * Kept newest first, because open inserts at index 0 and reads that element back; closeScreens
     * therefore destroys screens in reverse order of opening.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Test
    public void centreShowsStatesAndOpensEachItem() throws Exception {
        Account account = loginAs(newAccount("13700000001", "abc123"));
        account.user_info = 3;
        account.zhima = 4;
        AuthCenterActivity centre = open(AuthCenterActivity.class, new Intent());
        // The wait is on the Zhima item, whose state 4 comes from the field set above. The
        // untouched ID card reads 2, and user_info 3 shows through as 3.
        idleUntil(() -> item(centre, R.id.auth_zmxy).getAuthState() == 4);
        assertEquals(2, item(centre, R.id.auth_idcard).getAuthState());
        assertEquals(3, item(centre, R.id.auth_personinfo).getAuthState());

        // An uncertified ID card item opens the front-side photo screen.
        click(centre, R.id.auth_idcard);
        Intent photo = shadowOf(centre).getNextStartedActivity();
        assertEquals(IdentityAuthPhotoShowActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("auth_front", photo.getStringExtra("id_auth_type"));
    }

    @Test
    public void centreRulesOfClicksAndReloads() throws Exception {
        Account account = loginAs(newAccount("13700000002", "abc123"));
        account.zhima = 4;
        List<Object> changed = new ArrayList<>();
        // Subscribed before the centre opens, so any change event from the first load would be
        // caught.
        RxBus.getInstance().toObservable(AuthChangedEvent.class).subscribe(changed::add);
        AuthCenterActivity centre = open(AuthCenterActivity.class, new Intent());
        idleUntil(() -> item(centre, R.id.auth_idcard).getAuthState() == 2);
        // An item is open once the items before it are certified, or once it has been begun.
        assertFalse(item(centre, R.id.auth_personinfo).isEnabled());
        assertTrue(item(centre, R.id.auth_zmxy).isEnabled());

        // A finished step reloads the centre, which passes the change on; the first load did not.
        assertEquals(0, changed.size());
        account.id_card = 1;
        account.face_plus = 1;
        // The refresh event makes the open centre reload and see id_card and face_plus both at 1.
        RxBus.getInstance().post(new AuthRefreshEvent());
        idleUntil(() -> item(centre, R.id.auth_idcard).getAuthState() == 1);
        assertTrue(item(centre, R.id.auth_personinfo).isEnabled());
        assertFalse(changed.isEmpty());

        // handleAuthClick takes an item index and a state. Index 1 in state 1 opens the stored ID
        // info for result with request code 1001, and index 2 in state 4 opens the person info
        // screen.
        centre.handleAuthClick(1, 1);
        assertEquals(AuthInfoIdCardActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1001, shadowOf(centre).getNextStartedActivityForResult().requestCode);
        centre.handleAuthClick(2, 4);
        assertEquals(AuthInfoPersonInfoActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // Neither of these combinations starts an activity, and an alert is showing afterwards.
        centre.handleAuthClick(1, 3);
        centre.handleAuthClick(3, 3);
        assertNull(shadowOf(centre).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void idCardScanUploadFrontThenBack() throws Exception {
        Account account = loginAs(newAccount("13700000003", "abc123"));
        IdentityAuthPhotoShowActivity front = photo("auth_front");
        // Without a licence the camera gives no picture, and the upload still asks for one.
        click(front, R.id.iv_photo_show);
        Intent request = shadowOf(front).getNextStartedActivity();
        // The camera is built with create only, from the exact intent the screen started. Its
        // result is passed back unchanged, so the screen receives RESULT_CANCELED and no data.
        Activity camera = Robolectric.buildActivity(IDCardScanActivity.class, request).create().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertNull(shadowOf(camera).getResultIntent());
        shadowOf(front).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        click(front, R.id.bt_commit);
        assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());
        // Once a real picture is in place, commit uploads it, and next waits for the server's
        // answer before the front info screen is built.
        scan(front, R.id.iv_photo_show);
        click(front, R.id.bt_commit);
        IdentityFrontInfoActivity frontInfo = open(IdentityFrontInfoActivity.class, next(front));
        // The name ends in the mobile's last four digits, 0003, and the card number is 18
        // characters long.
        assertEquals("用户0003", text(frontInfo, R.id.tv_user_name));
        assertEquals(18, text(frontInfo, R.id.tv_card_num).length());

        click(frontInfo, R.id.bt_next_step);
        IdentityAuthPhotoShowActivity back = open(IdentityAuthPhotoShowActivity.class, shadowOf(frontInfo).getNextStartedActivity());
        scan(back, R.id.iv_photo_show);
        click(back, R.id.bt_commit);
        IdentityBackInfoActivity backInfo = open(IdentityBackInfoActivity.class, next(back));
        // After both sides are uploaded, the server holds id_card at 1.
        assertEquals(1, account.id_card);
        assertEquals("北京市公安局东城分局", text(backInfo, R.id.tv_id_issued));
        assertTrue(text(backInfo, R.id.tv_valid_time).matches(DATES));

        click(backInfo, R.id.bt_next_step);
        // The positive button is clicked directly rather than through click, so the looper is
        // flushed by hand before the started centre is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthCenterActivity.class.getName(), shadowOf(backInfo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backInfo.isFinishing());
    }

    @Test
    public void backBeforeFrontIsRefused() throws Exception {
        Account account = loginAs(newAccount("13700000004", "abc123"));
        IdentityAuthPhotoShowActivity back = photo("auth_back");
        scan(back, R.id.iv_photo_show);
        click(back, R.id.bt_commit);
        // Uploading the back before any front is refused by the server: the error toast appears,
        // no screen follows, and id_card stays 2.
        idleUntil(() -> "上传失败请先上传身份证人像面".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(back).getNextStartedActivity());
        assertEquals(2, account.id_card);
    }

    @Test
    public void storedIdInfoShowsFieldsAndGuardsReauth() throws Exception {
        Account account = loginAs(newAccount("13700000005", "abc123"));
        // Both sides are uploaded first so the server has images and fields to return. next only
        // serves to wait for each answer.
        for (String side : new String[]{"auth_front", "auth_back"}) {
            IdentityAuthPhotoShowActivity photo = photo(side);
            scan(photo, R.id.iv_photo_show);
            click(photo, R.id.bt_commit);
            next(photo);
        }
        // Set after the uploads, so the centre's state 4 comes from this line, while user_info 1
        // keeps the later item certified.
        account.id_card = 4;
        account.user_info = 1;
        AuthCenterActivity centre = open(AuthCenterActivity.class, new Intent());
        idleUntil(() -> item(centre, R.id.auth_idcard).getAuthState() == 4);
        click(centre, R.id.auth_idcard);
        AuthInfoIdCardActivity info = open(AuthInfoIdCardActivity.class, shadowOf(centre).getNextStartedActivity());
        idleUntil(() -> text(info, R.id.tv_user_name).length() > 0);
        assertFalse(info.findViewById(R.id.status_progress).isShown());
        assertEquals("用户0005", text(info, R.id.tv_user_name));
        assertEquals(18, text(info, R.id.tv_id_card).length());
        assertEquals("北京市公安局东城分局", text(info, R.id.tv_id_issued));
        assertTrue(text(info, R.id.tv_valid_time).matches(DATES));
        // Tapping the back image opens the preview with both photos, starting at index 1.
        click(info, R.id.iv_id_card_back);
        Intent preview = shadowOf(info).getNextStartedActivity();
        assertEquals(2, preview.getStringArrayListExtra("preview_image_list").size());
        assertEquals(1, preview.getIntExtra("preview_init_select", 0));

        // Rejected: re-certification is offered, but held while a later item stays certified.
        assertEquals(View.VISIBLE, info.findViewById(R.id.bt_reauth).getVisibility());
        click(info, R.id.bt_reauth);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(info).getNextStartedActivity());
        // Lowering user_info in the session's cached card alone, with the server untouched, lifts
        // the hold, so the check reads the session.
        UserSession.getInstance().getUser().getHomeCardInfo().new_certified.user_info = 2;
        click(info, R.id.bt_reauth);
        assertEquals("auth_front", shadowOf(info).getNextStartedActivity().getStringExtra("id_auth_type"));
    }

    @Test
    public void certifiedIdCardLeadsToFaceUpload() throws Exception {
        Account account = loginAs(newAccount("13700000006", "abc123"));
        account.id_card = 1;
        AuthCenterActivity centre = open(AuthCenterActivity.class, new Intent());
        idleUntil(() -> item(centre, R.id.auth_idcard).getAuthState() == 1);
        // With the card certified but no face yet, the item opens the face screen, and a commit
        // without a photo is refused there.
        click(centre, R.id.auth_idcard);
        IdentityLiveShowActivity live = open(IdentityLiveShowActivity.class, shadowOf(centre).getNextStartedActivity());
        click(live, R.id.bt_commit);
        assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());
        // The face request carries no side extra, so scan answers it with the face result shape.
        scan(live, R.id.iv_live_show);
        click(live, R.id.bt_commit);
        // The screen finishes itself once the server accepts the face.
        idleUntil(live::isFinishing);
        assertEquals(1, account.face_plus);

        // With the face in, the item opens the stored ID info.
        click(centre, R.id.auth_idcard);
        assertEquals(AuthInfoIdCardActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** Every screen a test opens is closed after it, so none still hears the events of the next. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Inserted at the front and read back at index 0, so the cast always applies to the
        // controller just built.
        screens.add(0, Robolectric.buildActivity(screen, intent).setup());
        return screen.cast(screens.get(0).get());
    }

    private IdentityAuthPhotoShowActivity photo(String side) {
        // side becomes id_auth_type, auth_front or auth_back as the tests pass it.
        return open(IdentityAuthPhotoShowActivity.class, new Intent().putExtra("id_auth_type", side));
    }

    /** Opens the camera as the screen does and hands back what a licensed camera returns. */
    private static void scan(Activity activity, int id) {
        // The click makes the screen start the camera, and its recorded intent decides which
        // result shape to build.
        click(activity, id);
        Intent request = shadowOf(activity).getNextStartedActivity();
        Intent data = new Intent();
        // ID card requests carry a side extra and get an image under idcardImg coloured by that
        // side. Face requests get a result JSON whose resultcode is the verify_success resource id
        // as an integer, plus a best image and a delta string.
        if (request.hasExtra("side")) {
            data.putExtra("idcardImg", jpeg(request.getIntExtra("side", 0)));
        } else {
            data.putExtra("result", "{\"resultcode\":" + R.string.verify_success + "}");
            data.putExtra("image_best", jpeg(2));
            data.putExtra("delta", "delta");
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The red channel is 0x40 times the argument, so side 1 gives 0x40 and the face's 2 gives
        // 0x80, and the images differ by source.
        bitmap.eraseColor(Color.rgb(0x40 * color, 0x80, 0xC0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The screen opened once the upload's answer has arrived. */
    private static Intent next(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final. Each poll consumes the start it reads.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AuthCenterItemView item(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        // Throws if the view is missing or not a TextView, rather than returning null as
        // HomeTest's text does.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
