// Stand-in for the Megvii liveness SDK's licence manager (no registry serves it). The licence
// check stays in force: there is no licence, so a() always reports 0 (not licensed).
package com.megvii.livenessdetection;

import android.content.Context;

public class LivenessLicenseManager {
    public LivenessLicenseManager(Context context) {
    }

    /** Licence expiry; 0 means not licensed. */
    public long a() {
        return 0;
    }
}
