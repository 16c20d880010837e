/*
 * Fills the person, work and contact forms, the operator page and the Zhima authorisation through
 * the real screens, and checks what the server keeps and shows back. Each form screen is built
 * from the intent the previous screen started, read through next, so the tests follow the app's
 * own navigation. The web steps take the URL a screen loaded into its WebView and fetch it over
 * HTTP with get. They post by swapping /page? for /submit?, then hand the screen's own
 * WebViewClient the done URL so it returns to the centre.
 */
package com.sylavel.pdl.info;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoYysActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoZmxyActivity;
import com.sylavel.pdl.mvp.ui.activity.EmergencyContactActivity;
import com.sylavel.pdl.mvp.ui.activity.PersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.WorkInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.YysAuthActivity;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthActivity;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import com.sylavel.pdl.support.ServerTestBase;

import loanserver.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal, work and contact info, the operator and the Zhima authorisation, through the real
 * screens against the server stand-in.
 */
public class InfoTest extends ServerTestBase {

    @Test
    public void personWorkAndContactsAreSavedShownAndDone() throws Exception {
        Account account = loginAs(newAccount("18800000101", "abc123"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PersonInfoActivity person = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(person, R.id.bt_next);
        // The empty form is refused, with the region reported first.
        idleUntil(() -> "请选择居住地区".equals(ShadowToast.getTextOfLatestToast()));
        grid(person, R.id.grid_marriage).performItemClick(null, 1, 1);
        click(person, R.id.tv_region);
        // The region picker opens three lists in turn, each pick replacing the dialog on top. Rows
        // 2, 1 and 1 give the region asserted next.
        pick(2);
        pick(1);
        pick(1);
        assertEquals("广东省深圳市南山区", ((TextView) person.findViewById(R.id.tv_region)).getText().toString());
        type(person, R.id.et_address, "科技园一路1号");
        click(person, R.id.bt_next);

        WorkInfoActivity work = Robolectric.buildActivity(WorkInfoActivity.class, next(person)).setup().get();
        click(work, R.id.tv_industry);
        // Industry row 0 and job row 1 become the labels checked later on the info screen.
        pick(0);
        click(work, R.id.tv_job);
        pick(1);
        type(work, R.id.et_company_name, "深圳某科技公司");
        type(work, R.id.et_company_address, "南山区科技园");
        click(work, R.id.bt_next);

        EmergencyContactActivity contact = Robolectric.buildActivity(EmergencyContactActivity.class, next(work)).setup().get();
        // Position 4 in the second grid is the relation the info screen later shows for the second
        // contact.
        grid(contact, R.id.custom_relation2).performItemClick(null, 4, 4);
        fill(contact, "张三", "13500000001", "李四", "13500000002");
        String success = contact.getString(R.string.emegency_commit_success);
        // String.valueOf turns the CharSequence message into a String, because a String never
        // equals a CharSequence of another class.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && success.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(1, account.user_info);
        assertEquals(1, account.contacts);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts the centre, and next waits for that start.
        assertEquals(AuthCenterActivity.class.getName(), next(contact).getComponent().getClassName());

        AuthInfoPersonInfoActivity info = Robolectric.buildActivity(AuthInfoPersonInfoActivity.class).setup().get();
        // texts joins every TextView in the block without separators, so labels and values run
        // together as in the expected strings.
        idleUntil(() -> texts(info.findViewById(R.id.ll_contacts_info)).contains("关系同事姓名李四手机号13500000002"));
        assertFalse(info.findViewById(R.id.status_progress).isShown());
        assertTrue(texts(info.findViewById(R.id.ll_user_info)).contains("已婚居住地区广东省深圳市南山区"));
        assertTrue(texts(info.findViewById(R.id.ll_work_info)).contains("互联网/IT职位技术人员"));

        // the saved relation keys come back as the grids' positions
        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        idleUntil(() -> "李四".equals(((EditText) again.findViewById(R.id.et_name2)).getText().toString()));
        assertEquals("同事", adapter(again, R.id.custom_relation2).getSelectedItem());
        // Relation 4, chosen in the second grid, comes back disabled in the first, so the two
        // contacts cannot share it.
        assertEquals(4, adapter(again, R.id.custom_relation1).getDisabledPosition());
    }

    @Test
    public void contactsRefuseSharedRelationSameNameSamePhoneAndOwnMobile() throws Exception {
        loginAs(newAccount("18800000102", "abc123"));
        EmergencyContactActivity contact = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // a relation picked in one grid is disabled in the other, and a tap on it is ignored
        grid(contact, R.id.custom_relation1).performItemClick(null, 2, 2);
        assertEquals(2, adapter(contact, R.id.custom_relation2).getDisabledPosition());
        grid(contact, R.id.custom_relation2).performItemClick(null, 2, 2);
        assertEquals("配偶", adapter(contact, R.id.custom_relation2).getSelectedItem());

        // Each toast is read right after the click without waiting, so these three checks finish
        // before any server answer. They are tried in this order: own mobile, same name, same
        // phone.
        fill(contact, "张三", "18800000102", "李四", "13500000002");
        assertEquals("联系人手机号不能是本人手机号", ShadowToast.getTextOfLatestToast());
        fill(contact, "张三", "13500000001", "张三", "13500000002");
        assertEquals("两位联系人的姓名不能相同", ShadowToast.getTextOfLatestToast());
        fill(contact, "张三", "13500000001", "李四", "13500000001");
        assertEquals("两位联系人的手机号不能相同", ShadowToast.getTextOfLatestToast());
        // the server keeps the order of the forms
        fill(contact, "张三", "13500000001", "李四", "13500000002");
        // This account never filled the person and work forms, so even a valid pair gets this
        // toast.
        idleUntil(() -> "请先填写个人信息和工作信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void operatorPageCertifiesYys() throws Exception {
        Account account = loginAs(newAccount("18800000103", "abc123"));
        // re-certifying from the item's info screen asks first
        AuthInfoYysActivity done = Robolectric.buildActivity(AuthInfoYysActivity.class).setup().get();
        click(done, R.id.bt_reauth);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming re-certification starts the operator page, and next waits for that start.
        YysAuthActivity yys = Robolectric.buildActivity(YysAuthActivity.class, next(done)).setup().get();
        String page = pageOf(yys);
        // The page shows the logged-in mobile with its carrier, fetched just as the WebView would
        // load it.
        assertTrue(get(page).contains("18800000103 中国移动"));
        // Same query string sent to the submit route, with the password appended last.
        String submit = page.replace("/page?", "/submit?") + "&password=";
        // A four-character password is refused and sets yys_data to 2. Six digits are accepted,
        // set it to 1 and answer with a link to ../auth/done.
        assertTrue(get(submit + "12ab").contains("服务密码为6位数字"));
        assertEquals(2, account.yys_data);
        assertTrue(get(submit + "123456").contains("../auth/done"));
        assertEquals(1, account.yys_data);
        finishPage(yys);
    }

    @Test
    public void zhimaPageNeedsIdentityThenCertifiesZhima() throws Exception {
        Account account = loginAs(newAccount("18800000104", "abc123"));
        ZmxyAuthActivity refused = Robolectric.buildActivity(ZmxyAuthActivity.class).setup().get();
        // With no ID card in the session, the Zhima screen finishes itself and shows the identity
        // toast.
        idleUntil(refused::isFinishing);
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());

        UserInfo user = UserSession.getInstance().getUser();
        HomeCardInfo card = new HomeCardInfo();
        card.real_name = "张三";
        card.id_card_number = "110101199001011234";
        user.setHomeCardInfo(card);
        // A name and an ID number in the session card let the page open. The page shows them
        // masked: the name's first character, and the number's first and last four digits.
        UserSession.getInstance().saveUser(user);
        AuthInfoZmxyActivity done = Robolectric.buildActivity(AuthInfoZmxyActivity.class).setup().get();
        click(done, R.id.bt_reauth);
        ZmxyAuthActivity zmxy = Robolectric.buildActivity(ZmxyAuthActivity.class, next(done)).setup().get();
        String page = pageOf(zmxy);
        assertTrue(get(page).contains("张**，身份证号：1101**********1234"));
        get(page.replace("/page?", "/submit?"));
        assertEquals(1, account.zhima);
        finishPage(zmxy);
    }

    private static String pageOf(Activity activity) throws Exception {
        WebView web = activity.findViewById(R.id.web_view);
        // Polls until the screen has loaded a URL into its WebView; that URL carries the page's
        // query.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The page reaching info/auth/done leads back to the certification centre. */
    private static void finishPage(Activity activity) throws Exception {
        WebView web = activity.findViewById(R.id.web_view);
        // Calls the screen's own WebViewClient with the local server's done URL, as the WebView
        // would on reaching it. The client must start the centre and finish the screen.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:" + server.port() + "/info/auth/done");
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthCenterActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** What the WebView would load: the stand-in page as the browser gets it. */
    private static String get(String url) throws Exception {
        // With \A as the delimiter, next returns the whole stream as one token. try-with-resources
        // closes the stream afterwards.
        try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
            return scanner.next();
        }
    }

    private static void fill(Activity activity, String name1, String phone1, String name2, String phone2) {
        // Fills both contacts and commits without waiting, so callers must await any server answer
        // themselves.
        type(activity, R.id.et_name1, name1);
        type(activity, R.id.et_phone1, phone1);
        type(activity, R.id.et_name2, name2);
        type(activity, R.id.et_phone2, phone2);
        click(activity, R.id.bt_commit);
    }

    /** Taps row position of the list picker on top. */
    private static void pick(int position) {
        // The picker's list is the first child of the top dialog's content frame. Idling the
        // looper puts the next picker or the chosen label in place before the following pick.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) content.getChildAt(0)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) throws Exception {
        Intent[] intent = new Intent[1];
        // Consumes starts as it polls, so the intent returned is the first the screen starts after
        // this call.
        idleUntil(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static GridView grid(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static RadioGrideAdapter adapter(Activity activity, int id) {
        return (RadioGrideAdapter) grid(activity, id).getAdapter();
    }

    private static String texts(View view) {
        // Recurses depth-first and concatenates text in child order. A view that is neither a
        // TextView nor a ViewGroup adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
