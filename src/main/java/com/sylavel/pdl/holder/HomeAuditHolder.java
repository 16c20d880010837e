/*
 * Drives the home screen card for an order under review, in either a pending or a failed state.
 * The constructor binds the card's views from the layout and keeps an outside Button, whose look
 * and label this class also controls. showPending and showFailed write the same views and the
 * button, and showFailed also fills tvAuditFailTime, so calling one after the other fully switches
 * the card between the two states. Colors and resources come from APP.getInstance() rather than
 * from a passed Context.
 */
package com.sylavel.pdl.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.HomeOrder;

/**
 *  @Description 首页审核状态 ViewHolder
 *
 */

public class HomeAuditHolder {
    @BindView(R.id.tv_audit_tip)
    TextView tvAuditTip;
    @BindView(R.id.iv_pro1)
    ImageView ivPro1;
    @BindView(R.id.iv_pro2)
    ImageView ivPro2;
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.tv_center_tip1)
    TextView tvCenterTip1;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_commit_info)
    TextView tvCommitInfo;
    @BindView(R.id.lin1)
    View lin1;
    @BindView(R.id.lin2)
    View lin2;
    @BindView(R.id.lin3)
    View lin3;
    @BindView(R.id.tv_audit_fail_time)
    TextView tvAuditFailTime;
    private Button button;

    /**
     * The button is not among view's bindings; the caller passes it in, and both show methods
     * restyle it.
     */
    public HomeAuditHolder(View view, Button button) {
        ButterKnife.bind(this, view);
        this.button = button;
    }

    public void showPending(HomeOrder item) {
        tvAuditTip.setText("等待审核中，请稍后");
        ivPro1.setImageResource(R.drawable.progress_done);
        ivPro2.setImageResource(R.drawable.progress_unfinished);
        tvAuditStatus.setText("待审核");
        tvCenterTip1.setText("您的借款申请已受理，请稍后查看");
        lin1.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.main_color));
        lin2.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.main_color));
        lin3.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.main_color));
        // Hidden here because only the failed state shows a review time; the old text stays in the
        // view but is not visible.
        tvAuditFailTime.setVisibility(View.GONE);
        button.setBackgroundResource(R.drawable.bt_audit_wait_bg);
        button.setTextColor(APP.getInstance().getResources().getColor(R.color.color_bbb));
        button.setText("请您耐心等待");
        tvCommitInfo.setText("申请借款" + MoneyUtils.formatAmount(item.loan_amount) + "元，期限" + item.loan_period + "天，手续费" + MoneyUtils.formatAmount(item.fee) + "元");
        // Concatenating with an empty string turns create_time into its String.valueOf text,
        // whatever its type, before it reaches formatDateTime.
        tvCommitTime.setText(DateUtils.formatDateTime("" + item.create_time));
    }

    public void showFailed(HomeOrder item) {
        tvAuditTip.setText("很抱歉，您的借款申请审核失败。");
        ivPro1.setImageResource(R.drawable.progress_fail_done);
        ivPro2.setImageResource(R.drawable.progress_fail_unfinished);
        tvAuditStatus.setText("审核失败");
        // reject_reason is joined as it is, so a null reason shows as the text null after the
        // prefix.
        tvCenterTip1.setText("原因：" + item.reject_reason);
        lin1.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.color_666));
        lin2.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.color_666));
        lin3.setBackgroundColor(APP.getInstance().getResources().getColor(R.color.color_666));
        // Made visible again here because showPending hides it.
        tvAuditFailTime.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.button_square_selector);
        button.setTextColor(APP.getInstance().getResources().getColor(R.color.white_color));
        button.setText("重新申请");
        tvCommitInfo.setText("申请借款" + MoneyUtils.formatAmount(item.loan_amount) + "元，期限" + item.loan_period + "天，手续费" + MoneyUtils.formatAmount(item.fee) + "元");
        tvCommitTime.setText(DateUtils.formatDateTime("" + item.create_time));
        tvAuditFailTime.setText(DateUtils.formatDateTime(item.review_time));
    }
}
