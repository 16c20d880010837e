/*
 * Drives the home-screen loan request card: two grids let the user pick an amount and then a
 * period, and each selection recomputes the arrival amount, fee and borrowed amount shown. The
 * constructor injects views, attaches both adapters and item-click listeners, loads fee rates,
 * then binds loan kinds from ConfigCache or a built-in default. Selection flows through simulated
 * clicks: an amount click refills the period grid and clicks a period, and a period click runs
 * refreshAccounts. Fee rates live in static fields shared by all instances, and buildArguments
 * packages the current choice into a Bundle.
 */
package com.sylavel.pdl.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.OnFinishCallback;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.FeeRateResult;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageDateAdapter;
import com.sylavel.pdl.widget.CustomGridView;

import java.util.List;

public class HomeRequestHolder {

    @BindView(R.id.iv_fee_rate)
    ImageView ivFeeRate;
    @BindView(R.id.tv_arrival_account)
    TextView tvArrivalAccount;
    @BindView(R.id.tv_fee_account)
    TextView tvFeeAccount;
    @BindView(R.id.tv_borrow_account)
    TextView tvBorrowAccount;
    @BindView(R.id.gridview_borrow_amount)
    CustomGridView gridViewBorrowAmount;
    @BindView(R.id.gridview_borrow_date)
    CustomGridView gridViewBorrowDate;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;

    /**
     * Static, so values loaded by any instance's loadFeeRates replace these defaults for every
     * instance; calculateFee multiplies feeRate by amount and days and adds managerFee once.
     */
    public static double managerFee = 20;//服务费
    public static double feeRate = 0.008;//费率

    HomePageDateAdapter dateAdapter;
    HomePageAmountAdapter amountAdapter;

    private View rootView;
    private Button borrowButton;
    private OnFinishCallback feeRateListener;
    private ConfigCache configCache;

