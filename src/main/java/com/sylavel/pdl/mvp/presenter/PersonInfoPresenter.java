package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.PersonInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.PersonInfoView;

/**
 * Loads the saved personal info into the form and saves it; a saved form leads on through refresh.
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoView> {

    private ProfileApi profileRepository;

    public PersonInfoPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public void start() {
        addSubscription(profileRepository.loadPersonInfo(new LoadView<PersonInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PersonInfo personInfo) {
                view.showPersonInfo(personInfo);
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }));
    }

    public void savePersonInfo(PersonInfo personInfo) {
        addSubscription(profileRepository.savePersonInfo(new LoadView<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                view.refresh();
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        }, personInfo));
    }
}
