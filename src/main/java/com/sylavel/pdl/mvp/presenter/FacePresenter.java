/*
 * Uploads a face image and its delta string through the profile repository and reports progress to
 * a SimpleView. The callback shows a loading indicator on start. On success it sets
 * new_certified.face_plus to 1 on the home card held in the user store, saves the user back, hides
 * loading and asks the view to refresh. On error it passes the message to the view. The request's
 * subscription is registered with the base presenter through addSubscription.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.IFacePresenter;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.SimpleView;

public class FacePresenter extends BasePresenter<SimpleView> implements IFacePresenter {

    /**
     * Held as the ProfileApi interface, while the constructor takes the concrete
     * ProfileRepository.
     */
    private ProfileApi profileRepository;
    private UserStore userStore;

    public FacePresenter(ProfileRepository profileRepository, UserSession userStore) {
        this.profileRepository = profileRepository;
        this.userStore = userStore;
    }

    /**
     * file and delta go to the profile repository unchanged.
     */
    public void uploadFace(okhttp3.RequestBody file, String delta) {
        LoadView loadView = new LoadView() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                // The flag is set on the stored user instead of reloading the card, so later reads
                // of the cached home card, such as loadHomeCardCached, see it without another
                // request.
                UserInfo userInfo = userStore.getUser();
                HomeCardInfo cardInfo = userInfo.getHomeCardInfo();
                cardInfo.new_certified.face_plus = 1;
                userInfo.setHomeCardInfo(cardInfo);
                userStore.saveUser(userInfo);

                view.hideLoading();
                view.refresh();
            }

            @Override
            public void onError(int error, String msg) {
                view.handleData(msg);
                view.hideLoading();
            }
        };

        addSubscription(profileRepository.uploadFace(loadView, file, delta));
    }
}
