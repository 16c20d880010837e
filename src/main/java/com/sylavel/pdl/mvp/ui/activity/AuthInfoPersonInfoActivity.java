/*
 * Shows the personal, work and emergency contact sections of the user's authentication and lets
 * the user redo it. initViews injects the presenter and session. initData attaches the view, sets
 * the title, requests the user info and locks the button for some order statuses. showUserInfo
 * spreads the result across the three section layouts, and handleData shows errors. onRetry and a
 * successful return from re-authentication both request the info again.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.IdCardAuthInfo;
import com.sylavel.pdl.mvp.entry.UserInfoAuthInfo;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.mvp.view.AuthInfoView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.widget.hjq.EmergencyInfoShowLayout;
import com.sylavel.pdl.widget.hjq.PersonInfoShowLayout;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.hjq.WorkInfoShowLayout;

import javax.inject.Inject;

public class AuthInfoPersonInfoActivity extends BaseActivity<AuthInfoPresenter> implements AuthInfoView {

    @Inject
    AuthInfoPresenter authInfoPresenter;
    @Inject
    UserSession userSession;

    @BindView(R.id.ll_user_info)
    PersonInfoShowLayout llUserInfo;
    @BindView(R.id.ll_work_info)
    WorkInfoShowLayout llWorkInfo;
    @BindView(R.id.ll_contacts_info)
    EmergencyInfoShowLayout llContactsInfo;
    @BindView(R.id.bt_reauth)
    Button btReAuth;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void initViews() {
        // initData uses the injected presenter and onClick uses the session, so injection has to
        // happen first.
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info_auth_info;
    }

    @Override
    public void initData() {
        mPresenter = authInfoPresenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.auth_info)
                .setLeftClickListener(finishListener);
        // Only user info is requested here. showIdCardInfo is left empty because this page shows
        // no card data.
        mPresenter.loadUserInfo();

        // order statuses 1, 3, 4 and 5 lock re-authentication
        if (HomeFragment.currentOrder != null && (HomeFragment.currentOrder.status == 1 || HomeFragment.currentOrder.status == 3
                || HomeFragment.currentOrder.status == 4 || HomeFragment.currentOrder.status == 5)) {
            btReAuth.setEnabled(false);
            btReAuth.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    public void showIdCardInfo(IdCardAuthInfo idCardAuthInfo) {
        // do nothing
    }

    @Override
    public void showUserInfo(UserInfoAuthInfo userInfoAuthInfo) {
        // Each section receives its part of the response as it is; showContent follows once all
        // three are filled.
        llUserInfo.setUserInfo(userInfoAuthInfo.user_info);
        llWorkInfo.setWorkInfo(userInfoAuthInfo.user_work);
        llContactsInfo.setEmergencyInfo(userInfoAuthInfo.user_contacts);
        showContent();
    }

    @OnClick({R.id.bt_reauth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reauth:
                // Checks tip category 2. A non-empty tip is shown in a one-button dialog and stops
                // the click there.
                String certifyTip = userSession.getCertifyTip(2);
                if (StringUtils.isNotEmpty(certifyTip)) {
                    showDialog(getResources().getString(R.string.prompt), certifyTip,
                            getResources().getString(R.string.knowed), null, null, null);
                    return;
                }
                // With no tip, opens navigation target 21 with no extras, under request code 1001,
                // so the outcome returns to onActivityResult.
                Navigator.navigate(this, 21, null, 1001, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reloads the user info. Unlike the ID
        // card page, no result is passed back to this activity's caller.
        if (resultCode == RESULT_OK) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleData(Object data) {
        // Any data reaching handleData is shown as an error.
        showError(data);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry repeats the load that initData started.
        mPresenter.loadUserInfo();
    }
}
