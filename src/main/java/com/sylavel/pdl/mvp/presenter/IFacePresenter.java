package com.sylavel.pdl.mvp.presenter;

import okhttp3.RequestBody;

/**
 * Uploads the best frame of the liveness check with its delta.
 */
public interface IFacePresenter {
    void uploadFace(RequestBody file, String delta);
}
