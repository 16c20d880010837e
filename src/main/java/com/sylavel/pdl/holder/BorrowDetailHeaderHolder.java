/*
 * Shows the header of a borrow order's detail screen. The constructor binds the annotated views
 * from the given layout and keeps a Context for string resources, and bind then writes one
 * OrderDetailResult into those views. The amount, overdue badge, period, penalty column and
 * request date are set on every call. Visibility and the right column's weight are set in both
 * branches of each check, so the same holder can be bound again with another order.
 */
package com.sylavel.pdl.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.OrderDetailResult;

/**
 *  @Description 订单详情 头 ViewHolder
 *
 */

public class BorrowDetailHeaderHolder {

    @BindView(R.id.tv_borrow_title)
    TextView tvBorrowTitle;
    @BindView(R.id.tv_due_days)
    TextView tvDueDays;
    @BindView(R.id.tv_borrow_date)
    TextView tvBorrowDate;
    @BindView(R.id.tv_dedit_amount)
    TextView tvDeditAmount;
    @BindView(R.id.ll_dedit)
    LinearLayout llDedit;
    @BindView(R.id.tv_request_date)
    TextView tvRequestDate;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private Context context;

    public BorrowDetailHeaderHolder(View view, Context context) {
        ButterKnife.bind(this, view);
        this.context = context;
    }

    public void bind(OrderDetailResult item) {
        tvBorrowTitle.setText(APP.getInstance().getString(R.string.borrow_amount_yuan, MoneyUtils.formatAmount(item.loan_amount)));
        // Zero or negative overdue_days hides the badge; a value of 3 shows it, with the
        // overdue_days string filled with 3.
        if (item.overdue_days > 0) {
            tvDueDays.setVisibility(View.VISIBLE);
            tvDueDays.setText(context.getString(R.string.overdue_days, item.overdue_days));
        } else {
            tvDueDays.setVisibility(View.GONE);
        }
        tvBorrowDate.setText(context.getResources().getString(R.string.end_day_s, item.loan_period));
        // With a penalty the deduction column is shown and the right column takes a wider share
        if (StringUtils.isNotEmpty(item.total_penalty_fee) && Double.parseDouble(item.total_penalty_fee) > 0) {
            // Reaching here means total_penalty_fee parsed above zero, for example "12.5"; "0.00"
            // parses to 0.0 and takes the else branch. A non-numeric value makes
            // Double.parseDouble throw NumberFormatException before either branch runs.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRight.getLayoutParams();
            params.weight = 2;
            llRight.setLayoutParams(params);
            llDedit.setVisibility(View.VISIBLE);
            tvDeditAmount.setText(APP.getInstance().getString(R.string.end_yuan, MoneyUtils.formatAmount(item.total_penalty_fee)));
        } else {
            // The weight goes back to 1 here so that a holder last bound with a penalty does not
            // keep the wider right column.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRight.getLayoutParams();
            params.weight = 1;
            llRight.setLayoutParams(params);
            llDedit.setVisibility(View.GONE);
        }
        tvRequestDate.setText(DateUtils.formatDate(item.create_time));

    }
}
