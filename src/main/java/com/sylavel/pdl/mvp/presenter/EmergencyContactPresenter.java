package com.sylavel.pdl.mvp.presenter;

import com.google.gson.Gson;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.EmergencyContact;
import com.sylavel.pdl.mvp.entry.RelationShip;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.EmergencyContactView;

/**
 * Loads the saved emergency contacts and submits new ones together with the phone book.
 */
public class EmergencyContactPresenter extends BasePresenter<EmergencyContactView> {

    private ProfileApi profileRepository;
    private DeviceInfoLoader deviceInfoLoader;

    /**
     * The session is handed in by the component but not read: the screen checks the user's own
     * mobile itself.
     */
    public EmergencyContactPresenter(ProfileRepository profileRepository, UserSession userSession, DeviceInfoLoader deviceInfoLoader) {
        this.profileRepository = profileRepository;
        this.deviceInfoLoader = deviceInfoLoader;
    }

    @Override
    public void start() {
        addSubscription(profileRepository.loadEmergencyContact(new LoadView<EmergencyContact>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(EmergencyContact contact) {
                view.showEmergencyContact(contact);
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }));
    }

    /**
     * Relations arrive as the grids' texts and are sent as RelationShip keys.
     */
    public void submitContact(String relation1, String name1, String phone1, String relation2, String name2, String phone2) {
        String phoneBook = new Gson().toJson(deviceInfoLoader.getContacts());
        addSubscription(profileRepository.saveEmergencyContact(new LoadView<Object>() {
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
        }, RelationShip.keyOf(relation1), name1, phone1, RelationShip.keyOf(relation2), name2, phone2, phoneBook));
    }
}
