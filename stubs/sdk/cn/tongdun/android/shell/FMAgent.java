// Stand-in for the Tongdun fraud-metrix SDK (no registry serves it): onEvent hands back a device
// token ("black box") made from the device's ANDROID_ID, or from a random UUID kept for the life
// of the process when the device has none. Nothing is sent anywhere.
package cn.tongdun.android.shell;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class FMAgent {
    private static String processId;

    public static synchronized String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && androidId.length() > 0) {
            return "fm-" + androidId;
        }
        if (processId == null) {
            processId = UUID.randomUUID().toString();
        }
        return "fm-" + processId;
    }
}
