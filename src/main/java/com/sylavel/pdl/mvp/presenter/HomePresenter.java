/*
 * Drives the home screen's four loads (fee rate, borrow kinds, home card and home order) and the
 * reapply action, each through a LoadView callback whose subscription goes to addSubscription. Fee
 * rate and borrow kinds are cached in the CacheStore on success. The home card is stored on the
 * user in the UserStore, and loadHomeCardCached reads it back before falling back to the network.
 * Each load that runs reports its part number and success flag through showHomeStatus. setActive
 * and reload start all four loads together, and submitOrder reloads the order after a successful
 * reapply.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.CacheStore;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.api.ProfileApi;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.FeeRateResult;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.IHomePresenter;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.HomeView;

public class HomePresenter extends BasePresenter<HomeView> implements IHomePresenter {

    /**
     * Each dependency is held by its interface type, while the constructor receives the concrete
     * repositories and stores.
     */
    private OrderApi orderRepository;
    private CacheStore cacheStore;
    private ProfileApi profileRepository;
    private UserStore userStore;

    //用户进入首页时，需要加载 FEE_RATE BORROWKIND HOMECARD HOMEORDER
    //其中FEE_RATE BORROW_KIND成功则需要缓存
    //showHomeStatus 的第一个参数: 1 费率, 2 借款类型, 3 首页卡片, 4 首页订单

    public HomePresenter(OrderRepository orderRepository, ConfigCache cacheStore, ProfileRepository profileRepository, UserSession userStore) {
        this.orderRepository = orderRepository;
        this.cacheStore = cacheStore;
        this.profileRepository = profileRepository;
        this.userStore = userStore;
    }

    //显示首页卡片信息
    @Override
    public void loadHomeCard(final boolean silent, final boolean fromCache) {
        // When no user is logged in, nothing is requested and no showHomeStatus call for part 3 is
        // made.
        if (userStore.isLoggedIn()) {
            LoadView<HomeCardInfo> loadView = new LoadView<HomeCardInfo>() {
                @Override
                public void onStart() {
                    // The indicator appears only for a non-silent load that is not flagged
                    // fromCache. reload passes its own silent flag as fromCache, so a silent
                    // reload relies on the single indicator it shows itself.
                    if (!silent && !fromCache)
                        view.showLoading();
                }

                @Override
                public void onSuccess(HomeCardInfo data) {
                    if (!silent && !fromCache)
                        view.hideLoading();

                    view.showHomeCard(data);

                    // A null card is still passed to showHomeCard but is not written to the store,
                    // so the previously cached card stays in place.
                    if (data != null) {
                        UserInfo userInfo = userStore.getUser();
                        // A fresh UserInfo is created when none is stored, so the card can still
                        // be cached.
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        userInfo.setHomeCardInfo(data);
                        userStore.saveUser(userInfo);
                    }

                    view.showHomeStatus(3, true, null);
                }

                @Override
                public void onError(int error, String msg) {
                    view.handleData(msg);

                    if (!silent && !fromCache)
                        view.hideLoading();

                    view.showOrderLoaded();

                    view.showHomeStatus(3, false, msg);
                }
            };

            addSubscription(profileRepository.loadHomeCard(loadView));
        }
    }

    //显示缓存的首页卡片信息
    @Override
    public void loadHomeCardCached(boolean silent) {
        // Example: a stored user with a card shows that card at once and makes no request. A
        // missing user or card calls loadHomeCard(silent, false), which shows the indicator unless
        // silent is true.
        UserInfo userInfo = userStore.getUser();
        if (userInfo != null && userInfo.getHomeCardInfo() != null) {
            view.showHomeCard(userInfo.getHomeCardInfo());
        } else {
            loadHomeCard(silent, false);
        }
    }

    //显示首页订单信息
    @Override
    public void loadHomeOrder(final boolean silent, final boolean fromCache) {
        // Uses the same login gate as loadHomeCard: when logged out there is no request and no
        // status 4.
        if (userStore.isLoggedIn()) {
            LoadView<HomeOrder> loadView = new LoadView<HomeOrder>() {
                @Override
                public void onStart() {
                    if (!silent && !fromCache)
                        view.showLoading();
                }

                @Override
                public void onSuccess(HomeOrder data) {
                    if (!silent && !fromCache)
                        view.hideLoading();

                    view.showHomeOrder(data);

                    view.showHomeStatus(4, true, null);
                }

                @Override
                public void onError(int error, String msg) {
                    if (!silent && !fromCache)
                        view.hideLoading();

                    view.showOrderLoaded();

                    view.handleData(msg);

                    view.showHomeStatus(4, false, msg);
                }
            };

            addSubscription(orderRepository.loadHomeOrder(loadView));
        }
    }

    @Override
    public void submitOrder(String orderId) {
        LoadView loadView = new LoadView() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                // The reapply indicator is hidden first because the follow-up loadHomeOrder(false,
                // false) shows and hides an indicator of its own.
                view.hideLoading();

                //成功后重新加载首页订单
                loadHomeOrder(false, false);
            }

            @Override
            public void onError(int error, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        };

        // orderId is passed to reapply unchanged.
        addSubscription(orderRepository.reapply(loadView, orderId));
    }

    @Override
    public void loadFeeRate(boolean silent) {
        // onStart is empty here and in loadBorrowKind, so neither load shows the loading indicator
        // by itself.
        LoadView<FeeRateResult> loadView = new LoadView<FeeRateResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(FeeRateResult data) {
                cacheStore.saveFeeRate(data);
                view.showNoOrder();
                view.showHomeStatus(1, true, null);
            }

            @Override
            public void onError(int error, String msg) {
                view.showHomeStatus(1, false, msg);
                view.handleData(msg);
            }
        };

        addSubscription(orderRepository.loadFeeRate(loadView));
    }

    @Override
    public void loadBorrowKind(boolean silent) {
        LoadView<BorrowKindInfo> loadView = new LoadView<BorrowKindInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BorrowKindInfo data) {
                // Borrow kinds are cached and status 2 is reported before the view draws them.
                cacheStore.saveBorrowKind(data);
                view.showHomeStatus(2, true, null);
                view.showBorrowKinds(data);
            }

            @Override
            public void onError(int error, String msg) {
                view.showHomeStatus(2, false, msg);
                view.handleData(msg);
            }
        };

        addSubscription(orderRepository.loadBorrowKinds(loadView));
    }

    @Override
    public void reload(boolean silent) {
        // Example: setActive(true) calls reload(true), which shows one indicator here and then
        // calls loadHomeCard(false, true) and loadHomeOrder(false, true). Their !silent &&
        // !fromCache checks are false, so they add no indicator. With reload(false) nothing is
        // shown here, and the card and order loads each show and hide their own indicator.
        if (silent) {
            view.showLoading();
        }
        loadFeeRate(silent);
        loadBorrowKind(silent);
        loadHomeCard(false, silent);
        loadHomeOrder(false, silent);
    }

    /**
     * Called when the home screen is shown (true) or hidden (false); showing it reloads all four
     * parts under one indicator.
     */
    public void setActive(boolean active) {
        // Hiding the screen (false) does nothing.
        if (active) {
            reload(true);
        }
    }
}
