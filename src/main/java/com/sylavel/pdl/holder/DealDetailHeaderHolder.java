/*
 * Fills the header of a deal record view from an OrderDealRecordResult. The constructor binds the
 * four TextViews and keeps the Context used for string resources, and bind writes the loan amount,
 * the loan date and the two fees. Each call overwrites all four texts, so one holder can show
 * successive records.
 */
package com.sylavel.pdl.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.OrderDealRecordResult;

public class DealDetailHeaderHolder {
    @BindView(R.id.tv_borrow_title)
    TextView tvBorrowTitle;
    @BindView(R.id.tv_loan_time)
    TextView tvLoanTime;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_manager_fee)
    TextView tvManagerFee;
    private Context context;

    public DealDetailHeaderHolder(View view, Context context) {
        ButterKnife.bind(this, view);
        this.context = context;
    }

    public void bind(OrderDealRecordResult item) {
        // actual_loan_amount goes into the format string as is, while the two fees below go
        // through MoneyUtils.formatAmount.
        tvBorrowTitle.setText(context.getResources().getString(R.string.loan_amount_yuan, item.actual_loan_amount));
        // loan_date is shown through DateUtils.formatDate, the same formatter the borrow detail
        // header uses for its request date.
        tvLoanTime.setText(DateUtils.formatDate(item.loan_date));
        tvManagerFee.setText(MoneyUtils.formatAmount(item.manager_fee));
        tvServiceFee.setText(MoneyUtils.formatAmount(item.fee));
    }
}
