/*
 * Shows an order's deal records in a paged list with a summary header, loading them through the
 * injected presenter. initView attaches the presenter, reads the order id, adds the header, wires
 * the listeners and requests page 1 of size 10. Each reply arrives in showDealRecords, which
 * stores the page number, decides whether more pages exist, replaces or appends adapter rows and
 * rebinds the header. Reaching the last item requests the next page until the final one arrives,
 * and refreshData reloads page 1.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.sylavel.pdl.holder.DealDetailHeaderHolder;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.presenter.DealDetailPresenter;
import com.sylavel.pdl.mvp.view.OrderDealRecordView;
import com.sylavel.pdl.mvp.entry.OrderDealRecordResult;
import com.sylavel.pdl.mvp.ui.adapter.RepayRecordAdapter;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshBase;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshListView;

public class DealDetailFragment extends BaseFragment<DealDetailPresenter>
		implements OrderDealRecordView {

	@BindView(R.id.content_view)
	PullToRefreshListView mPullRefreshListView;

	@Inject
	DealDetailPresenter presenter;

	@Inject
	RepayRecordAdapter adapter;

	private DealDetailHeaderHolder headerHolder;
	private TextView repayRecordTip;
	private String orderId;

	/**
	 * Holds the last page number received, so requests ask for pageNo + 1.
	 */
	private int pageNo = 1;

	// true once the list is scrolled past its first item
	private boolean scrolled = false;

	/**
	 * Set when a reply is the final page or empty, which blocks further load-more requests.
	 */
	private boolean lastPage = false;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_deal_detail;
	}

	@Override
	public void initInjector() {
		fragmentComponent.injectDealDetail(this);
	}

	@Override
	public void initView(View view) {
		// Base-class code and this fragment share the one injected presenter.
		basePresenter = presenter;
		basePresenter.attachView(this);

		// The fragment must be created with arguments, and this id is reused by every load
		// request.
		orderId = getArguments().getString("order_id");
		// Pull gestures are off, so pages load only through the last-item listener and
		// refreshData.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		View headerView = LayoutInflater.from(activity).inflate(
				R.layout.deal_detail_header, null);
		repayRecordTip = headerView.findViewById(R.id.tv_repay_record_tip);
		mPullRefreshListView.getRefreshableView()
				.addHeaderView(headerView);
		setupListeners();
		// The holder must exist before the first request so that the reply can bind it.
		headerHolder = new DealDetailHeaderHolder(headerView, activity);
		// page number, page size, order id
		basePresenter.loadDealRecords(pageNo, 10, orderId);
	}

	private void setupListeners() {
		mPullRefreshListView.setAdapter(adapter);
		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						if (!lastPage) {
							// The next page is requested; pageNo advances only when the reply
							// arrives, and lastPage stops further requests after the final page.
							basePresenter.loadDealRecords(pageNo + 1, 10, orderId);
						}
					}
				});
		mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Position 0 is the pull-to-refresh header row, so scrolled is true only when that
				// row has left the top.
				if (firstVisibleItem > 0) {
					scrolled = true;
				} else {
					scrolled = false;
				}
			}
		});
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void handleData(Object data) {
		activity.showToast(data);
	}

	@Override
	public void showDealRecords(OrderDealRecordResult result) {
		// pageNo is taken from the reply, so the next request continues from the page the server
		// sent.
		pageNo = result.page_no;
		// Example: total_page 3 with page_no 3 is the final page, and total_page 0 means no
		// records at all.
		if (result.total_page == result.page_no || result.total_page == 0) {
			mPullRefreshListView.setLoadMoreFinished(scrolled);
			lastPage = true;
		} else {
			mPullRefreshListView.resetLoadMore();
			lastPage = false;
		}
		// Page 1 replaces the rows so that a refresh drops stale ones, and later pages append.
		if (result.page_no == 1) {
			adapter.setItems(result.repayments);
		} else {
			adapter.addItems(result.repayments);
		}
		headerHolder.bind(result);
		// The tip appears once any row exists and is never hidden again here.
		if (repayRecordTip.getVisibility() != View.VISIBLE) {
			if (adapter.getCount() > 0) {
				repayRecordTip.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void refreshData() {
		// Page 1 comes back through showDealRecords, which resets pageNo and lastPage.
		basePresenter.loadDealRecords(1, 10, orderId);
	}

	@Override
	public void showError(String errorMsg) {
		showMessage(errorMsg);
	}

	@Override
	public void showProgress() {
		showProgressDialog();
	}

	@Override
	public void hideProgress() {
		dismissProgressDialog();
	}
}
