package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * Presenter of the home host; the home card itself is loaded by HomeFragment's presenter.
 */
public class MainPresenter extends BasePresenter<BaseView> {
    private ProfileRepository profileRepository;
    private DeviceInfoLoader deviceInfoLoader;
    private ConfigCache configCache;

    public MainPresenter(ProfileRepository profileRepository, DeviceInfoLoader deviceInfoLoader, ConfigCache configCache) {
        this.profileRepository = profileRepository;
        this.deviceInfoLoader = deviceInfoLoader;
        this.configCache = configCache;
    }
}
