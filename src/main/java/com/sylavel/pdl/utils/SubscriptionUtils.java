/*
 * Releases a caller-owned list of subscriptions in one call and leaves the list empty, so it can
 * be refilled and released again.
 */
package com.sylavel.pdl.utils;

import java.util.List;

import rx.Subscription;

/**
 * Releases RxJava subscriptions.
 */
public class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /**
     * Unsubscribes each one still subscribed; a null list or entry is skipped.
     */
    public static void unsubscribe(List<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Cleared even when every entry was already unsubscribed, so a second call on the same
        // list does nothing.
        subscriptions.clear();
    }
}
