/*
 * Subclasses call attachView before any request and pass each request's subscription to
 * addSubscription; destroy() unsubscribes the whole list through SubscriptionUtils.
 */
package com.sylavel.pdl.mvp.presenter.base;

import com.sylavel.pdl.utils.SubscriptionUtils;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every presenter: holds the attached view and the requests it started, which destroy()
 * releases together.
 *
 * @param <V> the view interface
 */
public class BasePresenter<V> {
    /**
     * Null until attachView; the subclasses' callbacks dereference it.
     */
    protected V view;

    private List<Subscription> subscriptions;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Called by BaseActivity after initData; presenters that load on start override it.
     */
    public void start() {
    }

    public void addSubscription(Subscription subscription) {
        // Created on first use, so a presenter that never started a request reaches destroy() with
        // a null list.
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        subscriptions.add(subscription);
    }

    public void destroy() {
        SubscriptionUtils.unsubscribe(subscriptions);
    }
}
