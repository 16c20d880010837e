/*
 * Asks the server whether the bound card may be changed and forwards the answer to the card
 * manager view. The result carries no data, so reaching onBankCardChecked is itself the
 * permission, while any refusal arrives through onError.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.BankCardCheckResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.CardManagerCallback;

/**
 * The view is a CardManagerCallback. Each call starts a request that is registered through
 * addSubscription.
 */
public class BankCardManagerPresenter extends BasePresenter<CardManagerCallback> {

    private ProfileApi profileRepository;

    public BankCardManagerPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * 更换银行卡: the server decides whether the card may be changed now; a refusal shows its
     * reason.
     */
    public void changeBankCard() {
        LoadView<BankCardCheckResult> loadView = new LoadView<BankCardCheckResult>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BankCardCheckResult data) {
                view.hideLoading();
                view.onBankCardChecked(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                // The refusal is shown as a prompt rather than a toast, and the error code is
                // ignored.
                view.showPrompt(msg);
            }
        };
        addSubscription(profileRepository.checkChangeCard(loadView));
    }
}
