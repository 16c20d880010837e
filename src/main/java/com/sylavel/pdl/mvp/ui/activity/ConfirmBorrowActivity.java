/*
 * Shows the terms of a borrow request passed in the starting intent and submits it. initData fills
 * in the amount, term, fee, arrival amount and a colored repayment tip from the extras, shows the
 * bank card from the session user, and creates two locators. Tapping submit checks the network,
 * shows loading and starts the Baidu locator. onProgress either starts the AMap locator or shows a
 * location prompt, and onResult commits the borrow through the presenter. The presenter answers
 * with showBorrowCommit or showBorrowError, whose dialogs post a success event or open another
 * screen; returning from card binding with RESULT_OK refreshes the card.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.callback.StatusListener;
import com.sylavel.pdl.config.ApiUrls;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.BorrowSuccessEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.location.AMapLocator;
import com.sylavel.pdl.location.BaiduLocator;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BorrowCommitResult;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.presenter.ConfirmBorrowPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.BorrowCommitView;
import com.sylavel.pdl.utils.AccountExtrasFactory;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.NetworkChecker;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

/**
 * 确认借款
 */
public class ConfirmBorrowActivity extends BaseActivity<ConfirmBorrowPresenter> implements StatusListener,
        BorrowCommitView {

    @Inject
    ConfirmBorrowPresenter borrowPresenter;
    @Inject
    UserSession userSession;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_borrow_account)
    TextView tvBorrowAccount;
    @BindView(R.id.tv_borrow_date)
    TextView tvBorrowDate;
    @BindView(R.id.tv_fee_account)
    TextView tvFeeAccount;
    @BindView(R.id.tv_arrival_account)
    TextView tvArrivalAccount;
    @BindView(R.id.tv_withdrawal_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_borrow_tip)
    TextView tvBorrowTip;
    @BindView(R.id.iv_read)
    ImageButton ivRead;
    @BindView(R.id.bt_request_borrow)
    Button btCommit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    /**
     * Both locators are constructed with this activity in initData and released in onDestroy.
     */
    private BaiduLocator baiduLocator;

    private AMapLocator amapLocator;

    /**
     * Amount and term in days read from the intent; onResult sends them to commitBorrow as
     * strings.
     */
    private int borrowAccount;
    private int borrowDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_borrow;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = borrowPresenter;
        mPresenter.attachView(this);
        // The right title button opens the fee-rate page, passing a title and a URL built by
        // ApiUrls.getUrl.
        titleBar.setTitle(R.string.confirm_borrow)
                .setLeftClickListener(finishListener)
                .setRightTitle(R.string.fee_rate_instruction)
                .setRightIcon(R.drawable.title_help_selector)
                .setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 费率说明
                        Bundle bundle = new Bundle();
                        bundle.putString("titleName", getString(R.string.fee_rate_instruction));
                        bundle.putString("webUrl", ApiUrls.getUrl("contract/rate-description.html"));
                        Navigator.navigate(ConfirmBorrowActivity.this, 41, bundle, 0, null);
                    }
                });
        // The toggle starts selected, so submit begins enabled; tapping iv_read flips both.
        ivRead.setSelected(true);

        // The extras are read without a null check, so the activity has to be started with them; a
        // missing int extra reads as 0 and a missing string as null.
        Bundle bundle = getIntent().getExtras();
        borrowAccount = bundle.getInt("borrow_account");
        borrowDate = bundle.getInt("borrow_date");
        String feeAccount = bundle.getString("fee_account");
        String arrivalAmount = bundle.getString("arrival_amount");
        // The int amount is turned into a string, formatted by MoneyUtils and inserted into the
        // end_yuan resource string.
        tvBorrowAccount.setText(getString(R.string.end_yuan, MoneyUtils.formatAmount(String.valueOf(borrowAccount))));
        tvBorrowDate.setText(getString(R.string.end_day, borrowDate));
        tvFeeAccount.setText(getString(R.string.end_yuan, MoneyUtils.formatAmount(String.valueOf(feeAccount))));
        tvArrivalAccount.setText(getString(R.string.end_yuan, MoneyUtils.formatAmount(arrivalAmount)));
        // 将"在"和"后"之间以及"款"之后的内容设置为主题色
        String tipString = getString(R.string.repay_tip, borrowDate, MoneyUtils.formatAmount(String.valueOf(borrowAccount)));
        SpannableString spannableString = new SpannableString(tipString);
        // The whole tip is first colored color_222. The two main_color spans added after it
        // override that color over their ranges.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222)), 0, tipString
                .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), tipString
                .indexOf("在") + 1,
                tipString.indexOf("后"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), tipString
                .indexOf("款") + 1,
                tipString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBorrowTip.setText(spannableString);

        // 银行卡
        refreshBankCard();

        // 定位
        baiduLocator = new BaiduLocator(this);
        // Creating both locators up front lets onProgress start the AMap locator without building
        // it on demand.
        amapLocator = new AMapLocator(this);
    }

    /**
     * Public, and called again from onActivityResult after card binding. It shows the wz string
     * when the session's card has an empty bank name.
     */
    public void refreshBankCard() {
        HomeCardInfo homeCardInfo = userSession.getUser().getHomeCardInfo();
        if (StringUtils.isEmpty(homeCardInfo.bank_name)) {
            tvBankName.setText(R.string.wz);
        } else {
            tvBankName.setText(homeCardInfo.bank_name);
        }
        tvBankCardNum.setText(homeCardInfo.bank_card_number);
    }

    @OnClick({R.id.tv_agreement, R.id.iv_read, R.id.bt_request_borrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // 借款协议
                Bundle bundle = new Bundle();
                bundle.putString("titleName", getString(R.string.borrow_aggreement));
                bundle.putString("webUrl", ApiUrls.getUrl("contract/loan-xieyi.html"));
                Navigator.navigate(this, 41, bundle, 0, null);
                break;

            case R.id.iv_read:
                // The branch tests the state before the toggle. A selected toggle becomes
                // unselected and disables submit with white text; an unselected one becomes
                // selected and re-enables submit.
                if (ivRead.isSelected()) {
                    btCommit.setEnabled(false);
                    btCommit.setTextColor(getResources().getColor(R.color.white_color));
                } else {
                    btCommit.setEnabled(true);
                }
                ivRead.setSelected(ivRead.isSelected() ? false : true);
                break;

            case R.id.bt_request_borrow:
                // Without a network only a toast is shown; no loading starts and no locator runs.
                if (!NetworkChecker.isNetworkAvailable()) {
                    handleData(R.string.net_error_tip);
                    return;
                }
                // Loading stays up until onResult, or onProgress with a failure value, hides it.
                showLoading();
                baiduLocator.start();
                break;
        }
    }

    @Override
    public void showBorrowCommit(BorrowCommitResult result) {
        showDialog(getString(R.string.prompt), getString(R.string.borrow_request_commit_success),
                getString(R.string.ensure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming the success dialog posts BorrowSuccessEvent on RxBus for
                        // other listeners, closes this screen and records a statistics event.
                        RxBus.getInstance().post(new BorrowSuccessEvent());
                        ConfirmBorrowActivity.this.finish();
                        StatService.onEvent(ConfirmBorrowActivity.this, StatEvents.BORROW_COMMIT, null, 1);
                    }
                }, null, null);
    }

    @Override
    public void showBorrowError(String error, int errorCode) {
        // The confirm button opens a screen with request code 1001; onActivityResult handles that
        // code by refreshing the card.
        if (errorCode == 835) {
            // 没有绑卡
            showDialog(getString(R.string.prompt), error, getString(R.string.go_to_bind), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.navigate(ConfirmBorrowActivity.this, 72, null, 1001, null);
                }
            }, getString(R.string.cancel), null);
        } else if (errorCode == 950) {
            // 提示用户去认证
            showDialog(getString(R.string.prompt), error,
                    getString(R.string.go_to_auth), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Codes 950 and 923 show the same dialog but open different screens,
                            // 56 and 55. Both screens get extras from AccountExtrasFactory.
                            Navigator.navigate(ConfirmBorrowActivity.this,
                                    56,
                                    AccountExtrasFactory.buildExtras(ConfirmBorrowActivity.this),
                                    0, null);
                        }
                    }, getString(R.string.cancel), null);
        } else if (errorCode == 923) {
            // 提示用户去认证
            showDialog(getString(R.string.prompt), error,
                    getString(R.string.go_to_auth), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.navigate(ConfirmBorrowActivity.this,
                                    55,
                                    AccountExtrasFactory.buildExtras(ConfirmBorrowActivity.this),
                                    0, null);
                        }
                    }, getString(R.string.cancel), null);
        } else {
            // Any other code just shows the error message as a toast.
            handleData(error);
        }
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
    public void handleData(final Object data) {
        showToast(data);
    }

    @Override
    public void onResult(int step, String country, String province, String city) {
        // The location values are not used here; reaching this callback hides loading and commits
        // the stored amount and term.
        hideLoadingDialog();
        // 提交借款
        mPresenter.commitBorrow(String.valueOf(borrowAccount), borrowDate + "");
    }

    @Override
    public void onProgress(int progress) {
        // Progress 1 starts the AMap locator. Any other value hides loading and shows the location
        // prompt, so no borrow is committed.
        if (progress == 1) {
            amapLocator.start();
        } else {
            // 定位失败，提示用户
            hideLoadingDialog();
            showDialog(getResources().getString(R.string.prompt), getResources().getString(R.string
                            .borrow_location_tip),
                    getResources().getString(R.string.ensure), null, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        baiduLocator = null;
        // Only amapLocator is destroyed; baiduLocator is just released.
        amapLocator.destroy();
        amapLocator = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1001 matches the request code used in showBorrowError; a result other than RESULT_OK
            // leaves the card text unchanged.
            case 1001:
                if (RESULT_OK == resultCode) {
                    refreshBankCard();
                }
                break;
        }
    }
}
