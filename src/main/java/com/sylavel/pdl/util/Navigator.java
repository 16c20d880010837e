/*
 * Maps numeric page codes to screens and starts them. getPage turns a code into an activity class.
 * navigate builds the intent with the caller's bundle as extras and chooses how to start it:
 * through the fragment, for a result, or plainly. Codes are sparse, so a code without a case gives
 * null and navigate then does nothing, without an error. getPageName gives the name used for
 * statistics.
 */
package com.sylavel.pdl.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.face.auth.IDCardScanActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoIdCardActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoYysActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoZmxyActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardManagerActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardModifyActivity;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowDetailActivity;
import com.sylavel.pdl.mvp.ui.activity.ConfirmBorrowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoShowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityBackInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityFrontInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity;
import com.sylavel.pdl.mvp.ui.activity.LoginActivity;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.PersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.PhoneCheckActivity;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebActivity;
import com.sylavel.pdl.mvp.ui.activity.RegisterActivity;
import com.sylavel.pdl.mvp.ui.activity.RepaymentActivity;
import com.sylavel.pdl.mvp.ui.activity.YysAuthActivity;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthActivity;

/**
 * 页面跳转：每个页面码对应一个界面
 */
public class Navigator {

    /**
     * The screen of a page code, or null for a code no screen has.
     */
    private static Class<?> getPage(int page) {
        // Several codes may share one screen, as 41 and 80 do; a new screen needs a case here
        // before navigate can open it.
        switch (page) {
            case 1:
                return MainActivity.class; // 首页
            case 3:
                return AuthCenterActivity.class; // 认证中心
            case 4:
                return RegisterActivity.class;
            case 5:
                return LoginActivity.class;
            case 7:
                return PhoneCheckActivity.class; // 忘记密码
            case 17:
                return IdentityAuthPhotoShowActivity.class; // 身份证拍照
            case 18:
                return IdentityFrontInfoActivity.class;
            case 19:
                return IdentityBackInfoActivity.class;
            case 20:
                return ConfirmBorrowActivity.class;
            case 21:
                return PersonInfoActivity.class;
            case 33:
                // This is the only target class from outside the app's own activity package.
                return IDCardScanActivity.class; // 活体检测
            case 41:
            case 80:
                // Both codes produce the same intent, so anything that tells them apart has to
                // travel in the bundle.
                return PromotionWebActivity.class; // 协议、费率说明、推广
            case 53:
                return IdentityLiveShowActivity.class; // 人脸识别
            case 54:
                return RepaymentActivity.class;
            case 55:
                return YysAuthActivity.class;
            case 56:
                return ZmxyAuthActivity.class;
            case 57:
                return BankCardManagerActivity.class;
            case 67:
                return BorrowDetailActivity.class;
            case 68:
                return AuthInfoIdCardActivity.class;
            case 69:
                return AuthInfoPersonInfoActivity.class;
            case 70:
                return AuthInfoYysActivity.class;
            case 71:
                return AuthInfoZmxyActivity.class;
            case 72:
                return BankCardModifyActivity.class;
            case 73:
                return BaofuBankCardBindActivity.class;
            default:
                return null;
        }
    }

    /**
     * Opens the screen of page with bundle as its extras. A request code above 0 asks for a
     * result, which goes to fragment when one is given, else to activity.
     */
    public static void navigate(Activity activity, int page, Bundle bundle, int requestCode, Fragment fragment) {
        Class<?> target = getPage(page);
        // An unknown code is ignored silently, so a wrong code shows up only as nothing happening.
        if (target == null) {
            return;
        }
        Intent intent = new Intent(activity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The fragment takes priority and always starts the screen for a result with requestCode
        // as given, so onActivityResult arrives on that fragment.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (requestCode > 0) {
            // Reached only without a fragment; the result goes to the activity.
            activity.startActivityForResult(intent, requestCode);
        } else {
            // A code of 0 or below with no fragment starts the screen plainly, with no result
            // expected.
            activity.startActivity(intent);
        }
    }

    /**
     * 统计用的页面名称
     */
    public static String getPageName(Class<?> clazz) {
        // For example, MainActivity.class gives "MainActivity", without the package.
        return clazz.getSimpleName();
    }
}
