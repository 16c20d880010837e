/*
 * Asks the presenter for the authorisation address built from the real_name and id_card_number
 * extras, loads it into a web view, and checks each finished page itself for the done path. Unlike
 * the operator screen, the completion check lives in this activity's client and reuses
 * YysAuthPresenter.AUTH_DONE_PATH. An error from the presenter shows a toast and closes the
 * screen.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.ZhimaUrlResult;
import com.sylavel.pdl.mvp.presenter.YysAuthPresenter;
import com.sylavel.pdl.mvp.presenter.ZmxyAuthPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.ZhimaView;
import com.sylavel.pdl.widget.hjq.TitleBar;

import javax.inject.Inject;

/**
 * 芝麻信用: opened with the account extras (real_name, id_card_number), shows the authorisation
 * page; once it reports done, back to the certification centre.
 */
public class ZmxyAuthActivity extends BaseActivity<ZmxyAuthPresenter> implements ZhimaView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Inject
    ZmxyAuthPresenter zmxyAuthPresenter;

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
        mPresenter = zmxyAuthPresenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.zmxy_auth)
                .setLeftClickListener(finishListener);
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadZhimaUrl, so the first loaded page is already being
        // checked.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any URL that contains the done path counts, with or without a query, and a null
                // url is skipped. For example, a finished url made of the done path followed by
                // ?x=1 still returns to the centre.
                if (url != null && url.contains(YysAuthPresenter.AUTH_DONE_PATH)) {
                    Intent intent = new Intent(ZmxyAuthActivity.this, AuthCenterActivity.class);
                    // back to the certification centre already on the stack, which reloads the states
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // A missing extra arrives as null from getStringExtra and is passed on to the presenter as
        // null.
        mPresenter.loadZhimaUrl(getIntent().getStringExtra("real_name"), getIntent().getStringExtra("id_card_number"));
    }

    @Override
    public void showZhimaUrl(ZhimaUrlResult zhimaUrl) {
        webView.loadUrl(zhimaUrl.zhima_url);
    }

    @Override
    public void showZhimaError(String message) {
        showToast(message);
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
