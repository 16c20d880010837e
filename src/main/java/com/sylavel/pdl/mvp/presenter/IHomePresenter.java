package com.sylavel.pdl.mvp.presenter;

/**
 * The home screen's loads, as HomePresenter implements them.
 */
public interface IHomePresenter {
    void loadHomeCard(boolean silent, boolean fromCache);

    void loadHomeCardCached(boolean silent);

    void loadHomeOrder(boolean silent, boolean fromCache);

    void submitOrder(String orderId);

    void loadFeeRate(boolean silent);

    void loadBorrowKind(boolean silent);

    void reload(boolean silent);
}
