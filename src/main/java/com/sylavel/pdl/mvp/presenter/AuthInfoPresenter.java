/*
 * Runs two independent loads. Each fetches one record from the profile API and passes it to its
 * own show method on the view. Both follow the same pattern: loading is shown on start and hidden
 * before either outcome, and on error only the message goes to handleData. Every call starts a new
 * request, and nothing is cached.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.IdCardAuthInfo;
import com.sylavel.pdl.mvp.entry.UserInfoAuthInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.AuthInfoView;

/**
 * Loads the stored certification info: the ID card, or the personal info.
 */
public class AuthInfoPresenter extends BasePresenter<AuthInfoView> {

    /**
     * Typed as the interface, although the constructor receives the concrete repository.
     */
    private ProfileApi profileRepository;

    public AuthInfoPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * Fetches the ID card record, including the addresses of both photos, and hands it over
     * unchanged.
     */
    public void loadIdCardInfo() {
        addSubscription(profileRepository.loadIdCardInfo(new LoadView<IdCardAuthInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(IdCardAuthInfo data) {
                view.hideLoading();
                view.showIdCardInfo(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        }));
    }

    /**
     * One request returns the basic info, the work info and the contacts together, so the view
     * gets all of them in a single showUserInfo call.
     */
    public void loadUserInfo() {
        addSubscription(profileRepository.loadUserInfo(new LoadView<UserInfoAuthInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(UserInfoAuthInfo data) {
                view.hideLoading();
                view.showUserInfo(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        }));
    }
}
