// Stand-in for the Getui push SDK (no registry serves it): there is no push server to connect
// to, so initialize only starts the app's push service and registerPushIntentService starts the
// app's intent service, which is where the real SDK would deliver the client id and messages.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        context.startService(new Intent(context, pushServiceClass));
    }

    public void registerPushIntentService(Context context, Class<?> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }
}
