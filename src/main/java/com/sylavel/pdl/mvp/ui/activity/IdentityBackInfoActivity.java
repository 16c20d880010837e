/*
 * Shows the issuing authority and the validity period from the IdCardInfo passed under
 * "id_card_info". On next step it shows a completion dialog whose button returns to
 * AuthCenterActivity. There is no presenter and no injection, so initViews has nothing to do.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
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
import com.sylavel.pdl.widget.hjq.TitleBar;

public class IdentityBackInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.tv_id_issued)
    TextView tvIdIssued;

    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_back_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        titleBar.setTitle(R.string.identity_photo_emblem)
                .setLeftClickListener(finishListener);
        Bundle extra = getIntent().getExtras();
        // Requires both the extras and the parcelable to be present. Each "-" in the dates becomes
        // ".", so values of the form yyyy-mm-dd show as yyyy.mm.dd, joined as "start - end".
        IdCardInfo idCardInfo = extra.getParcelable("id_card_info");
        tvValidTime.setText(idCardInfo.getStart_valid_date().replaceAll("-",".") +
                " - " +
                idCardInfo.getEnd_valid_date().replaceAll("-","."));
        tvIdIssued.setText(idCardInfo.getIssue_by());
    }

    @OnClick({R.id.bt_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next_step:
                showDialog(getString(R.string.prompt),
                        getString(R.string.id_auth_success),
                        getString(R.string.auth_finish),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(IdentityBackInfoActivity.this,
                                        AuthCenterActivity.class);
                                // CLEAR_TOP with SINGLE_TOP reuses an AuthCenterActivity already
                                // in the back stack and removes the screens above it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                // Passes refresh_auth_info as false to AuthCenterActivity; the
                                // emergency-contact dialog sends no such extra.
                                intent.putExtra("refresh_auth_info", false);

                                startActivity(intent);
                                finish();

                                // finish() does not stop this method, so the completion event is
                                // still recorded after the screen is told to close.
                                StatService.onEvent(IdentityBackInfoActivity.this,
                                        StatEvents.ID_AUTH_FINISH,
                                        null,
                                        1);
                            }
                        }
                        , null, null);
                break;
            default:
        }
    }
}
