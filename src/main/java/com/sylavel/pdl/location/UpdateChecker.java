/*
 * Asks the server once per check call and shows a dialog only when the answer says update. The
 * dialog's accept button opens download_url with ACTION_VIEW, and the later button has no
 * listener. Members come from the service injector inside the constructor, so APP's onCreate must
 * already have run.
 */
package com.sylavel.pdl.location;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.api.OrderApi;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.entry.VersionResult;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;

/**
 * 版本更新检查：询问服务器是否有新版本，有则提示下载
 */
public class UpdateChecker {
    OrderApi api;
    ConfigCache configCache;

    private final BaseActivity activity;

    public UpdateChecker(BaseActivity activity) {
        this.activity = activity;
        // Fills api and configCache before check can be called; without this api would be null.
        APP.getInstance().getServiceInjector().injectUpdateChecker(this);
    }

    /**
     * Sends this app's version code; a failed check stays silent until the next start.
     */
    public void check() {
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        activity.addSubscription(api.checkVersion(new LoadView<VersionResult>() {
            // Shows no loading indicator, so the check stays invisible unless an update is found.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(final VersionResult result) {
                // A null result, or update set to false, shows nothing.
                if (result != null && result.update) {
                    activity.showDialog(activity.getString(R.string.new_version, result.version_name), result.content,
                            activity.getString(R.string.update_now), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // download_url is opened by whichever app handles it; nothing
                                    // is downloaded by this code.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.download_url)));
                                }
                            }, activity.getString(R.string.update_later), null);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, versionCode));
    }
}
