/*
 * Shows the Yys authentication page with a title bar and a re-authentication button. It has no
 * presenter and loads no data. Re-authentication goes through up to two dialogs: a blocking tip
 * when the session has one, otherwise a confirmation that names the user's mobile number before
 * navigating.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

public class AuthInfoYysActivity extends BaseActivity {

    @Inject
    UserSession userSession;

    @BindView(R.id.bt_reauth)
    Button btReAuth;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_yys_info_show;
    }

    @Override
    public void initViews() {
        // Fills userSession, which onClick needs for the tip and the mobile number.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        titleBar.setTitle(R.string.auth_info)
                .setLeftClickListener(finishListener);
        // order statuses 1, 3, 4 and 5 lock re-authentication
        if (HomeFragment.currentOrder != null && (HomeFragment.currentOrder.status == 1 || HomeFragment.currentOrder.status == 3
                || HomeFragment.currentOrder.status == 4 || HomeFragment.currentOrder.status == 5)) {
            btReAuth.setEnabled(false);
            btReAuth.setTextColor(getResources().getColor(R.color.white_color));
        }
    }

    @OnClick({R.id.bt_reauth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_reauth:
                // Checks tip category 3. A non-empty tip ends the click in a one-button dialog.
                String certifyTip = userSession.getCertifyTip(3);
                if (StringUtils.isNotEmpty(certifyTip)) {
                    showDialog(getResources().getString(R.string.prompt), certifyTip,
                            getResources().getString(R.string.knowed), null, null, null);
                    return;
                }
                // The user's mobile number is formatted into yys_phone_tip. Only the ensure button
                // navigates, to target 55 with request code 0; cancel is given a null listener.
                String yysTips = getResources().getString(R.string.yys_phone_tip, userSession.getUser().getMobile());
                showDialog(getString(R.string.prompt), yysTips, getString(R.string.ensure), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Navigator.navigate(AuthInfoYysActivity.this, 55, null, 0, null);
                            }
                        },
                        getString(R.string.cancel), null);
                break;
        }
    }
}
