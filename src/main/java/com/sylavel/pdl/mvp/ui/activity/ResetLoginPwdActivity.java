/*
 * Collects a phone number and a new password typed twice, checks them, and asks the presenter
 * either to change the password of a logged-in user or to reset it by phone and verify code.
 * initData reads the mode, phone and code from the intent extras. When the presenter calls
 * finishPage, a success dialog either sends the user back to the login screen or returns RESULT_OK
 * to the caller, depending on whether userSession reports a login.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.model.LoginState;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.ResetLoginPwdPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.FinishView;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class ResetLoginPwdActivity extends BaseActivity<ResetLoginPwdPresenter> implements FinishView {
    @BindView(R.id.et_phone)
    EditText etPhoneNum;
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_login_password;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    /**
     * Filled by activityComponent.inject in initViews.
     */
    ResetLoginPwdPresenter presenter;
    /**
     * finishPage passes this to checkResult, which calls isLogin on it directly.
     */
    UserSession userSession;

    @Override
    public void initData() {
        mPresenter = presenter;
        mPresenter.attachView(this);
        
        titleBar.setTitle(R.string.reset_login_password).setLeftClickListener(finishListener);
        readIntentExtras(getIntent());
    }

    private String phoneNumber;
    private String verifyCode;
    /**
     * Without extras this stays false, so onClick takes the reset path.
     */
    private boolean isLogin = false;

    /**
     * With no intent or no extras, phone, code and mode keep their defaults and the phone field
     * stays empty.
     */
    private void readIntentExtras(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle extra = intent.getExtras();
            phoneNumber = extra.getString("phone_number");
            verifyCode = extra.getString("verify_code");
            isLogin = extra.getBoolean("is_login");

            // The phone from the extras is prefilled and shown in the grey color.
            etPhoneNum.setText(phoneNumber);
            etPhoneNum.setTextColor(getResources().getColor(R.color.color_666));
        }
    }

    @OnClick(R.id.bt_set_password)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_set_password:
                String account = etPhoneNum.getText().toString();
                String password1 = etPassword1.getText().toString();
                String password2 = etPassword2.getText().toString();

                // The checks run in order (phone, first password format, second password format,
                // then equality), and only the first failure shows a toast.
                if (!MoneyUtils.isMobile(account)) {
                    showToast(R.string.user_mobile_fail);
                    return;
                }

                if (!MoneyUtils.isPassword(password1)) {
                    showToast(R.string.verify_passwd_format_fail);
                    return;
                }

                if (!MoneyUtils.isPassword(password2)) {
                    showToast(R.string.verify_passwd_format_fail);
                    return;
                }

                // Equality is checked last, so two well-formed but different passwords give the
                // not-same toast.
                if (StringUtils.isEmpty(password1) || !password1.equals(password2)) {
                    showToast(R.string.password_not_same);
                    return;
                }

                // The logged-in path sends only the code and new password; the account from the
                // field is used only by the reset path.
                if(isLogin) {
                    mPresenter.modifyPassword(verifyCode, password1);
                } else {
                    mPresenter.resetPassword(account, verifyCode, password1);
                }
                break;
            default:

        }
    }

    @Override
    public void finishPage() {
        // With redirect false, checkResult only returns the login state. When logged out, ensure
        // opens LoginActivity with CLEAR_TOP and SINGLE_TOP, which drops the activities above an
        // existing LoginActivity and reuses it, then closes this screen.
        if(!checkResult(userSession, false)) {
            showDialog(getString(R.string.prompt), getString(R.string.password_change_success), getString(R.string.ensure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent  = new Intent(ResetLoginPwdActivity.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }, null, null);
        } else {
            // When logged in, ensure just returns RESULT_OK to the caller and closes this screen.
            showDialog(getString(R.string.prompt), getString(R.string.password_change_success), getString(R.string.ensure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            }, null, null);
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        showToast(data);
    }

    // Navigates away when the state reports no login and redirect is requested
    public boolean checkResult(LoginState state, boolean redirect) {
        // finishPage passes false, so from there this never navigates and only reports the state.
        if (!state.isLogin() && redirect) {
            Navigator.navigate(this, 5, null, 0, null);
        }
        return state.isLogin();
    }
}
