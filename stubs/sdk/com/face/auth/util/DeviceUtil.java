// Stand-in for the face-auth SDK's device helper (no registry serves it): the device id is the
// ANDROID_ID, or "" when the device has none.
package com.face.auth.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
