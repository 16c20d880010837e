/*
 * Fills the home-screen repayment card for a loan order: bindOrder shows an actionable repayment
 * state and bindProcessingOrder a pending one. Each writes the due date and remaining principal,
 * shows the penalty row only when overdue, restyles the shared repay button, and ends by calling
 * updateWarmTip. updateWarmTip builds the bottom notice from the fee rates in ConfigCache. Views
 * are injected in the constructor, so every bind method needs a layout holding all the ids, and
 * taps on either fee-rate view go to the callback passed in.
 */
package com.sylavel.pdl.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.OnFinishCallback;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.entry.FeeRateResult;
import com.sylavel.pdl.mvp.entry.HomeOrder;

public class HomeRepayHolder {

    @BindView(R.id.tv_repay_tip)
    TextView tvRepayTip;
    @BindView(R.id.tv_repay_date)
    TextView tvRepayDate;
    @BindView(R.id.tv_unrepay_principale)
    TextView tvUnrepayPrincipale;
    @BindView(R.id.ll_dedit)
    LinearLayout llDedit;
    @BindView(R.id.tv_unrepay_dedit)
    TextView tvUnrepayDedit;
    @BindView(R.id.tv_repay_warm)
    TextView tvRepayWarm;

    private View rootView;
    private Button repayButton;
    private OnFinishCallback feeRateListener;
    private ConfigCache configCache;

    public HomeRepayHolder(ConfigCache configCache, View rootView, Button repayButton, OnFinishCallback feeRateListener) {
        this.configCache = configCache;
        this.rootView = rootView;
        this.repayButton = repayButton;
        this.feeRateListener = feeRateListener;
        ButterKnife.bind(this, rootView);
    }

    public void bindOrder(HomeOrder order) {
        // The formatted date must contain the month marker 月 before the day marker 日, because both
        // enlarged spans below take their bounds from those indexes.
        String dateStr = DateUtils.formatMonthDay(order.repayment_date + "");
        SpannableString spannableString = new SpannableString(dateStr);
        // The whole date is set to 12 dip first, then the month digits (before 月) and the day
        // digits (between 月 and 日) are overlaid at 21 dip, leaving the markers small; for "3月5日"
        // the ranges 0..1 and 2..3 become large.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, dateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(21, true), 0, dateStr.indexOf("月"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(21, true), dateStr.indexOf("月") + 1, dateStr.indexOf("日"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRepayDate.setText(spannableString);
        String unrepayPenalty = MoneyUtils.formatAmount(order.remaining_due_penalty_fee);
        String unrepayPrincipal = MoneyUtils.formatAmount(order.remaining_principal);
        /// 逾期
        if (order.due) {
            // repay_term is shown as an absolute value, so -3 and 3 both read as 3 days overdue.
            tvRepayTip.setText("您已逾期" + Math.abs(order.repay_term) + "天，请您注意及时还款");
            llDedit.setVisibility(View.VISIBLE);
            tvUnrepayDedit.setText(unrepayPenalty);
            tvUnrepayPrincipale.setText(unrepayPrincipal);
        } else {
            /// 未逾期
            if (order.repay_term == 0) {
                // A repay_term of zero means due today and gets its own message; any other value
                // is shown as the days remaining.
                tvRepayTip.setText("您的借款今日到期，请尽快还款避免逾期");
            } else {
                tvRepayTip.setText("距离本期还款日还有" + order.repay_term + "天，请您注意及时还款");
            }
            llDedit.setVisibility(View.GONE);
            tvUnrepayPrincipale.setText(unrepayPrincipal);
        }
        /// 按钮处理
        repayButton.setText("立即还款");
        // The button is reset to the active style here because bindProcessingOrder greys out the
        // same button, so whichever bind method ran last decides its look.
        repayButton.setBackgroundDrawable(APP.getInstance().getResources().getDrawable(R.drawable.button_square_selector));
        repayButton.setTextColor(APP.getInstance().getResources().getColor(R.color.white_color));

        updateWarmTip();
    }

    public void bindProcessingOrder(HomeOrder order) {
        String dateStr = DateUtils.formatMonthDay(order.repayment_date + "");
        SpannableString spannableString = new SpannableString(dateStr);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, dateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(21, true), 0, dateStr.indexOf("月"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(21, true), dateStr.indexOf("月") + 1, dateStr.indexOf("日"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRepayDate.setText(spannableString);
        String unrepayPenalty = MoneyUtils.formatAmount(order.remaining_due_penalty_fee);
        String unrepayPrincipal = MoneyUtils.formatAmount(order.remaining_principal);
        /// 逾期
        if (order.due) {
            // Both branches show the same processing message; they differ only in whether the
            // penalty row is shown.
            tvRepayTip.setText("您的还款正在处理中");
            llDedit.setVisibility(View.VISIBLE);
            tvUnrepayDedit.setText(unrepayPenalty);
            tvUnrepayPrincipale.setText(unrepayPrincipal);
        } else {
            /// 未逾期
            tvRepayTip.setText("您的还款正在处理中");
            llDedit.setVisibility(View.GONE);
            tvUnrepayPrincipale.setText(unrepayPrincipal);
        }
        /// 按钮处理
        repayButton.setText("正在处理");
        repayButton.setBackgroundResource(R.drawable.bt_audit_wait_bg);
        repayButton.setTextColor(APP.getInstance().getResources().getColor(R.color.color_bbb));

        updateWarmTip();
    }

    public void updateWarmTip() {
        /// 费用、滞纳金
        FeeRateResult feeRate = configCache.getFeeRate();
        // With no cached rates the notice keeps its previous text.
        if (feeRate != null) {
            String dueRateStr = feeRate.due_rate;
            double dueRate = 0;
            // An empty rate string counts as zero instead of being parsed.
            if (StringUtils.isNotEmpty(dueRateStr)) {
                dueRate = Double.parseDouble(dueRateStr);
            }
            String penaltyRateStr = feeRate.penalty_fee_rate;
            double penaltyRate = 0;
            if (StringUtils.isNotEmpty(penaltyRateStr)) {
                penaltyRate = Double.parseDouble(penaltyRateStr);
            }
            String warm_text = "";
            // A zero penalty rate, including a missing one, selects repay_bottom_tip2 and any
            // other value repay_bottom_tip1; both templates then get the same substitutions.
            if (penaltyRate == 0) {
                warm_text = APP.getInstance().getString(R.string.repay_bottom_tip2);
            } else {
                warm_text = APP.getInstance().getString(R.string.repay_bottom_tip1);
            }
            // {1} gets the penalty rate and {2} the due rate, each multiplied by 100 before
            // MoneyUtils formats it, so 0.5 becomes 50.
            warm_text = warm_text.replace("{1}", MoneyUtils.formatAmount(penaltyRate * 100));
            warm_text = warm_text.replace("{2}", MoneyUtils.formatAmount(dueRate * 100));
            tvRepayWarm.setText(warm_text);
        }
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
