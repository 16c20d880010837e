/*
 * Shows the four verification items (ID card, personal info, yys, zmxy) and sends a tap on one to
 * the next screen, chosen from that item's current state. initData attaches the presenter,
 * subscribes to AuthRefreshEvent and may open the step guide. showAuthInfo, the AuthCenterView
 * callback, sets every item's state from HomeCardInfo.new_certified. Auth info is reloaded on an
 * AuthRefreshEvent, on a new intent unless refresh_auth_info is false, and when the ID-card flow
 * returns result 2001.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.event.AuthChangedEvent;
import com.sylavel.pdl.event.AuthRefreshEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthCenterPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.AuthCenterView;
import com.sylavel.pdl.utils.AccountExtrasFactory;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.widget.AuthCenterItemView;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Auth Center
 */

public class AuthCenterActivity extends BaseActivity<AuthCenterPresenter> implements AuthCenterView {
    @BindView(R.id.auth_personinfo)
    AuthCenterItemView authPersonInfo;
    @BindView(R.id.auth_idcard)
    AuthCenterItemView authIdCard;
    @BindView(R.id.auth_yys)
    AuthCenterItemView authYys;
    @BindView(R.id.auth_zmxy)
    AuthCenterItemView authZmxy;
    @BindView(R.id.guide_view)
    View guideView;
    @BindView(R.id.guide_step1)
    View guideStep1;
    @BindView(R.id.guide_step2)
    View guideStep2;
    @BindView(R.id.guide_step3)
    View guideStep3;
    @BindView(R.id.guide_step4)
    View guideStep4;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @Inject
    AuthCenterPresenter authPresenter;
    @Inject
    UserSession userSession;

