// Stand-in for the face-auth SDK's licence helper (no registry serves it): names the file where
// the SDK would keep its licence. No licence is ever written there.
package com.face.auth.util;

import android.content.Context;

import java.io.File;

public class AuthUtil {
    public static String getLicensePath(Context context) {
        return new File(context.getFilesDir(), "megvii_license").getAbsolutePath();
    }
}
