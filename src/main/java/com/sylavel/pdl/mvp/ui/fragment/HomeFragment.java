/*
 * Drives a loan home screen: the header shows certification count, card number, credit amount and
 * successful loans, and below it one of four panels (request, audit, repay, finish) matches the
 * current order. initView attaches the presenter, which answers through the HomeView methods;
 * showHomeCard, showHomeOrder and showBorrowKinds update views, and showHomeStatus tracks which
 * loads succeeded. Pull-to-refresh and a borrow-success bus event start reloads. Panels come from
 * ViewStubs that showProjectView inflates lazily, and a panel's holder exists only after that, so
 * any holder call must follow the matching showProjectView call. The static currentOrder is what
 * the borrow button's branches read.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.callback.OnFinishCallback;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.config.ApiUrls;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.BorrowSuccessEvent;
import com.sylavel.pdl.holder.HomeAuditHolder;
import com.sylavel.pdl.holder.HomeFinishHolder;
import com.sylavel.pdl.holder.HomeRepayHolder;
import com.sylavel.pdl.holder.HomeRequestHolder;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.presenter.HomePresenter;
import com.sylavel.pdl.mvp.view.HomeView;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageDateAdapter;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;
import com.sylavel.pdl.util.PushPromoteManager;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshBase;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshScrollView;

import rx.functions.Action1;

public class HomeFragment extends BaseFragment<HomePresenter> implements OnFinishCallback, HomeView {

    /**
     * Every field below is bound by HomeFragment$$ViewBinder through findRequiredView, so each id
     * must exist in fragment_home_page.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_auth_num)
    TextView tvAuthNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_credit_account)
    TextView tvCreditAmount;
    @BindView(R.id.tv_success_count)
    TextView tvSuccessCount;
    @BindView(R.id.guide_view)
    FrameLayout guideView;
    @BindView(R.id.viewstub_project_request)
    ViewStub viewStubProjectRequest;
    @BindView(R.id.viewstub_project_audit)
    ViewStub viewStubProjectAudit;
    @BindView(R.id.viewstub_project_repay)
    ViewStub viewStubProjectRepay;
    @BindView(R.id.viewstub_project_finish)
    ViewStub viewStubProjectFinish;
    @BindView(R.id.bt_request_borrow)
    Button btRequestBorrow;

    @BindView(R.id.pull_scrollview)
    PullToRefreshScrollView pullToRefreshScrollView;

    /**
     * Per-part success flags written by showHomeStatus. A later failure clears a part's flag
     * again, so the completion check always uses the latest result of each load.
     */
    private boolean feeRateLoaded = false;
    /**
     * Set once the loading dialog has been hidden after a complete load, so later successful
     * reloads skip that hideLoading call.
     */
    private boolean navLoaded = false;
    private boolean borrowKindLoaded = false;
    private boolean homeCardLoaded = false;
    private boolean homeOrderLoaded = false;
    /**
     * guideChecked limits the auth-guide check in showHomeCard to the first card result this
     * instance receives; guideVisible mirrors guideView's visibility for the two guide-left
     * handlers.
     */
    private boolean guideChecked = false;
    private boolean guideVisible = false;
    /**
     * Each holder is created together with its inflated panel in showProjectView and stays null
     * until then.
     */
    private HomeRequestHolder requestHolder;
    private HomeAuditHolder auditHolder;
    private HomeRepayHolder repayHolder;
    private HomeFinishHolder finishHolder;
    private HomeCardInfo cardInfo;
    /**
     * Static, so onClick reads whichever order was last shown by any instance; null means there is
     * no order, and onClick then treats the button as a new borrow request.
     */
    public static HomeOrder currentOrder;
    /**
     * Inflated panel roots; a non-null value means the stub is already gone and must not be
     * inflated again.
     */
    View requestView, auditView, repayView, finishView;

    /**
     * Filled through fragmentComponent.injectHome in initInjector; initView and showProjectView
     * read them, so they are null until injection has run.
     */
    HomePresenter presenter;
    ConfigCache configCache;
    UserSession userSession;
    HomePageAmountAdapter amountAdapter;
    HomePageDateAdapter dateAdapter;

    @Override
    public void initInjector() {
        fragmentComponent.injectHome(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(View rootView) {
        // basePresenter is the base class's typed reference, and every later presenter call here
        // goes through it, so it must be set before attachView and before the listeners below.
        basePresenter = presenter;
        basePresenter.attachView(this);

        titleBar.setTitle(Integer.valueOf(R.string.home_title)).setLeftIcon(R.drawable.user).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before setGuideVisible(false) clears it, so showGuide receives 1 if the
                // guide was on screen and 0 if it was not.
                boolean guideWasVisible = guideVisible;
                setGuideVisible(false);
                ((MainActivity) HomeFragment.this.activity).showGuide(guideWasVisible ? 1 : 0);
            }
        });

        // Shows placeholder text and the request panel before any data arrives; it also creates
        // requestHolder, which later handlers rely on.
        loadDefaultData();
        basePresenter.setActive(true);
        // The subscription is registered with the presenter, next to its other subscriptions. Each
        // BorrowSuccessEvent reloads only the order, with both flags false.
        basePresenter.addSubscription(RxBus.getInstance().toObservable(BorrowSuccessEvent.class).subscribe(new Action1<BorrowSuccessEvent>() {
            @Override
            public void call(BorrowSuccessEvent event) {
                // 刷新订单信息
                basePresenter.loadHomeOrder(false, false);
            }
        }));

        // A pull reloads card info, order, fee rate and borrow kinds; each result finishes the
        // refresh through showHomeCard, showHomeOrder or hideLoading.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // 刷新个人信息
                basePresenter.loadHomeCard(true, false);
                // 刷新订单信息
                basePresenter.loadHomeOrder(true, false);
                basePresenter.loadFeeRate(false);
                basePresenter.loadBorrowKind(true);
            }
        });
        // Only a pull from the top starts the refresh listener above.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * Uses the cached card load, unlike the pull-to-refresh path, which calls loadHomeCard.
     */
    public void refreshCardInfo() {
        // 刷新个人信息
        basePresenter.loadHomeCardCached(false);
    }

    // 卡片类型: 1 申请, 2 审核, 3 还款, 4 完成
    public void showProjectView(int cardType) {
        // Each stub is inflated at most once: the null check on its view field blocks a second
        // inflate, which a ViewStub rejects after it has left its parent. A cardType outside 1 to
        // 4 inflates nothing, and the pass below then hides every panel that exists.
        if (cardType == 1) {
            if (requestView == null) {
                requestView = viewStubProjectRequest.inflate();
                // The request and repay holders also receive this fragment, which implements
                // OnFinishCallback.
                requestHolder = new HomeRequestHolder(configCache, requestView, btRequestBorrow,
                        amountAdapter, dateAdapter, this);
            }
        } else if (cardType == 2) {
            if (auditView == null) {
                auditView = viewStubProjectAudit.inflate();
                auditHolder = new HomeAuditHolder(auditView, btRequestBorrow);
            }
        } else if (cardType == 3) {
            if (repayView == null) {
                repayView = viewStubProjectRepay.inflate();
                repayHolder = new HomeRepayHolder(configCache, repayView, btRequestBorrow, this);
            }
        } else if (cardType == 4) {
            if (finishView == null) {
                finishView = viewStubProjectFinish.inflate();
                finishHolder = new HomeFinishHolder(finishView, btRequestBorrow);
            }
        }

        // Only panels already inflated are toggled. For example, cardType 3 with request and audit
        // already inflated sets both to GONE and repay to VISIBLE; finish stays a stub.
        if (requestView != null) {
            requestView.setVisibility(cardType == 1 ? View.VISIBLE : View.GONE);
        }
        if (auditView != null) {
            auditView.setVisibility(cardType == 2 ? View.VISIBLE : View.GONE);
        }
        if (repayView != null) {
            repayView.setVisibility(cardType == 3 ? View.VISIBLE : View.GONE);
        }
        if (finishView != null) {
            finishView.setVisibility(cardType == 4 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Must run after binding and injection: showProjectView(1) builds requestHolder from
     * configCache and the adapters, and the next lines use requestHolder directly.
     */
    public void loadDefaultData() {
        tvAuthNum.setText(getString(R.string.auth_default));
        tvSuccessCount.setText(getString(R.string.borrow_success_default));
        // The same "1000" fallback is used by showBorrowKinds when the loan list is empty.
        setCreditAmount("1000");
        showProjectView(1);
        requestHolder.updateBorrowButton();
        requestHolder.loadFeeRates();
        tvCardNum.setText(MoneyUtils.formatCardNo(getString(R.string.home_default_id)));
    }

    /**
     * The span offsets depend on the fixed prefix: 0 to 5 covers the four-character label plus its
     * space at 13sp, 5 to 6 the yen sign at 16sp, and 6 to the end the amount at 55sp. With amount
     * "2000" the text is 10 characters long, so the large span covers 6 to 10. Changing the label
     * shifts every offset.
     */
    private void setCreditAmount(String amount) {
        String creditAmount = "信用额度 \u00a5" + amount; //¥2000
        SpannableString spanString = new SpannableString(creditAmount);
        spanString.setSpan(new AbsoluteSizeSpan(13, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(16, true), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(55, true), 6, creditAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCreditAmount.setText(spanString);
    }

    @Override
    public void showHomeCard(HomeCardInfo cardInfo) {
        // Kept for onClick, which reloads the card rather than opening the borrow form while this
        // is null.
        this.cardInfo = cardInfo;
        // Ends a pull refresh, since the card reload is one of the refresh's requests.
        pullToRefreshScrollView.onRefreshComplete();

        // The "/4" shown below assumes four certification items.
        int certifyNum = userSession.countCertified(cardInfo);
        tvAuthNum.setText("认证 " + certifyNum + "/4");
        tvCardNum.setText(MoneyUtils.formatCardNo(cardInfo.user_id));
        tvSuccessCount.setText("成功借款：" + cardInfo.success_loan_number);

        ((MainActivity) activity).setAuthNum(certifyNum);

        // guideChecked is set before the certification test, so later card results never show the
        // guide, even if the first result was not fully certified.
        if (!guideChecked) {
            guideChecked = true;
            // 四项认证全部完成时显示引导
            if (userSession.isAllCertified(cardInfo)) {
                // guide_auth_history holds a comma-separated list of mobiles that have already
                // seen the guide, and null or empty counts as an empty list. For example, with "a"
                // stored and user "b", the guide shows and "a,b" is saved; next time "b" is found
                // by contains and nothing is shown.
                String guideHistory = configCache.getValue("guide_auth_history");
                String userMobile = userSession.getUser().getMobile();
                if (StringUtils.isEmpty(guideHistory)) {
                    guideHistory = "";
                }
                if (!guideHistory.contains(userMobile)) {
                    setGuideVisible(true);
                    guideHistory = StringUtils.isEmpty(guideHistory) ? userMobile : guideHistory + "," + userMobile;
                    configCache.putValue("guide_auth_history", guideHistory);
                }
            }
        }
    }

    @Override
    public void showHomeOrder(HomeOrder order) {
        // The order is shared with PushPromoteManager and stored in currentOrder before the panels
        // change, so onClick acts on the same order the panels show.
        PushPromoteManager.getInstance().setHomeOrder(order);
        currentOrder = order;
        pullToRefreshScrollView.onRefreshComplete();
        // Status to panel: null goes to request, 1 (pending) and 2 (failed) to audit, 3 and 5 to
        // repay, 6 to finish; status 4 or any other value leaves the panels as they are. Each
        // branch calls showProjectView first, because that creates the holder the next line uses.
        if (order == null) {
            showProjectView(1);
            requestHolder.updateBorrowButton();
        } else if (order.status == 1) {
            showProjectView(2);
            auditHolder.showPending(order);
        } else if (order.status == 3) {
            showProjectView(3);
            repayHolder.bindOrder(order);
        } else if (order.status == 2) {
            showProjectView(2);
            auditHolder.showFailed(order);
        } else if (order.status == 5) {
            showProjectView(3);
            repayHolder.bindProcessingOrder(order);
        } else if (order.status == 6) {
            showProjectView(4);
            finishHolder.bind(order);
        }
    }

    @Override
    public void showNoOrder() {
        // The null guard matters because requestHolder exists only once the request panel has been
        // inflated.
        if (requestHolder != null) {
            requestHolder.loadFeeRates();
        }
    }

    @Override
    public void showBorrowKinds(BorrowKindInfo kinds) {
        if (kinds != null) {
            // The credit amount shown is the amount of the last loanList entry, or 1000 when the
            // list is empty. A null kinds leaves the header unchanged but is still passed to
            // bindBorrowKinds.
            setCreditAmount(StringUtils.isNotEmpty(kinds.loanList) ? kinds.loanList.get(kinds.loanList.size() - 1).amount : "1000");
        }
        if (requestHolder != null) {
            requestHolder.bindBorrowKinds(kinds);
        }
    }

    /**
     * One handler serves all five wired views and switches on the id, so a new clickable view
     * needs both an id here and a case below.
     */
    @OnClick({R.id.tv_auth_num, R.id.bt_request_borrow, R.id.guide_view, R.id.rl_top, R.id.iv_guide_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_view:
                setGuideVisible(false);
                break;
            // Same capture-then-hide order as the title bar's left button.
            case R.id.iv_guide_left: {
                boolean guideWasVisible = guideVisible;
                setGuideVisible(false);
                ((MainActivity) activity).showGuide(guideWasVisible ? 1 : 0);
                break;
            }
            // Route 3 is also where the certification dialogs below lead.
            case R.id.tv_auth_num:
                // 认证中心
                Navigator.navigate(activity, 3, null, 0, null);
                break;
            case R.id.bt_request_borrow:
                // With no order, the certification status decides the result. Statuses 1 and 2
                // open a dialog leading to route 3, 3 only informs, and 4 checks the bank card and
                // card info before opening route 20. Any other status does nothing here but still
                // logs the event.
                if (currentOrder == null) {
                    // 检查认证信息是否完善
                    switch (userSession.getCertifyStatus()) {
                        case 1:
                            activity.showDialog(
                                    getString(R.string.prompt),
                                    "您有认证信息未认证, 请认证后借款",
                                    getString(R.string.go_to_auth),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Navigator.navigate(activity, 3, null, 0, null);
                                        }
                                    },
                                    "取消",
                                    null
                            );
                            break;
                        case 2:
                            activity.showDialog(
                                    getString(R.string.prompt),
                                    "您有认证信息被驳回, 请前往认证中心重新认证",
                                    getString(R.string.go_to_modify),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Navigator.navigate(activity, 3, null, 0, null);
                                        }
                                    },
                                    "取消",
                                    null
                            );
                            break;
                        case 3:
                            activity.showDialog(
                                    getString(R.string.prompt),
                                    "您有认证信息正在认证中, 请耐心等待",
                                    getString(R.string.knowed),
                                    null,
                                    null,
                                    null
                            );
                            break;
                        case 4:
                            // Without a bound card the user is offered route 57. With a card but
                            // no card info yet, the card is reloaded and the method returns early,
                            // which skips the statistics event.
                            if (!userSession.hasBankCard()) {
                                activity.showDialog(
                                        getString(R.string.prompt),
                                        "请先绑定银行卡",
                                        getString(R.string.go_to_bind),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Navigator.navigate(activity, 57, null, 0, null);
                                            }
                                        },
                                        getString(R.string.cancel),
                                        null
                                );
                                break;
                            } else if (cardInfo == null) {
                                basePresenter.loadHomeCard(false, false);
                                return;
                            }
                            // requestHolder was created by loadDefaultData in initView, so it
                            // exists when this click is handled.
                            Bundle data = requestHolder.buildArguments();
                            Navigator.navigate(activity, 20, data, 0, null);
                            break;
                    }

                } else if (currentOrder.status == 1) {
                    // 无操作

                } else if (currentOrder.status == 3 ||
                        currentOrder.status == 4) {
                    // Statuses 3 and 4 open route 54 with the order and the bound mobile, using
                    // request code 1001, which onActivityResult checks. Statuses 1 and 5 do
                    // nothing; 2 and 6 resubmit the same order id.
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("home_order", currentOrder);
                    // Taken from the session user's own home card info, not from the cardInfo
                    // field.
                    bundle.putString("bind_mobile", userSession.getUser().getHomeCardInfo().bind_mobile);
                    Navigator.navigate(activity, 54, bundle, 1001, this);

                } else if (currentOrder.status == 2) {
                    // 重新借款
                    basePresenter.submitOrder(currentOrder.order_id);

                } else if (currentOrder.status == 6) {
                    // 重新借款
                    basePresenter.submitOrder(currentOrder.order_id);

                } else if (currentOrder.status == 5) {
                    // 无操作

                }
                // The event name is REQUEST_BORROW plus a suffix: "0" with no order, the status
                // for 1 to 6 (status 3 gives "3"), otherwise "-1". Every borrow click that reaches
                // this point logs it once.
                String event = StatEvents.REQUEST_BORROW;
                if (currentOrder == null) {
                    event += "0";
                } else if (currentOrder.status >= 1 && currentOrder.status <= 6) {
                    event += currentOrder.status;
                } else {
                    event += "-1";
                }
                StatService.onEvent(activity, event, event, 1);
                break;
        }
    }

    /**
     * Keeps the guideVisible flag and the view's visibility in step.
     */
    public void setGuideVisible(boolean visible) {
        guideVisible = visible;
        guideView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderLoaded() {
        // Ends only the pull refresh and leaves the loading dialog as it is.
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    protected void onFragmentHidden() {
        // Marks the presenter inactive while the fragment is hidden; initView set it active.
        basePresenter.setActive(false);
    }

    /**
     * Part 1 is fee rate, 2 is borrow kinds, 3 is home card and 4 is home order; any other part
     * changes no flag.
     */
    @Override
    public void showHomeStatus(int part, boolean success, String message) {
        com.d.a.a_2.a("initDataResult");
        switch (part) {
            case 1:
                feeRateLoaded = success;
                break;
            case 2:
                borrowKindLoaded = success;
                break;
            case 3:
                homeCardLoaded = success;
                break;
            case 4:
                homeOrderLoaded = success;
        }
        // Any failed part hides loading, shows the message and disables the title bar's left
        // button. The button stays disabled until a later success meets the completion rule below.
        if (!success) {
            hideLoading();
            showMessage(message);
            com.d.a.a_2.a("loadFail");
            // 设置左侧按钮不可用
            titleBar.getIvLeftIcon().setVisibility(View.INVISIBLE);
            titleBar.getLayoutLeft().setClickable(false);
        } else {
            // A logged-in user needs all four loads; a logged-out user needs only fee rate and
            // borrow kinds. onDataLoaded runs on every qualifying success, not just the first.
            if (feeRateLoaded && borrowKindLoaded) {
                // Logged-in users need all four parts, logged-out users only fee rate and borrow
                // kinds. For example, if fee rate, kinds and card succeed, nothing happens until
                // the order succeeds. onDataLoaded then runs on that success and on every later
                // qualifying one, while hideLoading here runs only the first time.
                if (userSession.isLoggedIn()) {
                    if (homeCardLoaded && homeOrderLoaded) {
                        if (!navLoaded) {
                            hideLoading();
                            navLoaded = true;
                        }
                        onDataLoaded();
                        // 设置左侧按钮可用
                        titleBar.getIvLeftIcon().setVisibility(View.VISIBLE);
                        titleBar.getLayoutLeft().setClickable(true);
                        // Only the logged-in branch marks PushPromoteManager ready.
                        PushPromoteManager.getInstance().setHomeReady();
                    }
                } else {
                    if (!navLoaded) {
                        hideLoading();
                        navLoaded = true;
                    }
                    onDataLoaded();
                    // 设置左侧按钮可用
                    titleBar.getIvLeftIcon().setVisibility(View.VISIBLE);
                    titleBar.getLayoutLeft().setClickable(true);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        activity.showLoading("");
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
        // Also ends any pull refresh, so the failure and completion paths in showHomeStatus stop
        // the refresh spinner too.
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void handleData(Object data) {
        // Data from the presenter goes straight to the activity's toast.
        activity.showToast(data);
    }

    @Override
    public void onFinish() {
        // 点击费率说明
        final Bundle bundle = new Bundle();
        bundle.putString("titleName", "费率说明");
        // Route 41 receives a title and a page URL that ApiUrls builds from the relative path.
        bundle.putString("webUrl", ApiUrls.getUrl("contract/rate-description.html"));
        Navigator.navigate(activity, 41, bundle, 0, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when opening route 54 from onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            PushPromoteManager.getInstance().showPromoteDialog();
        }
    }

}
