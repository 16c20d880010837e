/*
 * Shows the Zmxy authentication page with a title bar and a re-authentication button. It has no
 * presenter and loads no data. initData locks the button for some order statuses. A click first
 * checks for a blocking tip and then navigates with account extras.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.utils.AccountExtrasFactory;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

public class AuthInfoZmxyActivity extends BaseActivity {

    @Inject
    UserSession userSession;

    @BindView(R.id.bt_reauth)
    Button btReAuth;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_zmxy_info_show;
    }

    @Override
    public void initViews() {
        // Fills userSession, which onClick needs to look up the tip.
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
                // Checks tip category 4. A non-empty tip is shown in a one-button dialog and the
                // click stops.
                String certifyTip = userSession.getCertifyTip(4);
                if (StringUtils.isNotEmpty(certifyTip)) {
                    showDialog(getResources().getString(R.string.prompt), certifyTip,
                            getResources().getString(R.string.knowed), null, null, null);
                    return;
                }
                // The extras come from AccountExtrasFactory for this activity and go to navigation
                // target 56 with request code 0. This class does not override onActivityResult, so
                // nothing reloads on return.
                Bundle zmxyParams = AccountExtrasFactory.buildExtras(this);
                Navigator.navigate(this, 56, zmxyParams, 0, null);
                break;
        }
    }
}
