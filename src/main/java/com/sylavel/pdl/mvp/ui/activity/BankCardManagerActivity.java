/*
 * Manages the user's bank card screen by swapping two fragments in one container: a bind page when
 * the session reports no card, and a card display page otherwise. initData wires the title bar,
 * the manage popup and its buttons, then picks the first page. Finishing a bind, or an OK result
 * from the screen started with request code 1001, re-runs the same page choice, so the display
 * updates in place. The title bar's right button opens the popup only while the display page is
 * shown.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sylavel.pdl.callback.OnCompleteCallback;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.presenter.BankCardManagerPresenter;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BankCardCheckResult;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.BankCardBindFragment;
import com.sylavel.pdl.mvp.ui.fragment.BankCardShowFragment;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;
import com.sylavel.pdl.mvp.view.CardManagerCallback;
import com.sylavel.pdl.widget.SelectBankCardPopup;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * 用户银行卡管理.
 */
public class BankCardManagerActivity extends BaseActivity<BankCardManagerPresenter> implements OnCompleteCallback, CardManagerCallback {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fragmentContainer)
    LinearLayout fragmentContainer;
    /**
     * Read in showCardPage and not assigned in this class, so it must be non-null before initData
     * runs.
     */
    UserSession userSession;

    /**
     * The fragment now visible in the container; it stays null until the first switchFragment call
     * adds one, which is why the add branch checks it before hiding.
     */
    private Fragment currentFragment = null;
    private FragmentManager fragmentManager = null;
    private SelectBankCardPopup selectPopup;
    private View selectPopView;
    BankCardManagerPresenter bankCardPresenter;
    /**
     * Each page fragment is created once and reused, so switching back shows the same instance
     * instead of adding a second one.
     */
    private BankCardBindFragment bindFragment;
    private BankCardShowFragment showFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_auth_new;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // The presenter comes from the field filled by activityComponent.inject in initViews, so it
        // stays null if injection has not run.
        mPresenter = bankCardPresenter;
        mPresenter.attachView(this);

        // The popup content is inflated with no parent, and bindPopupListeners later finds its
        // buttons in this view, so inflation has to come first.
        selectPopView = LayoutInflater.from(this).inflate(R.layout.bank_auth_select_pop, null, false);
        selectPopup = new SelectBankCardPopup(this);
        selectPopup.setContentView(selectPopView);

        titleBar.setTitle(R.string.bank_manager).setLeftClickListener(finishListener)
                .setRightTitle(R.string.manager).setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPopup.show();
            }
        });

        // Assigned before showCardPage because switchFragment begins its transaction on this
        // manager.
        fragmentManager = getSupportFragmentManager();
        showCardPage();//显示银行卡页面
        bindPopupListeners();
    }

    private void showCardPage() {
        if (!userSession.hasBankCard()) {
            showBindFragment();
        } else {
            showShowFragment();
        }
    }

    /**
     * 显示银行卡绑定fragment.
     */
    protected void showBindFragment() {
        if (bindFragment == null) {
            bindFragment = new BankCardBindFragment();
        }
        switchFragment(bindFragment, null);

        // With no card bound, the right title button is hidden and its layout made unclickable, so
        // the manage popup cannot be opened; showShowFragment reverses both.
        titleBar.getTvRightType2().setVisibility(View.GONE);
        titleBar.getLayoutRight().setClickable(false);
        titleBar.setTitle(R.string.bank_card_bind);
    }

    //显示银行卡展示fragment
    protected void showShowFragment() {
        if (showFragment == null) {
            showFragment = new BankCardShowFragment();
        }
        switchFragment(showFragment, null);

        titleBar.getTvRightType2().setVisibility(View.VISIBLE);
        titleBar.getLayoutRight().setClickable(true);
        titleBar.setTitle(R.string.card_package);
    }

    /**
     * An added but hidden target is shown and the current page hidden. An added, visible target
     * only gets updateArguments, which requires a BaseFragment, and the transaction is left
     * uncommitted. A target not yet added gets its arguments, is added and the previous page
     * hidden. Example: the first call with bindFragment adds it while currentFragment is null, and
     * a later call with showFragment hides bindFragment and adds showFragment.
     */
    private void switchFragment(Fragment targetFragment, Bundle bundle) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 已添加的fragment: 隐藏时切换显示, 否则只更新参数
        if (targetFragment.isAdded()) {
            if (targetFragment.isHidden()) {
                transaction.hide(currentFragment);
                transaction.show(targetFragment);
                transaction.commit();
            } else {
                ((BaseFragment) targetFragment).updateArguments(bundle);
            }
            currentFragment = targetFragment;
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            targetFragment.setArguments(bundle);
            transaction.add(R.id.fragmentContainer, targetFragment);
            currentFragment = targetFragment;

            transaction.commit();
        }
    }

    private void bindPopupListeners() {
        //更换银行卡
        selectPopView.findViewById(R.id.btn_change_bank_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPopup.dismiss();
                mPresenter.changeBankCard();
            }
        });
        //取消
        selectPopView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPopup.dismiss();
            }
        });
    }

    @Override
    public void onComplete() {
        showCardPage();
    }

    @Override
    public void onBankCardChecked(BankCardCheckResult result) {
        // Request code 1001 is the one onActivityResult checks before choosing the page again.
        Navigator.navigate(this, 72, null, 1001, null);
    }

    @Override
    public void showPrompt(String content) {
        showDialog(getResources().getString(R.string.prompt), content, getResources().getString(R.string.ensure), null, null, null);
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
        showToast(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 refreshes the page; other codes and cancelled results
        // get only the base handling.
        if (1001 == requestCode) {
            if (resultCode == RESULT_OK) {
                showCardPage();
            }
        }
    }


}
