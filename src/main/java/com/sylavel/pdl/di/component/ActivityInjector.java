/*
 * Lists every activity that takes its members from the activity component, one inject overload per
 * class. The activity passes itself and the component fills its fields. Only the classes listed
 * here can be filled; no overload for a base class covers the rest.
 */
package com.sylavel.pdl.di.component;

import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoIdCardActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoYysActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoZmxyActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardManagerActivity;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowDetailActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowRecordActivity;
import com.sylavel.pdl.mvp.ui.activity.ConfirmBorrowActivity;
import com.sylavel.pdl.mvp.ui.activity.EmergencyContactActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoShowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity;
import com.sylavel.pdl.mvp.ui.activity.LoginActivity;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.PersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.PhoneCheckActivity;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebActivity;
import com.sylavel.pdl.mvp.ui.activity.RegisterActivity;
import com.sylavel.pdl.mvp.ui.activity.RepaymentActivity;
import com.sylavel.pdl.mvp.ui.activity.ResetLoginPwdActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.mvp.ui.activity.WorkInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.YysAuthActivity;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthActivity;
import com.sylavel.pdl.server.ServerSettingActivity;

/**
 * ActivityComponent implements this; BaseActivity holds it as activityComponent, and each activity passes
 * itself to inject to receive its members.
 */
public interface ActivityInjector {
    /**
     * Overloads are chosen at compile time by the argument's static type, so passing this inside
     * LoginActivity picks this one; a reference typed as BaseActivity matches none of them and
     * does not compile.
     */
    void inject(LoginActivity loginActivity);

    /**
     * ServerSettingActivity sits in the server package, outside the mvp activities, yet it is
     * filled by the same component.
     */
    void inject(ServerSettingActivity serverSettingActivity);

    void inject(SplashActivity splashActivity);

    void inject(RegisterActivity registerActivity);

    void inject(PhoneCheckActivity phoneCheckActivity);

    void inject(IdentityAuthPhotoShowActivity identityAuthPhotoShowActivity);

    void inject(PersonInfoActivity personInfoActivity);

    void inject(IdentityLiveShowActivity identityLiveShowActivity);

    void inject(EmergencyContactActivity emergencyContactActivity);

    void inject(WorkInfoActivity workInfoActivity);

    void inject(AuthCenterActivity authCenterActivity);

    void inject(ResetLoginPwdActivity resetLoginPwdActivity);

    /**
     * MainActivity is filled here as an activity; this interface has no overload for fragments.
     */
    void inject(MainActivity mainActivity);

    void inject(ConfirmBorrowActivity confirmBorrowActivity);

    void inject(BorrowRecordActivity borrowRecordActivity);

    void inject(RepaymentActivity repaymentActivity);

    void inject(BorrowDetailActivity borrowDetailActivity);

    void inject(AuthInfoIdCardActivity authInfoIdCardActivity);

    void inject(AuthInfoPersonInfoActivity authInfoPersonInfoActivity);

    void inject(AuthInfoYysActivity authInfoYysActivity);

    void inject(AuthInfoZmxyActivity authInfoZmxyActivity);

    void inject(ZmxyAuthActivity zmxyAuthActivity);

    void inject(YysAuthActivity yysAuthActivity);

    void inject(BankCardManagerActivity bankCardManagerActivity);

    void inject(BaofuBankCardBindActivity baofuBankCardBindActivity);

    /**
     * An activity added to the app needs a new overload here before its inject call will compile.
     */
    void inject(PromotionWebActivity promotionWebActivity);

}
