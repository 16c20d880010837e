/*
 * Shows a web page whose title and address come from the launching intent's extras. For a
 * logged-in user opening a page that carries a promote_id, it also asks the presenter to report
 * that promotion along with its jump_type. initViews fills presenter and userSession, and initData
 * reads both, so injection must come first. Back presses walk the page history before the screen
 * closes.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.PromotionWebPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.base.BaseView;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * 网页：协议、费率说明和推广页，标题取"titleName"，地址取"webUrl"
 */
public class PromotionWebActivity extends BaseActivity<PromotionWebPresenter> implements BaseView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Filled by PromotionWebInjectorFactory together with userSession, and null until initViews
     * has run.
     */
    PromotionWebPresenter presenter;
    UserSession userSession;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_web;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // The base class's mPresenter is pointed at the injected instance before attachView, so
        // later calls on mPresenter reach the same object.
        mPresenter = presenter;
        mPresenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        titleBar.setTitle(bundle.getString("titleName")).setLeftClickListener(finishListener);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(bundle.getString("webUrl"));

        // Only a promotion carries an id; agreements and the fee note are not reported.
        String promoteId = bundle.getString("promote_id");
        // Both conditions must hold, so a logged-out user's promotion is never reported. A missing
        // jump_type extra is passed on as null.
        if (promoteId != null && userSession.isLoggedIn()) {
            mPresenter.reportPromote(promoteId, bundle.getString("jump_type"));
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the web history, and the activity closes only
        // when no earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Nothing on this screen displays presenter data or a loading state, so these callbacks do
     * nothing.
     */
    @Override
    public void handleData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
