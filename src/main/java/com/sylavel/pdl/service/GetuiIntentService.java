/*
 * Receives intents from the push SDK and handles each one by its extras. A client id is announced
 * on RxBus and bound to the account when someone is logged in. A payload is parsed as a promotion
 * and then shown. userSession is injected in onCreate, which the system runs before
 * onStartCommand, so the handlers can rely on it.
 */
package com.sylavel.pdl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.event.ClientIdEvent;
import com.sylavel.pdl.mvp.data.remote.ApiProvider;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.AppSatrtResult;
import com.sylavel.pdl.util.PushPromoteManager;
import com.sylavel.pdl.utils.RxBus;

/**
 * 个推消息服务：推送SDK把客户端id（"clientid"）和透传消息（"payload"）交到这里
 */
public class GetuiIntentService extends Service {
    UserSession userSession;

    @Override
    public void onCreate() {
        super.onCreate();
        APP.getInstance().getServiceInjector().injectGetuiIntentService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent; in that case nothing is handled.
        if (intent != null) {
            String clientId = intent.getStringExtra("clientid");
            // One intent may carry both extras, and each is handled on its own.
            if (clientId != null) {
                onReceiveClientId(clientId);
            }
            String payload = intent.getStringExtra("payload");
            if (payload != null) {
                onReceiveMessageData(payload);
            }
        }
        // If the process is killed, the system does not restart the service with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * Log in and register send the client id with the account; a logged-in user binds it at once.
     */
    private void onReceiveClientId(String clientId) {
        // Posted even when nobody is logged in, so login and register can pick up the id later.
        RxBus.getInstance().post(new ClientIdEvent(clientId));
        if (userSession.isLoggedIn()) {
            // The result is ignored on every path, and a failed bind is not retried here.
            ApiProvider.provideApi().get().bindPushClient(new LoadView<Object>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(int code, String msg) {
                }
            }, clientId);
        }
    }

    /**
     * A pushed message is a promotion (JSON of AppSatrtResult.PromoteBean): it is kept for the home
     * dialog and shown as a notification.
     */
    private void onReceiveMessageData(String payload) {
        // A new Gson instance parses the payload on each call.
        PushPromoteManager.getInstance().setPromote(new Gson().fromJson(payload, AppSatrtResult.PromoteBean.class));
        PushPromoteManager.getInstance().showPromoteNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