    public HomeRequestHolder(ConfigCache configCache, View rootView, Button borrowButton,
                             HomePageAmountAdapter amountAdapter,
                             HomePageDateAdapter dateAdapter,
                             OnFinishCallback feeRateListener) {
        this.configCache = configCache;
        this.rootView = rootView;
        this.borrowButton = borrowButton;
        this.feeRateListener = feeRateListener;
        this.amountAdapter = amountAdapter;
        this.dateAdapter = dateAdapter;
        // Views must be injected before the grids below are used, and the adapters must already be
        // stored because the listeners read them through the fields.
        ButterKnife.bind(this, rootView);
        /// 控件处理
        gridViewBorrowAmount.setAdapter(amountAdapter);
        gridViewBorrowDate.setAdapter(dateAdapter);
        gridViewBorrowAmount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                HomeRequestHolder.this.amountAdapter.setSelectedPosition(position);
                BorrowKindInfo.DataBean dataBean = HomeRequestHolder.this.amountAdapter.getSelectedItem();
                HomeRequestHolder.this.dateAdapter.setItems(dataBean.period);
                // The previous period selection is kept if the new period list still has that
                // index, else clamped to the last one; for example selection 1 with a one-period
                // list becomes 0. The simulated click then stores the selection and refreshes the
                // totals.
                int selDatePos = HomeRequestHolder.this.dateAdapter.getSelectedPosition() <= HomeRequestHolder.this.dateAdapter.getCount() - 1 ? HomeRequestHolder.this.dateAdapter.getSelectedPosition() : HomeRequestHolder.this.dateAdapter.getCount() - 1;
                gridViewBorrowDate.performItemClick(null, selDatePos, 0);
            }
        });
        gridViewBorrowDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                HomeRequestHolder.this.dateAdapter.setSelectedPosition(position);
                refreshAccounts();
            }
        });
        /// 首页费率缓存
        loadFeeRates();
        /// 借款类型缓存
        BorrowKindInfo borrowKindInfo = configCache.getBorrowKind();
        // loadFeeRates has already run above, so the totals computed at the end of bindBorrowKinds
        // use the freshly loaded rates.
        if (borrowKindInfo == null) {
            /// 默认
            Gson gson = new Gson();
            // Fallback when nothing is cached: two kinds, 500 and 1000, each offering 14 or 21
            // days, neither raised.
            borrowKindInfo = gson.fromJson("{\"loanList\":[{\"amount\":500,\"period\":[14,21],\"raise\":false},{\"amount\":1000,\"period\":[14,21],\"raise\":false}]}", BorrowKindInfo.class);
        }
        bindBorrowKinds(borrowKindInfo);
    }

    public void updateBorrowButton() {
        /// 按钮处理
        borrowButton.setText("立即申请借款");
        borrowButton.setBackgroundResource(R.drawable.button_square_selector);
        borrowButton.setTextColor(APP.getInstance().getResources().getColor(R.color.white_color));
    }

    public void loadFeeRates() {
        FeeRateResult feeRate = configCache.getFeeRate();
        if (feeRate != null) {
            String fee_rate_str = feeRate.fee_rate;
            String manager_fee_str = feeRate.manager_fee;
            if (StringUtils.isNotEmpty(manager_fee_str)) {
                managerFee = Double.parseDouble(manager_fee_str);
            }
            if (StringUtils.isNotEmpty(fee_rate_str)) {
                HomeRequestHolder.feeRate = Double.parseDouble(fee_rate_str);
            }
            refreshAccounts();
        }
    }

    public void bindBorrowKinds(BorrowKindInfo borrowKindInfo) {
        if (borrowKindInfo != null) {
            // 是否存在MaxLoanItem
            int oldItemIndex = -1;
            // oldItemIndex records the raised last item's position before the list is replaced (-1
            // if none), so the icon is only repositioned when that position changes.
            if (amountAdapter.isLastItemRaised()) {
                List<BorrowKindInfo.DataBean> items = amountAdapter.getItems();
                oldItemIndex = items.size() - 1;
            }
            amountAdapter.setItems(borrowKindInfo.loanList);
            amountAdapter.notifyDataSetChanged();
            //设置默认选中状态 - 让点击方法来设定状态
            int amountSelPos = amountAdapter.getSelectedPosition();
            // Reselection goes through performItemClick so the amount listener refills periods and
            // totals; the previous amount index is kept while still in range, otherwise the first
            // item is chosen.
            if (amountSelPos <= amountAdapter.getCount() - 1) {
                gridViewBorrowAmount.performItemClick(null, amountSelPos, 0);
            } else {
                gridViewBorrowAmount.performItemClick(null, 0, 0);
            }
            int newItemIndex = -1;
            if (amountAdapter.isLastItemRaised()) {
                List<BorrowKindInfo.DataBean> items = amountAdapter.getItems();
                newItemIndex = items.size() - 1;
            }
            // No raised item hides the icon; a raised item at the same index as before leaves the
            // icon where it already was.
            if (newItemIndex == -1) {
                vipIcon.setVisibility(View.GONE);
            } else if (oldItemIndex != newItemIndex) {
                gridViewBorrowAmount.removeCallbacks(null);
                // The raised item's child view may not be laid out yet, so the runnable retries
                // every 100 ms until getChildAt returns it, then places the icon near that child's
                // top-right corner using two dimension offsets; it rechecks isLastItemRaised
                // because the items may change before it runs.
                gridViewBorrowAmount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 是否存在MaxLoanItem
                        if (amountAdapter.isLastItemRaised()) {
                            View vMaxLoan = gridViewBorrowAmount.getChildAt(amountAdapter.getCount() - 1);
                            if (vMaxLoan == null) {
                                gridViewBorrowAmount.postDelayed(this, 100);
                            } else {
                                //设定位置
                                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) vipIcon.getLayoutParams();
                                param.leftMargin = (int) vMaxLoan.getX() + vMaxLoan.getWidth() - APP.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_18);
                                param.topMargin = (int) vMaxLoan.getY() + APP.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_7d5);
                                vipIcon.setLayoutParams(param);
                                vipIcon.setVisibility(View.VISIBLE);
                            }
                        } else {
                            vipIcon.setVisibility(View.GONE);
                        }
                    }
                }, 100);
            }
            refreshAccounts();
        }
    }

    private void refreshAccounts() {
        int borrowAmount;
        double feeAmount;
        // Any exception while reading or parsing the selection ends the refresh, leaving the three
        // text views unchanged.
        try {
            borrowAmount = getBorrowAmount();
            feeAmount = calculateFee();
        } catch (Exception ex) {
            return;
        }
        // Example with the default rates: amount 500 for 14 days gives a fee of 0.008 × 500 × 14 +
        // 20 = 76 and an arrival amount of 424.
        tvArrivalAccount.setText(MoneyUtils.formatAmount(String.valueOf(borrowAmount - feeAmount)));
        tvFeeAccount.setText(MoneyUtils.formatAmount(feeAmount));
        tvBorrowAccount.setText(borrowAmount + "");
    }

    public int getBorrowAmount() {
        // The amount is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(amountAdapter.getSelectedItem().amount);
    }

    public int getBorrowDate() {
        return Integer.parseInt(dateAdapter.getSelectedItem());
    }

    public double calculateFee() {
        int amount = Integer.parseInt(amountAdapter.getSelectedItem().amount);
        int date = Integer.parseInt(dateAdapter.getSelectedItem());
        return feeRate * amount * date + managerFee;
    }

    public Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("borrow_account", getBorrowAmount());
        bundle.putInt("borrow_date", getBorrowDate());
        // Fee and arrival amounts are copied as displayed text, so they reflect the last
        // successful refreshAccounts rather than a fresh calculation.
        bundle.putString("fee_account", tvFeeAccount.getText().toString());
        bundle.putString("arrival_amount", tvArrivalAccount.getText().toString());
        return bundle;
    }

    @OnClick({R.id.ll_fee_rate, R.id.iv_fee_rate})
    public void onClick(View view) {
        // Both fee-rate ids lead to the same callback; other ids are ignored.
        switch (view.getId()) {
            case R.id.ll_fee_rate:
            case R.id.iv_fee_rate:
                feeRateListener.onFinish();
                break;
        }
    }
}
