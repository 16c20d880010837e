package com.sylavel.pdl.mvp.view.base;

/**
 * Every view interface here but BankCardBindView extends this, so implementers must supply all
 * three methods.
 */
public interface BaseView {
    void handleData(Object data);

    void showLoading();

    void hideLoading();
}
