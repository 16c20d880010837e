// Stand-in for the Megvii online licence helper (no registry serves it). The licence server
// cannot be had and a licence check stays in force, so c() always refuses: the registered
// managers stay unlicensed.
package com.megvii.a;

import android.content.Context;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.livenessdetection.LivenessLicenseManager;

public class b_2 {
    public b_2(Context context) {
    }

    /** Registers a manager whose licence c() asks for. */
    public void a(IDCardQualityLicenseManager manager) {
    }

    public void a(LivenessLicenseManager manager) {
    }

    /**
     * Asks for the licences with the given key; always refused.
     *
     * @return false: no licence was granted
     */
    public boolean c(String key) {
        return false;
    }
}
