/*
 * Drives card binding. loadPaymentChannel asks which channel to use, and the view then calls one
 * of two paths. bindBaofuCard only checks the number and passes the returned card to the next
 * screen, where the SMS confirmation happens. bindCard submits the number and the signed agreement
 * and, on success, chains into checkBindResult. checkBindResult reloads the home card, writes it
 * into the stored user, and only then reports success or shows a retry toast.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BankCardInfo;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.PaymentChannal;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.BankCardBindView;

/**
 * Each public call starts one request registered through addSubscription. Every error hides the
 * loading indicator and toasts the server message, ignoring the code.
 */
public class BankCardBindPresenter extends BasePresenter<BankCardBindView> {

    /**
     * Typed as the interface, although the constructor takes the concrete repository.
     */
    private ProfileApi profileRepository;
    /**
     * Kept as the concrete session, which supplies hasBankCard() besides the stored user.
     */
    private UserSession userSession;

    public BankCardBindPresenter(ProfileRepository profileRepository, UserSession userSession) {
        this.profileRepository = profileRepository;
        this.userSession = userSession;
    }

    /**
     * 绑卡渠道; the view hides the loading itself once the channel has arrived.
     */
    public void loadPaymentChannel() {
        LoadView<PaymentChannal> loadView = new LoadView<PaymentChannal>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(PaymentChannal data) {
                view.setPaymentChannel(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        };
        addSubscription(profileRepository.loadPaymentChannel(loadView));
    }

    /**
     * 宝付绑卡: the server checks the number and names its bank, then the SMS page takes over.
     */
    public void bindBaofuCard(String cardNo) {
        LoadView<BankCardInfo> loadView = new LoadView<BankCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BankCardInfo data) {
                view.hideLoading();
                // The checked card, with its bank name and code, becomes the input of the next
                // screen; nothing is stored here.
                view.startBindActivity(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        };
        addSubscription(profileRepository.checkBankCard(loadView, cardNo));
    }

    /**
     * 连连绑卡 with the agreement signed through the LianLian SDK.
     */
    public void bindCard(String cardNo, String agreementId) {
        LoadView<BankCardInfo> loadView = new LoadView<BankCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(BankCardInfo data) {
                // The returned card is not used. Success is judged only after reloading the home
                // card, which shows the loading indicator again.
                view.hideLoading();
                checkBindResult();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        };
        addSubscription(profileRepository.bindLianLianCard(loadView, cardNo, agreementId));
    }

    /**
     * Reloads the home card into the stored user, so the card page shows the bound card, and
     * reports success once the server counts the card as bound.
     */
    public void checkBindResult() {
        LoadView<HomeCardInfo> loadView = new LoadView<HomeCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HomeCardInfo data) {
                view.hideLoading();
                UserInfo userInfo = userSession.getUser();
                // The reloaded card replaces the old one in the stored user before the session is
                // asked whether a card is bound.
                userInfo.setHomeCardInfo(data);
                userSession.saveUser(userInfo);
                // A successful reload does not prove the binding: when no card is counted as
                // bound, the user gets a retry toast instead of success.
                if (userSession.hasBankCard()) {
                    view.showBindSuccess();
                } else {
                    view.showToast("银行卡绑定失败，请重试");
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        };
        addSubscription(profileRepository.loadHomeCard(loadView));
    }
}
