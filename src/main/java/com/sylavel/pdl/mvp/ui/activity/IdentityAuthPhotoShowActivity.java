/*
 * Shows one side of an ID card, lets the user capture it with IDCardScanActivity, and uploads the
 * captured image through IdCardPresenter. authType from the intent decides the title, the
 * placeholder picture, the scanner side, the upload side label and where showIdCardInfo navigates.
 * The flow is: tapping the photo starts the scan with request code 100, and onActivityResult
 * stores and shows the bytes. Commit then uploads them, and the presenter calls showIdCardInfo.
 * checkLicenses runs once from initData on a worker thread and posts to messageHandler.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.face.auth.IDCardScanActivity;
import com.face.auth.util.DeviceUtil;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.AuthRefreshEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.IdCardInfo;
import com.sylavel.pdl.mvp.presenter.IdCardPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.IdCardView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.livenessdetection.LivenessLicenseManager;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentityAuthPhotoShowActivity extends BaseActivity<IdCardPresenter> implements IdCardView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.iv_photo_show)
    ImageView ivPhotoShow;

    @BindView(R.id.iv_water_mark)
    ImageView ivWaterMark;

    @Inject
    IdCardPresenter presenter;

    /**
     * Null when the intent has no extras. Every test is written as "auth_back".equals(authType),
     * so null behaves like the front side.
     */
    private String authType;

    /**
     * Set only by a successful scan result; commit refuses while it is null or empty.
     */
    private byte[] idCardImage;

    /**
     * Sent to the scanner as the isvertical extra. No code here assigns it, so it holds its
     * default false.
     */
    private boolean isVertical;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_photo_show;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        super.mPresenter = presenter;
        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "auth_front" default applies only when extras exist but lack the key.
            authType = extras.getString("id_auth_type", "auth_front");
        }

        checkLicenses();

        if ("auth_back".equals(authType)) {
            titleBar.setTitle(R.string.identity_photo_emblem)
                    .setLeftClickListener(finishListener);
            ivPhotoShow.setImageDrawable(ContextCompat.getDrawable(
                    IdentityAuthPhotoShowActivity.this,
                    R.drawable.id_back));
        } else {
            titleBar.setTitle(R.string.identity_photo_face)
                    .setLeftClickListener(finishListener);
            ivPhotoShow.setImageDrawable(ContextCompat.getDrawable(
                    IdentityAuthPhotoShowActivity.this,
                    R.drawable.id_front));
        }
    }

    @OnClick({R.id.bt_commit, R.id.iv_photo_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_show:
                // 0 代表身份证的正面，1 代表身份证的反面

                Intent scanIntent = new Intent(this, IDCardScanActivity.class);
                // The same authType test decides the scan side here, the upload label and the
                // navigation target, which keeps all three consistent.
                if ("auth_back".equals(authType)) {
                    scanIntent.putExtra("side", 1);
                    scanIntent.putExtra("isvertical", isVertical);
                } else {
                    scanIntent.putExtra("side", 0);
                    scanIntent.putExtra("isvertical", isVertical);
                }
                // Request code 100 must match the check in onActivityResult, or the captured image
                // is never stored.
                startActivityForResult(scanIntent, 100);
                break;
            case R.id.bt_commit:
                if (idCardImage != null && idCardImage.length != 0) {
                    // 图片上传
                    showLoading();
                    String side;
                    // The body wraps the raw captured bytes with the image/jpg type. The side
                    // label sent is "back" or "front".
                    RequestBody body = RequestBody.create(
                            MediaType.parse("image/jpg"),
                            idCardImage);
                    if ("auth_back".equals(authType)) {
                        side = "back";
                    } else {
                        side = "front";
                    }
                    mPresenter.uploadIdCard(body, side);

                    // The analytics event fires as soon as the upload is requested, before the
                    // presenter reports any outcome.
                    StatService.onEvent(this,
                            "auth_back".equals(authType) ? StatEvents.BACK_PHOTO_UPLOAD : StatEvents.FRONT_PHOTO_UPLOAD,
                            null,
                            1);

                } else {
                    showToast(R.string.please_take_photo);
                }
                break;
            default:
        }

    }

    /**
     * Created without an explicit Looper, so it attaches to the thread that constructs the
     * activity. It receives checkLicenses' results: 1 when both license managers report above
     * zero, 2 otherwise.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * Takes the device id on the calling thread, then does the license work on a new background
     * thread so the UI is not blocked. The result comes back as a message to messageHandler.
     */
    private void checkLicenses() {
        final String licenseKey = DeviceUtil.getDeviceId(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.megvii.a.b_2 authApi = new com.megvii.a.b_2(IdentityAuthPhotoShowActivity.this);
                IDCardQualityLicenseManager idcardManager = new IDCardQualityLicenseManager(IdentityAuthPhotoShowActivity.this);
                authApi.a(idcardManager);
                LivenessLicenseManager faceLicenseManager = new LivenessLicenseManager(IdentityAuthPhotoShowActivity.this);
                authApi.a(faceLicenseManager);
                authApi.c(licenseKey);
                // Message 1 is sent only when both managers report a value above zero.
                if (idcardManager.a() > 0 && faceLicenseManager.a() > 0) {
                    messageHandler.sendEmptyMessage(1);
                } else {
                    messageHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    @Override
    public void showIdCardInfo(IdCardInfo idCardInfo) {
        // RESULT_OK is set for whichever screen started this one. The info is bundled under
        // "id_card_info", the key IdentityBackInfoActivity reads. The back side also posts
        // AuthRefreshEvent on RxBus before navigating with 19; the front navigates with 18.
        IdentityAuthPhotoShowActivity.this.setResult(RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putParcelable("id_card_info", idCardInfo);

        if ("auth_back".equals(authType)) {
            // 身份反面认证成功
            RxBus.getInstance().post(new AuthRefreshEvent());
            Navigator.navigate(IdentityAuthPhotoShowActivity.this,
                    19,
                    bundle, 0, null);
        } else {
            // 身份证正面
            Navigator.navigate(IdentityAuthPhotoShowActivity.this,
                    18,
                    bundle, 0, null);
        }
    }

    @Override
    public void showLoading() {
        // Overrides the no-argument form so presenter-driven loading shows the image-uploading
        // message.
        showLoading(getString(R.string.iamge_uploading));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object object) {
        showToast(object);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 replaces the image; a cancelled scan keeps any earlier
        // bytes and the current preview.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 此处不会再请求异步去识别照片是否正面或反面，可根据项目需求自行处理
                idCardImage = data.getByteArrayExtra("idcardImg");
                // The bytes are decoded only for the preview; the undecoded array is what commit
                // uploads.
                Bitmap idCardBitmap = BitmapFactory.decodeByteArray(idCardImage, 0, idCardImage.length);
                ivPhotoShow.setImageBitmap(idCardBitmap);
                // 显示手机上传的水印
                ivWaterMark.setVisibility(View.VISIBLE);
            }
        }
    }
}
