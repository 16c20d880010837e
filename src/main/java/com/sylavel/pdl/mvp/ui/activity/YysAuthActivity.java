/*
 * Loads the operator authorisation address supplied by the presenter into a web view and forwards
 * every finished page to the presenter, which decides when the flow is done. On refresh it returns
 * to AuthCenterActivity and closes, and on an error it shows the message and closes. The presenter
 * must be injected in initViews and attached in initData before the web view client can call it.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.YysUrlResult;
import com.sylavel.pdl.mvp.presenter.YysAuthPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.YysView;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

/**
 * 运营商认证: shows the operator's authorisation page; once it reports done, back to the
 * certification centre.
 */
public class YysAuthActivity extends BaseActivity<YysAuthPresenter> implements YysView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Inject
    YysAuthPresenter yysAuthPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_web;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // start() then fetches the page
        mPresenter = yysAuthPresenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.yys_auth)
                .setLeftClickListener(finishListener);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before any URL is loaded, so every finished page is reported. Setting
        // a client also keeps followed links inside this web view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPresenter.onPageFinished(url);
            }
        });
    }

    @Override
    public void showYysUrl(YysUrlResult yysUrlEntry) {
        // yys_url goes to the web view as given, and each page that finishes loading passes
        // through onPageFinished above.
        webView.loadUrl(yysUrlEntry.yys_url);
    }

    @Override
    public void showYysError(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void refresh() {
        Intent intent = new Intent(this, AuthCenterActivity.class);
        // back to the certification centre already on the stack, which reloads the states
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Combined with CLEAR_TOP, SINGLE_TOP delivers the intent to the existing instance through
        // onNewIntent instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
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
}
