/*
 * Backs the work-info form: start() fetches the saved WorkInfo and hands it to the view, and
 * saveWorkInfo() sends the edited WorkInfo with the description from DeviceInfoLoader. Both
 * requests register their subscriptions with the base presenter, so destroy() cancels them.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import com.sylavel.pdl.mvp.entry.WorkInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.WorkInfoView;

/**
 * Loads the saved work info into the form and saves it together with the device description.
 */
public class WorkInfoPresenter extends BasePresenter<WorkInfoView> {

    private ProfileApi profileRepository;
    private DeviceInfoLoader deviceInfoLoader;

    public WorkInfoPresenter(ProfileRepository profileRepository, DeviceInfoLoader deviceInfoLoader) {
        this.profileRepository = profileRepository;
        this.deviceInfoLoader = deviceInfoLoader;
    }

    /**
     * The load shows no loading dialog; a failure only passes the message to handleData and leaves
     * the form as it is.
     */
    @Override
    public void start() {
        addSubscription(profileRepository.loadWorkInfo(new LoadView<WorkInfo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(WorkInfo workInfo) {
                view.showWorkInfo(workInfo);
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }));
    }

    /**
     * The server's refusal is shown through handleData before showWorkError ends the save.
     */
    public void saveWorkInfo(WorkInfo workInfo) {
        // getDeviceInfo() is evaluated as an argument on the calling thread before the save
        // request is created, so the description is read at the moment of saving.
        addSubscription(profileRepository.saveWorkInfo(new LoadView<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.showWorkSaved();
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
                view.showWorkError();
            }
        }, workInfo, deviceInfoLoader.getDeviceInfo()));
    }
}
