/*
 * Uploads the page stays that PageStatistics collected when started with service_type 1; any other
 * start just stops. Records are taken out before the request and put back if it fails. Every path
 * ends with stopSelf for its own start id.
 */
package com.sylavel.pdl.statistics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.data.remote.ApiProvider;
import com.sylavel.pdl.mvp.data.remote.UserSession;

import java.util.List;

/**
 * 统计上传服务：service_type为1时把PageStatistics记录的页面停留上传到服务器
 */
public class UploadBiService extends Service {
    UserSession userSession;

    @Override
    public void onCreate() {
        super.onCreate();
        APP.getInstance().getServiceInjector().injectBiService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra reads as 0, so only an explicit 1 uploads.
        if (intent != null && intent.getIntExtra("service_type", 0) == 1) {
            upload(startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void upload(final int startId) {
        // Taken out at once, so an upload started meanwhile cannot send the same records again.
        final List<PageStatistics.PageRecord> records = PageStatistics.takeRecords();
        // With nothing to send, no request is made.
        if (records.isEmpty()) {
            stopSelf(startId);
            return;
        }
        ApiProvider.provideApi().get().uploadStatistics(new LoadView<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                // stopSelf with a start id stops the service only if no newer start has arrived,
                // so an overlapping upload keeps running.
                stopSelf(startId);
            }

            @Override
            public void onError(int code, String msg) {
                // Kept for the next upload.
                PageStatistics.restore(records);
                stopSelf(startId);
            }
        }, new Gson().toJson(records));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
