/*
 * Runs the two-step SMS bind. sendBindCardMsg asks the server to text a code and returns a
 * trans_id, and confirmBind sends that trans_id back with the code the user typed. The view must
 * keep the trans_id from onSendMsgSuccess, since a confirm before any send has no id to pass. Both
 * steps show loading on start, hide it on either outcome, and pass server messages to handleData.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.BankCardInfo;
import com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.BaofuBindCardView;

/**
 * Typed to BaofuBindCardView; each step starts one request registered through addSubscription.
 */
public class BaofuBankCardBindPresenter extends BasePresenter<BaofuBindCardView> {

    private ProfileApi profileRepository;

    public BaofuBankCardBindPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * 发送绑卡验证码 to the mobile reserved at the bank; the answer names the bind (trans_id).
     */
    public void sendBindCardMsg(String cardNo, String bankName, String bankCode, String mobile) {
        LoadView<BaofuBindCardSendMsgResult> loadView = new LoadView<BaofuBindCardSendMsgResult>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BaofuBindCardSendMsgResult data) {
                view.hideLoading();
                view.onSendMsgSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        };
        // Each call makes a new send request, and every successful send gives the view a fresh
        // result through onSendMsgSuccess.
        addSubscription(profileRepository.sendBindCardMsg(loadView, cardNo, bankName, bankCode, mobile));
    }

    /**
     * 确认绑卡 with the SMS code of the bind trans_id.
     */
    public void confirmBind(String transId, String code) {
        LoadView<BankCardInfo> loadView = new LoadView<BankCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BankCardInfo data) {
                view.hideLoading();
                // The card in the answer is dropped; the view only learns that the binding
                // succeeded.
                view.onBindSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        };
        addSubscription(profileRepository.confirmBindCard(loadView, transId, code));
    }
}
