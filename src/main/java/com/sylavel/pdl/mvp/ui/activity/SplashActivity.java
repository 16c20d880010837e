/*
 * Requests the start result once the screen is set up and stores any promotion it carries for
 * later screens. It then opens the next screen according to login state and closes itself. A
 * failed request also ends in showStartResult, with an empty result, so both outcomes lead to the
 * same navigation. orderRepository and userSession must be injected in initViews before initData
 * runs.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.AppSatrtResult;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.SplashView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.util.PushPromoteManager;

/**
 * 启动页：取启动信息（可能带推广），然后进入首页或登录页
 */
public class SplashActivity extends BaseActivity implements SplashView {
    OrderRepository orderRepository;
    ConfigCache configCache;
    UserSession userSession;

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        addSubscription(orderRepository.loadStartResult(new LoadView<AppSatrtResult>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(AppSatrtResult result) {
                hideLoading();
                showStartResult(result);
            }

            @Override
            public void onError(int code, String msg) {
                // Without a start result the app still starts, with no promotion.
                hideLoading();
                // The error message is shown as a toast through handleData before the screen moves
                // on.
                handleData(msg);
                showStartResult(new AppSatrtResult());
            }
        }));
    }

    @Override
    public void showStartResult(AppSatrtResult result) {
        // A new start: the promotion of the last run is dropped.
        PushPromoteManager.getInstance().reset();
        // A null result, or one without a promote, leaves the manager holding null.
        PushPromoteManager.getInstance().setPromote(result == null ? null : result.promote);
        // 有登录信息进入首页，否则去登录
        Navigator.navigate(this, userSession.isLoggedIn() ? 1 : 5, null, 0, null);
        // finish removes the splash screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    @Override
    public void handleData(Object data) {
        showToast(data);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
