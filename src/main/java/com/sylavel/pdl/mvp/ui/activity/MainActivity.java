/*
 * Runs the home screen: initData attaches the injected presenter, adds the home fragment once,
 * starts an update check and listens for auth changes to refresh that fragment's card. The user
 * menu (llMenu) is opened by showGuide and closed by back or by any menu tap, and each entry
 * either goes through Navigator or starts an activity. initViews must run before initData, because
 * injection fills the mainPresenter and userSession that initData and showGuide read.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.event.AuthChangedEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.location.UpdateChecker;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.MainPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.mvp.view.base.BaseView;
import com.sylavel.pdl.server.ServerSettingActivity;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;

import rx.functions.Action1;

/**
 * 首页：承载HomeFragment，标题栏左侧按钮打开用户菜单
 */
public class MainActivity extends BaseActivity<MainPresenter> implements BaseView {
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_menu_mobile)
    TextView tvMenuMobile;
    @BindView(R.id.tv_menu_auth)
    TextView tvMenuAuth;

    /**
     * Written by MainInjectorFactory; null until injection has run.
     */
    UserSession userSession;
    MainPresenter mainPresenter;

    /**
     * The guide type the certification centre opens with: 1 when the menu was opened from the
     * home guide.
     */
    private int guideType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = mainPresenter;
        mPresenter.attachView(this);
        // On recreation the fragment manager restores the earlier HomeFragment into
        // main_container, so adding only when the container is empty avoids stacking a second
        // copy.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new HomeFragment()).commit();
        }
        new UpdateChecker(this).check();

        // the certification centre reloaded its states: the home card shows the new count
        addSubscription(RxBus.getInstance().toObservable(AuthChangedEvent.class)
                .subscribe(new Action1<AuthChangedEvent>() {
                    // The container's fragment is cast to HomeFragment, the only fragment this
                    // activity adds there.
                    @Override
                    public void call(AuthChangedEvent authChangedEvent) {
                        ((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.main_container)).refreshCardInfo();
                    }
                }));
    }

    /**
     * 打开用户菜单
     *
     * @param guide 1 from the home guide, 0 otherwise
     */
    public void showGuide(int guide) {
        // Kept so a later tap on the auth entry can pass it on.
        guideType = guide;
        // With no user in the session the mobile line is blank instead of failing on a null user.
        tvMenuMobile.setText(userSession.getUser() == null ? "" : userSession.getUser().getMobile());
        llMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 已完成的认证项数
     */
    public void setAuthNum(int num) {
        // The count is formatted into the menu_auth_num string; only this method sets that text in
        // this class.
        tvMenuAuth.setText(getString(R.string.menu_auth_num, num));
    }

    @OnClick({R.id.ll_menu, R.id.tv_menu_auth, R.id.tv_menu_bank_card, R.id.tv_menu_borrow_record,
            R.id.tv_menu_modify_password, R.id.tv_menu_server_setting, R.id.tv_menu_crash_info})
    public void onClick(View view) {
        // Every listed view, the menu container included, closes the menu first; tapping the
        // container itself matches no case and so only closes it.
        llMenu.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.tv_menu_auth:
                Bundle bundle = new Bundle();
                // The value saved by showGuide travels in the bundle under guide_type.
                bundle.putInt("guide_type", guideType);
                Navigator.navigate(this, 3, bundle, 0, null);
                break;
            case R.id.tv_menu_bank_card:
                Navigator.navigate(this, 57, null, 0, null);
                break;
            case R.id.tv_menu_borrow_record:
                startActivity(new Intent(this, BorrowRecordActivity.class));
                break;
            case R.id.tv_menu_modify_password:
                // Logged in, the code check leads to changing the password.
                Navigator.navigate(this, 7, null, 0, null);
                break;
            case R.id.tv_menu_server_setting:
                startActivity(new Intent(this, ServerSettingActivity.class));
                break;
            case R.id.tv_menu_crash_info:
                startActivity(new Intent(this, CrashInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu instead of leaving the screen; only with the menu hidden does
        // the normal back handling run.
        if (llMenu.getVisibility() == View.VISIBLE) {
            llMenu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void handleData(Object data) {
        // Presenter results are shown as a toast.
        showToast(data);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
