/*
 * Fills the home screen card for a finished order from a HomeOrder: the submit, review and
 * repayment times, the loan summary line, and the outside Button passed to the constructor, which
 * it relabels and restyles. bind sets all of these on every call, so the holder can be rebound to
 * another order.
 */
package com.sylavel.pdl.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.HomeOrder;

/**
 *  @Description 首页已完结 ViewHolder
 *
 */

public class HomeFinishHolder {
    @BindView(R.id.tv_finish_tip)
    TextView tvFinishTip;
    @BindView(R.id.tv_repay_time)
    TextView tvRepayTime;
    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_commit_info)
    TextView tvCommitInfo;
    private Button button;

    public HomeFinishHolder(View view, Button button) {
        // The button is stored before binding, but nothing reads it until bind, so the order of
        // these two lines does not matter.
        this.button = button;
        ButterKnife.bind(this, view);
    }

    public void bind(HomeOrder item) {
        String commitTime = DateUtils.formatDateTime(item.create_time);
        tvCommitTime.setText(commitTime);
        String auditTime = DateUtils.formatDateTime(item.review_time);
        tvAuditTime.setText(auditTime);
        String repayTime = DateUtils.formatDateTime(item.actual_repayment_date);
        tvRepayTime.setText(repayTime);
        // This is the same summary line as on the audit card: loan_amount and fee run through
        // MoneyUtils.formatAmount, while loan_period is inserted unchanged.
        tvCommitInfo.setText("申请借款" + MoneyUtils.formatAmount(item.loan_amount) + "元，期限" + item.loan_period + "天，手续费" + MoneyUtils.formatAmount(item.fee) + "元");
        button.setText("再次借款");
        button.setBackgroundResource(R.drawable.button_square_selector);
        button.setTextColor(APP.getInstance().getResources().getColor(R.color.white_color));

    }
}
