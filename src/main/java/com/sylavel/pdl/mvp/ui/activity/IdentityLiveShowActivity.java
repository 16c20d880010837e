/*
 * Runs the face-capture step. Tapping the preview starts capture with request code 200. A
 * successful result fills imageBytes and delta and shows the best frame, and commit uploads that
 * frame through FacePresenter. On creation the presenter is injected, this activity is attached as
 * its SimpleView, and a background license check posts message 1 or 2 to the handler. The
 * SimpleView callback refresh forwards this screen's extras onward and closes it.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.face.auth.ResultActivity;
import com.face.auth.util.AuthUtil;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.presenter.FacePresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.SimpleView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.livenessdetection.LivenessLicenseManager;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸识别
 */

public class IdentityLiveShowActivity extends BaseActivity<FacePresenter> implements SimpleView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.iv_live_show)
    ImageView ivLive;

    @Inject
    FacePresenter presenter;

    /**
     * imageBytes and delta stay null until a capture result passes the checks in onActivityResult;
     * commit refuses to send while imageBytes is null or empty.
     */
    private byte[] imageBytes;
    private String delta;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture started from the preview image (request 200) is read, and only when it
        // ended with RESULT_OK; a cancelled capture leaves any earlier photo in place.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            // The raw result string goes to ResultActivity.show before parsing, so that call
            // happens even when the JSON below is malformed.
            ResultActivity.show(this, result);
            try {
                JSONObject resultObj = new JSONObject(result);
                // getInt throws JSONException when "resultcode" is missing or not numeric; the
                // catch only logs, leaving imageBytes and delta unchanged.
                int code = resultObj.getInt("resultcode");
                if (code == R.string.verify_success) {
                    imageBytes = data.getByteArrayExtra("image_best");
                    delta = data.getStringExtra("delta");

                    // The bytes are decoded into a Bitmap only for the preview; the raw bytes
                    // themselves are what commit uploads.
                    Bitmap bm = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    ivLive.setImageBitmap(bm);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refresh() {
        // The extras this activity received are passed on unchanged, and finish removes this
        // screen so Back does not return to it.
        Navigator.navigate(this, 53, getIntent().getExtras(), 0, null);
        finish();
    }

    @Override
    public void showLoading() {
        // An empty message is given to the loading dialog.
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object obj) {
        showToast(obj);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_live_show;
    }

    @Override
    public void initViews() {
        // The presenter field is null until this injection runs. initData hands it to
        // mPresenter.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = presenter;
        // The view must be attached before any presenter call can report back through refresh,
        // showLoading or handleData.
        mPresenter.attachView(this);

        titleBar.setTitle(R.string.identity_face).setLeftClickListener(finishListener);

        // Runs after the title is set; the check itself happens on a worker thread, so initData
        // returns at once.
        checkLicense();
    }

    @OnClick({R.id.iv_live_show, R.id.bt_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_live_show:
                // The request code 200 here must match the check in onActivityResult, or the
                // captured photo is never stored.
                Navigator.navigate(this, 33, null, 200, null);
                break;
            case R.id.bt_commit:
                if (imageBytes == null || imageBytes.length == 0) {
                    showToast(R.string.please_take_photo);
                    return;
                }

                // The frame is sent as an "image/jpg" body, with delta passed to the presenter as
                // a separate argument.
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), imageBytes);
                mPresenter.uploadFace(body, delta);

                // The commit event is recorded only when an upload was actually started, not when
                // the photo-missing toast is shown.
                StatService.onEvent(this, StatEvents.LIVE_COMMIT, StatEvents.LIVE_COMMIT, 1);
                break;
            default:
                break;
        }
    }

    private void checkLicense() {
        // The license path is resolved on the calling thread before the worker starts, and the
        // worker captures it as a final local.
        final String licensePath = AuthUtil.getLicensePath(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.megvii.a.b_2 idCardLicenseHelper = new com.megvii.a.b_2(IdentityLiveShowActivity.this);
                IDCardQualityLicenseManager idCardLicenseManager = new IDCardQualityLicenseManager(IdentityLiveShowActivity.this);
                idCardLicenseHelper.a(idCardLicenseManager);

                LivenessLicenseManager faceLicenseManager = new LivenessLicenseManager(IdentityLiveShowActivity.this);
                idCardLicenseHelper.a(faceLicenseManager);

                // 联网授权
                idCardLicenseHelper.c(licensePath);
                // Message 1 is posted only when both managers return a value above zero; any other
                // outcome posts 2.
                if (idCardLicenseManager.a() > 0 && faceLicenseManager.a() > 0) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this activity, so
     * messages from the worker thread are handled there rather than on the worker.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
            } else if (msg.what == 2) {
            }
        }
    };

}