    /*----------------------- initial activity --------------------------*/

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_center;
    }

    @Override
    public void initViews() {
        // Fills authPresenter and userSession; initData, the click handlers and showAuthInfo all
        // read them.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // The RxBus handler, onNewIntent and onActivityResult all reach the presenter through
        // mPresenter, so they rely on this assignment and on attachView having run.
        mPresenter = authPresenter;
        mPresenter.attachView(this);

        titleBar.setTitle(R.string.auth_center)
                .setLeftClickListener(finishListener); // left listener
        // The zmxy item is given the flag true and state 1 before any auth data arrives;
        // showAuthInfo later replaces both.
        authZmxy.setAuthState(true, 1);

        // auth refresh event
        addSubscription(RxBus.getInstance().toObservable(AuthRefreshEvent.class)
                .subscribe(new Action1<AuthRefreshEvent>() {
                    @Override
                    public void call(AuthRefreshEvent authRefreshEvent) {
                        // refresh author info
                        mPresenter.loadAuthInfo();
                    }
                }));

        // guide_type defaults to -1 when absent; only the value 1 opens the guide, at its first
        // step.
        int guideType = getIntent().getIntExtra("guide_type", -1);
        if (guideType == 1) { // auth step1 guide
            showGuide(1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or one without refresh_auth_info, reloads; only an explicit false skips
        // the reload.
        boolean refresh = intent == null ||
                intent.getBooleanExtra("refresh_auth_info", true);
        if (refresh) {
            mPresenter.loadAuthInfo();
        }
    }

    @OnClick({R.id.auth_idcard, R.id.auth_personinfo, R.id.auth_yys, R.id.auth_zmxy, R.id.guide_view,
            R.id.guide_step1, R.id.guide_step2, R.id.guide_step3, R.id.guide_step4})
    public void onClick(View view) {
        // The four auth items map to handleAuthClick types 1 to 4, each with that item's current
        // state. guide_view closes the overlay, and each guide step shows the next one; step4
        // passes 0, which hides everything.
        switch (view.getId()) {
            case R.id.auth_idcard: { // 身份证认证
                handleAuthClick(1, authIdCard.getAuthState());
            }
            break;
            case R.id.auth_personinfo: { // 个人信息认证
                handleAuthClick(2, authPersonInfo.getAuthState());
            }
            break;
            case R.id.auth_yys: { // 运营商
                handleAuthClick(3, authYys.getAuthState());
            }
            break;
            case R.id.auth_zmxy: { // 芝麻信用
                handleAuthClick(4, authZmxy.getAuthState());
            }
            break;

            case R.id.guide_view:
                guideView.setVisibility(View.GONE);
                break;
            case R.id.guide_step1:
                showGuide(2);
                break;
            case R.id.guide_step2:
                showGuide(3);
                break;
            case R.id.guide_step3:
                showGuide(4);
                break;
            case R.id.guide_step4:
                showGuide(0);
                break;
        }
    }

    /**
     * auth step
     *
     * @param authType  auth type,
     * @param authState auth state
     */
    public void handleAuthClick(int authType, int authState) {
        // Chooses a Navigator destination from the item type and its state. States 1 and 4 share
        // one branch and state 2 has its own. For yys, state 3 shows a tip dialog. Any other
        // state, or an unknown type, does nothing.
        switch (authType) {
            case 1: { // id card
                switch (authState) {
                    case 4:
                    case 1: {
                        // Before that destination, a certified ID card goes on to the face step (53)
                        // until face_plus is set.
                        if (authState == 1 && userSession.getUser().getHomeCardInfo().new_certified.face_plus != 1) {
                            Navigator.navigate(this, 53, null, 0, null);
                            // This break exits the inner switch, so the navigation to 68 below is
                            // skipped.
                            break;
                        }
                        // State 4 always comes straight here. Request code 1001 lets
                        // onActivityResult reload the auth info when result code 2001 comes back.
                        Navigator.navigate(this, 68, null, 1001, null);
                    }
                    break;
                    case 2: {
                        Bundle bundlePhoto = new Bundle();
                        bundlePhoto.putString("id_auth_type", "auth_front");
                        Navigator.navigate(this, 17, bundlePhoto, 0, null);
                    }
                    break;
                }
            }
            break;
            case 2: { // person info
                switch (authState) {
                    case 4:
                    case 1: {
                        Navigator.navigate(this, 69, null, 0, null);
                    }
                    break;
                    case 2: {
                        Navigator.navigate(this, 21, null, 0, null);
                    }
                    break;
                }
            }
            break;
            case 3: { // yys
                switch (authState) {
                    case 4:
                    case 1: {
                        Navigator.navigate(this, 70, null, 0, null);
                    }
                    break;
                    case 2: {
                        // The tip embeds the session user's mobile. Only the ensure button carries
                        // a listener, and it navigates to 55.
                        String message = getResources().getString(R.string.yys_phone_tip,
                                userSession.getUser().getMobile());
                        showDialog(getString(R.string.prompt), message,
                                getString(R.string.ensure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Navigator.navigate(AuthCenterActivity.this, 55, null, 0, null);
                                    }
                                }, getString(R.string.cancel), null);
                    }
                    break;
                    // State 3 shows a tip with a single ensure button and does not navigate.
                    case 3: {
                        showDialog(getString(R.string.prompt), getString(R.string.yys_authing_click_tip),
                                getString(R.string.ensure), null, null, null);
                    }
                        break;
                }
            }
            break;
            case 4: { // zmxy
                switch (authState) {
                    case 4:
                    case 1: {
                        Navigator.navigate(this, 71, null, 0, null);
                    }
                    break;
                    case 2: {
                        // Destination 56 gets extras that AccountExtrasFactory builds from this
                        // activity.
                        Navigator.navigate(this, 56, AccountExtrasFactory.buildExtras(this), 0, null);
                    }
                    break;
                }
            }
            break;
            default: // nothing
                break;
        }
    }

    // *********************** handle data  **********************/

    /**
     * show content
     *
     * @param homeCardInfo home info
     * @param refresh      refresh
     */
    @Override
    public void showAuthInfo(HomeCardInfo homeCardInfo, boolean refresh) {
        // When refresh is true, AuthChangedEvent is posted before the items are updated. This
        // screen itself subscribes only to AuthRefreshEvent.
        if (refresh) {
            RxBus.getInstance().post(new AuthChangedEvent());
        }

        // For each later item, the flag is true when idCardStaus reaches that item's position (2,
        // 3 or 4) or when the tested status is not 2. Example for yys: idCardStaus 2 and yys_data
        // 2 give 3 <= 2 false and 2 != 2 false, so the flag is false. authPersonInfo tests id_card
        // rather than user_info.
        int idCardStaus = userSession.getIdCardStatus(homeCardInfo.new_certified);
        // The ID card item always gets the flag true, and its state comes straight from id_card.
        authIdCard.setAuthState(true, homeCardInfo.new_certified.id_card);
        authPersonInfo.setAuthState(2 <= idCardStaus
                || homeCardInfo.new_certified.id_card != 2, homeCardInfo.new_certified.user_info);
        authYys.setAuthState(3 <= idCardStaus
                || homeCardInfo.new_certified.yys_data != 2, homeCardInfo.new_certified.yys_data);
        authZmxy.setAuthState(4 <= idCardStaus
                || homeCardInfo.new_certified.zhima != 2, homeCardInfo.new_certified.zhima);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        // Whatever the presenter passes here is shown as a toast.
        showToast(data);
    }

    /**
     * show step
     * @param step step
     */
    public void showGuide(int step){
        // Hides all four steps first, then shows the step for 1 to 4. Step 0 also hides the
        // overlay. Any other value leaves the overlay visible with no step shown.
        guideView.setVisibility(step == 0 ? View.GONE: View.VISIBLE);
        guideStep1.setVisibility(View.GONE);
        guideStep2.setVisibility(View.GONE);
        guideStep3.setVisibility(View.GONE);
        guideStep4.setVisibility(View.GONE);
        switch (step) {
            case 1:
                guideStep1.setVisibility(View.VISIBLE);
                break;
            case 2:
                guideStep2.setVisibility(View.VISIBLE);
                break;
            case 3:
                guideStep3.setVisibility(View.VISIBLE);
                break;
            case 4:
                guideStep4.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001, sent from the ID-card branch of handleAuthClick, with result 2001
        // triggers a reload.
        if (requestCode == 1001) {
            if (resultCode == 2001) {
                mPresenter.loadAuthInfo();
            }
        }
    }
}
