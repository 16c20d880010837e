/*
 * Shows the name and ID-card number that the previous screen passed in. The next-step button then
 * moves on with an "auth_back" authentication type. Fields come from the generated binder, and
 * initData fills them from the launching intent.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.IdCardInfo;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * 基本信息（身份证信息）
 */

public class IdentityFrontInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_card_num)
    TextView tvCardNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_front_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        titleBar.setTitle(R.string.identity_photo_face).setLeftClickListener(finishListener);

        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent carries extras with an IdCardInfo under
        // "id_card_info"; without them the lines below throw NullPointerException.
        IdCardInfo cardInfo = bundle.getParcelable("id_card_info");
        tvCardNum.setText(cardInfo.getId_card_number());
        tvUserName.setText(cardInfo.getName());
    }

    @OnClick({R.id.bt_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next_step:
                Bundle bundle = new Bundle();
                // The next screen gets only this one key, "auth_back" under "id_auth_type"; the
                // card data shown here is not forwarded.
                bundle.putString("id_auth_type", "auth_back");

                Navigator.navigate(this, 17, bundle, 0, null);
                // The stat event is recorded after navigation has been started, on every tap of
                // the button.
                StatService.onEvent(this, StatEvents.ID_BACK_NEXT, null, 1);
                break;
            default:
                break;
        }
    }
}
