/*
 * Shows the user's ID card authentication details and offers re-authentication. initViews injects
 * the presenter and session. initData then attaches this activity to the presenter, requests the
 * card info, prepares the watermark overlays and sets the re-auth button's state. showIdCardInfo
 * fills the images and text fields and switches to the content view, while handleData shows
 * whatever it receives as an error. Tapping either card image opens a preview of both sides. The
 * re-auth button shows a blocking tip or navigates onward, and a successful return reloads the
 * card info.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.IdCardAuthInfo;
import com.sylavel.pdl.mvp.entry.UserInfoAuthInfo;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.mvp.view.AuthInfoView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.image.ImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

public class AuthInfoIdCardActivity extends BaseActivity<AuthInfoPresenter> implements AuthInfoView {

    @Inject
    AuthInfoPresenter authInfoPresenter;
    @Inject
    UserSession userSession;

    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.bt_reauth)
    Button btReAuth;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_id_issued)
    TextView tvIdIssued;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.iv_front_watermark)
    ImageView ivFrontWaterMark;
    @BindView(R.id.iv_back_watermark)
    ImageView ivBackWaterMark;

    /**
     * Preview list with the front URL at index 0 and the back at index 1, matching the
     * preview_init_select index chosen in onClick. It stays the empty initializer list until
     * showIdCardInfo has run.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * One decoded bitmap, shared by both watermark image views.
     */
    private Bitmap watermarkBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_idcard_info_show;
    }

    @Override
    public void initViews() {
        // Fills the @Inject fields. initData reads authInfoPresenter and userSession, so this must
        // run first or both are null.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = authInfoPresenter;
        mPresenter.attachView(this);

        titleBar.setTitle(R.string.auth_info)
                .setLeftClickListener(finishListener);

        mPresenter.loadIdCardInfo();

        // Asks ImageLoader for the watermark at the pixel sizes of the dimen_197 and dimen_125
        // resources. The one result is set on both the front and the back overlay.
        int width = getResources().getDimensionPixelSize(R.dimen.dimen_197);
        int height = getResources().getDimensionPixelSize(R.dimen.dimen_125);
        watermarkBitmap = ImageLoader.decodeBitmap(getResources(), R.drawable.watermark, width, height);

        ivFrontWaterMark.setImageBitmap(watermarkBitmap);
        ivBackWaterMark.setImageBitmap(watermarkBitmap);

        // The button is made visible only when the session's new_certified.id_card equals 4;
        // otherwise it keeps the visibility from the layout. The order check below can still
        // disable it after it is shown.
        if (userSession.getUser().getHomeCardInfo().new_certified.id_card == 4) {
            btReAuth.setVisibility(View.VISIBLE);
        }

        // order statuses 1, 3, 4 and 5 lock re-authentication
        if (HomeFragment.currentOrder != null && (HomeFragment.currentOrder.status == 1 || HomeFragment.currentOrder.status == 3
                || HomeFragment.currentOrder.status == 4 || HomeFragment.currentOrder.status == 5)) {
            btReAuth.setEnabled(false);
            btReAuth.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleData(Object data) {
        // Any data reaching handleData is shown as an error.
        showError(data);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // After the base retry handling, requests the same card info that initData loaded.
        mPresenter.loadIdCardInfo();
    }

    @Override
    public void showIdCardInfo(IdCardAuthInfo idCardAuthInfo) {
        // Every call builds a new list, so a reload after re-authentication keeps no old URLs. The
        // preview index depends on the order being front, then back.
        imageUrls = new ArrayList<>();
        imageUrls.add(idCardAuthInfo.id_card_front_url);
        imageUrls.add(idCardAuthInfo.id_card_back_url);
        ImageLoader.load(this, idCardAuthInfo.id_card_front_url, ivIdCardFront,
                R.drawable.id_floorplan, R.drawable.id_floorplan);
        ImageLoader.load(this, idCardAuthInfo.id_card_back_url, ivIdCardBack,
                R.drawable.id_floorplan, R.drawable.id_floorplan);
        tvUserName.setText(idCardAuthInfo.real_name);
        tvIdCard.setText(idCardAuthInfo.id_card_number);
        // Issuer and validity are written only when isNotEmpty holds. Otherwise the view keeps
        // whatever text it already had, including text from an earlier load.
        if (StringUtils.isNotEmpty(idCardAuthInfo.issue_by)) {
            tvIdIssued.setText(idCardAuthInfo.issue_by);
        }
        if (StringUtils.isNotEmpty(idCardAuthInfo.start_valid_date) && StringUtils.isNotEmpty(idCardAuthInfo.end_valid_date)) {
            // Each hyphen becomes a dot and the two dates are joined with " - ", so a start of
            // a-b-c and an end of d-e-f show as a.b.c - d.e.f. Both dates must pass isNotEmpty, or
            // neither is shown.
            tvValidTime.setText(idCardAuthInfo.start_valid_date.replaceAll("-", ".") + " - " + idCardAuthInfo.end_valid_date.replaceAll("-", "."));
        }
        showContent();
    }

    @Override
    public void showUserInfo(UserInfoAuthInfo userInfoAuthInfo) {
        // do nothing
    }

    @OnClick({R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.bt_reauth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reauth:
                // A non-empty tip from getCertifyTip(1) blocks re-authentication. It is shown in a
                // one-button dialog and the method returns without navigating.
                String certifyTip = userSession.getCertifyTip(1);
                if (StringUtils.isNotEmpty(certifyTip)) {
                    showDialog(getResources().getString(R.string.prompt), certifyTip,
                            getResources().getString(R.string.knowed), null, null, null);
                    return;
                }
                // With no tip, opens navigation target 17 with id_auth_type set to auth_front,
                // under request code 1001, so the outcome comes back to onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("id_auth_type", "auth_front");
                Navigator.navigate(this, 17, bundle, 1001, null);
                break;
            case R.id.iv_id_card_front:
            case R.id.iv_id_card_back:
                // The preview pages through both sides, starting at the one tapped.
                Intent preview = new Intent(this, ImageViewPreActivity.class);
                preview.putStringArrayListExtra("preview_image_list", imageUrls);
                // The tapped image sets the starting page: 0 for the front, 1 for the back.
                preview.putExtra("preview_init_select", view.getId() == R.id.iv_id_card_front ? 0 : 1);
                startActivity(preview);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reloads the card info and sets this
        // activity's own result to 2001 for its caller.
        if (resultCode == RESULT_OK) {
            mPresenter.loadIdCardInfo();
            setResult(2001);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the shared watermark bitmap after the base teardown.
        watermarkBitmap = null;
    }
}
