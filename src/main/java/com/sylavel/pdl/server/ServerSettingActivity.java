/*
 * Lets the user change the server address. It shows the stored value, checks the edited text as an
 * HTTP URL on save, stores it through ServerApi and closes. The presenter is the injected
 * ServerApi, which initData attaches.
 */
package com.sylavel.pdl.server;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.base.BaseView;
import com.sylavel.pdl.widget.hjq.TitleBar;

import okhttp3.HttpUrl;

/**
 * 服务器设置：应用请求的服务器地址
 */
public class ServerSettingActivity extends BaseActivity<ServerApi> implements BaseView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_server_url)
    EditText etServerUrl;

    /**
     * Filled by activityComponent.inject in initViews; it is null until then.
     */
    ServerApi serverApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_setting;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // Needs initViews to have run first, because only the injection there sets serverApi.
        mPresenter = serverApi;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.server_setting).setLeftClickListener(finishListener);
        etServerUrl.setText(ServerApi.getServerUrl());
    }

    @OnClick(R.id.bt_save)
    public void onClick(View view) {
        // Trimmed so that stray spaces around a pasted address do not make it invalid.
        String url = etServerUrl.getText().toString().trim();
        // Retrofit refuses a base URL that is not http(s), so such an address is not saved.
        if (HttpUrl.parse(url) == null) {
            showToast(R.string.server_url_invalid);
            return;
        }
        // The saved value gains a trailing slash if it lacks one; the screen closes only after a
        // successful save.
        mPresenter.saveServerUrl(url);
        showToast(R.string.server_saved);
        finish();
    }

    @Override
    public void handleData(Object data) {
        showToast(data);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
