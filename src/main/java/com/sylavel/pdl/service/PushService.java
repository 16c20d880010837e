/*
 * Empty service in which the push SDK runs its connection; binding is refused.
 */
package com.sylavel.pdl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：推送SDK在其中保持连接，应用本身不做处理
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
