/*
 * Fetches the home card from the profile API, writes it into the stored user and hands it to the
 * view. Both entry points share one private load. The refresh flag only travels on to
 * showAuthInfo, so the view can tell a first load from a reload. Each request is registered
 * through BasePresenter's addSubscription, and the callbacks reach the view through its view
 * field.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.AuthCenterView;

/**
 * Loads the certification states of the home card for the certification centre.
 */
public class AuthCenterPresenter extends BasePresenter<AuthCenterView> {

    /**
     * Both fields are typed as interfaces, while the constructor takes the concrete repository and
     * session.
     */
    private ProfileApi profileRepository;
    private UserStore userStore;

    public AuthCenterPresenter(ProfileRepository profileRepository, UserSession userStore) {
        this.profileRepository = profileRepository;
        this.userStore = userStore;
    }

    /**
     * The first load when the centre opens; it tells no one else.
     */
    @Override
    public void start() {
        load(false);
    }

    /**
     * Reloads after a certification step; the view passes the change on.
     */
    public void loadAuthInfo() {
        load(true);
    }

    /**
     * onStart shows the loading indicator and both outcomes hide it first, so every request ends
     * with the indicator off.
     */
    private void load(final boolean refresh) {
        LoadView<HomeCardInfo> loadView = new LoadView<HomeCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HomeCardInfo data) {
                view.hideLoading();
                // Stored so the info screens and the re-certification tips read the new states.
                UserInfo userInfo = userStore.getUser();
                // With no stored user yet, a fresh one is made so the card is still saved.
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                userInfo.setHomeCardInfo(data);
                userStore.saveUser(userInfo);
                view.showAuthInfo(data, refresh);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code is ignored; only the message reaches the view.
                view.hideLoading();
                view.handleData(msg);
            }
        };
        addSubscription(profileRepository.loadHomeCard(loadView));
    }
}
