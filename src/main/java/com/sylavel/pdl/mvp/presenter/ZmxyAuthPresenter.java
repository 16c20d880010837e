/*
 * Requests the authorisation page through the profile repository and reports it to the ZhimaView,
 * with the loading dialog shown while the request runs. The subscription is kept by the base
 * presenter so destroy() cancels it.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.ZhimaUrlResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.ZhimaView;

/**
 * Fetches the Zhima credit authorisation page for the user's name and ID card number.
 */
public class ZmxyAuthPresenter extends BasePresenter<ZhimaView> {

    private ProfileApi profileRepository;

    public ZmxyAuthPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * Name and ID card number go to the repository unchecked; each call starts a separate request,
     * so repeated calls add more subscriptions.
     */
    public void loadZhimaUrl(String realName, String idCardNumber) {
        addSubscription(profileRepository.loadZhimaUrl(new LoadView<ZhimaUrlResult>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(ZhimaUrlResult result) {
                view.hideLoading();
                view.showZhimaUrl(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showZhimaError(msg);
            }
        }, realName, idCardNumber));
    }
}
