package com.sylavel.pdl.mvp.presenter;

import okhttp3.RequestBody;

/**
 * Uploads one side ("front" or "back") of the ID card.
 */
public interface IIdCardPresenter {
    void uploadIdCard(RequestBody file, String side);
}
