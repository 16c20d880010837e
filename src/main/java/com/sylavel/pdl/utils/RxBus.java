/*
 * One shared bus, created lazily. post pushes any object into a serialized PublishSubject, and
 * toObservable filters that stream by class. Subscribers see only events of their type posted
 * after they subscribe; nothing is replayed.
 */
package com.sylavel.pdl.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post an event object, and subscribers of its class receive it.
 */
public class RxBus {
    private static volatile RxBus instance;

    /**
     * SerializedSubject lets post be called from several threads at once and still delivers events
     * one at a time.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        // Double-checked locking. The volatile field keeps another thread from seeing a half-built
        // bus.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given class posted after subscribing.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
