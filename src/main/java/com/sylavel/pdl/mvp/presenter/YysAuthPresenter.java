/*
 * Drives the operator authorisation web page. start() requests its URL with the loading dialog
 * shown, then hands the result or the error message to the view. The web view reports each
 * finished page to onPageFinished. The subscription goes to the base presenter for destroy().
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.entry.YysUrlResult;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.YysView;

/**
 * Fetches the operator authorisation page and tells the view when the page reports it done.
 */
public class YysAuthPresenter extends BasePresenter<YysView> {
    /**
     * The page the authorisation pages lead to once the item is certified.
     */
    public static final String AUTH_DONE_PATH = "info/auth/done";

    private ProfileApi profileRepository;

    public YysAuthPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public void start() {
        addSubscription(profileRepository.loadYysUrl(new LoadView<YysUrlResult>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(YysUrlResult result) {
                view.hideLoading();
                view.showYysUrl(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showYysError(msg);
            }
        }));
    }

    public void onPageFinished(String url) {
        // A null URL is ignored; the match is a plain substring test, so the path anywhere in the
        // URL, query included, triggers refresh, once for each such page that finishes.
        if (url != null && url.contains(AUTH_DONE_PATH)) {
            view.refresh();
        }
    }
}
