/*
 * Uploads one side of an ID card image through the profile repository and hands the returned
 * IdCardInfo to an IdCardView. The callback shows loading on start and passes the info to the view
 * on success. On error it shows the message prefixed with a fixed failure text. Loading is hidden
 * on both outcomes.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.IdCardInfo;
import com.sylavel.pdl.mvp.presenter.IIdCardPresenter;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.IdCardView;

public class IdCardPresenter extends BasePresenter<IdCardView> implements IIdCardPresenter {

    private ProfileApi profileRepository;

    public IdCardPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * file and side are passed to the profile repository unchanged; neither is checked here.
     */
    public void uploadIdCard(okhttp3.RequestBody file, String side) {
        LoadView<IdCardInfo> loadView = new LoadView<IdCardInfo>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(IdCardInfo data) {
                view.showIdCardInfo(data);
                view.hideLoading();
            }

            @Override
            public void onError(int error, String msg) {
                // The message is appended directly to the prefix with no separator.
                view.handleData("上传失败" + msg);
                view.hideLoading();
            }
        };

      profileRepository.uploadIdCard(loadView, file, side);

    }

}
