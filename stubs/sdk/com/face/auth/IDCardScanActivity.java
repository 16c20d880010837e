// Stand-in for the Megvii / face-auth camera screens (no registry serves the SDK, and there is
// no camera to drive). The SDK captures only with a licence, so this asks the licence as the SDK
// does: the ID-card scan (started with a "side" extra) asks IDCardQualityLicenseManager, the face
// liveness capture (without one) LivenessLicenseManager. There is no licence here (those
// stand-ins always refuse), so it returns RESULT_CANCELED with no data. The licensed camera is
// not rebuilt.
package com.face.auth;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.livenessdetection.LivenessLicenseManager;

public class IDCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long licence = getIntent().hasExtra("side") ? new IDCardQualityLicenseManager(this).a()
                : new LivenessLicenseManager(this).a();
        if (licence <= 0) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
