/*
 * Shows the user's borrow records as a paged pull-to-refresh list. initViews injects the adapter
 * and presenter, and initData attaches the presenter and wires the list listeners. Pulling down
 * asks the presenter for page 1 with 10 rows, and reaching the last item asks for pageNo + 1 while
 * isLastPage is false. The presenter answers through showOrderList, which replaces or appends rows
 * by page number, stores pageNo and decides whether more pages remain. showError and the loading
 * callbacks cover the other outcomes, and isScrolling, kept by the scroll listener, is passed to
 * the list when loading more ends.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.OrderListResult;
import com.sylavel.pdl.mvp.presenter.BorrowRecordPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.adapter.BorrowAdapter;
import com.sylavel.pdl.mvp.view.OrderListView;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshBase;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshListView;

import javax.inject.Inject;

/**
 * 我的借款
 */
public class BorrowRecordActivity extends BaseActivity<BorrowRecordPresenter> implements OrderListView {

    @BindView(R.id.content_view)
    PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @Inject
    BorrowAdapter borrowAdapter;
    @Inject
    BorrowRecordPresenter presenter;

    /**
     * Set by showOrderList once the reply is the last page; while true, onLastItemVisible requests
     * nothing.
     */
    private boolean isLastPage = false;
    /**
     * True while the first visible row is past index 0; it is handed to setLoadMoreFinished when
     * loading more ends or fails.
     */
    private boolean isScrolling = false;
    /**
     * Page number of the latest reply. It starts at 1, so the first load-more asks for page 2.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_borrow;
    }

    @Override
    public void initViews() {
        // Injection has to happen here, before initData, because initData reads presenter and
        // borrowAdapter.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // The injected presenter goes into the base class field that every listener below calls
        // through.
        mPresenter = presenter;
        mPresenter.attachView(this);

        // PullListview
        initListView();

        titleBar.setTitle(R.string.borrow_record).setLeftClickListener(finishListener);
    }

    private void initListView() {
        mPullRefreshListView.setAdapter(borrowAdapter);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always reloads page 1, so showOrderList replaces the adapter's rows
                // instead of appending.
                mPresenter.loadOrderList(true, "1", "10");
            }
        });

        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose arrow view is visible open the detail screen, which receives the
                // row's id as "order_id".
                View imageView = view.findViewById(R.id.iv_next);
                if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                    // position - 1 skips one leading row that the list counts before the adapter's
                    // items; for example, tapping the first record gives position 1 and adapter
                    // item 0.
                    OrderListResult.ListBean entry = (OrderListResult.ListBean) borrowAdapter.getItem(position - 1);

                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", entry.id);
                    Navigator.navigate(BorrowRecordActivity.this, 67, bundle, 0, null);
                }
            }
        });

        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (!isLastPage) {
                    // The next page is requested, e.g. page "2" after page 1; pageNo advances only
                    // when showOrderList takes it from the reply, so a failed request is asked again.
                    mPresenter.loadOrderList(false, (pageNo + 1) + "", "10");
                }
            }
        });

        mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem > 0) {
                    isScrolling = true;
                } else {
                    isScrolling = false;
                }
            }
        });
    }

    @Override
    public void showOrderList(OrderListResult result) {
        showContent();
        // Because pageNo comes from the reply, the next load-more asks for one past the page
        // actually received.
        pageNo = result.page_no;
        mPullRefreshListView.onRefreshComplete();
        // Page 1 replaces all rows, so a refresh drops stale records; any later page is appended.
        if (result.page_no == 1) {
            borrowAdapter.setItems(result.list);
        } else {
            borrowAdapter.addItems(result.list);
        }
        // 总记录数为0时，显示空页面
        if (result.total_record == 0) {
            String hint = getResources().getString(R.string.no_borrow_record);
            showEmpty(hint);
        }

        // 判断是否是最后一页
        if (result.total_page == result.page_no || result.total_page == 0) {
            mPullRefreshListView.setLoadMoreFinished(isScrolling);
            isLastPage = true;
        } else {
            mPullRefreshListView.resetLoadMore();
            isLastPage = false;
        }
    }

    @Override
    public void onRetry() {
        // A retry restarts at page 1 with 10 rows.
        mPresenter.loadOrderList(false, "1", "10");
    }

    @Override
    public void showError(String error) {
        // The load-more footer is ended even on failure. The error view replaces the content only
        // when no rows are shown, so a failed later page keeps the records already loaded.
        mPullRefreshListView.setLoadMoreFinished(isScrolling);
        if (borrowAdapter.getCount() == 0) {
            showError((Object) error);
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
}
