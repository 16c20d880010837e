/*
 * Renders each row of the loan history. getView reuses the ViewHolder stored in the row's tag,
 * maps the item's status to a display state, and fills the amount, request date and loan period.
 * Each display state then picks the status icon, the arrow, the bottom section layout, and whether
 * overdue days and the reduction amount show.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.OrderListResult;

/**
 * 借贷历史
 */
public class BorrowAdapter
        extends ItemListAdapter<OrderListResult.ListBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.borrow_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The status is remapped to a display state: 1 becomes 0 (pending), 2 becomes 1 (not
        // passed), 4 becomes 2 (success), 3 or 5 become 3 (repayment due), and 6 becomes 4
        // (ended). Any other status keeps 5, which matches no case below, so no state-specific
        // view is set for it.
        int order_status = 5;
        OrderListResult.ListBean data = items.get(position);
        if (data.status == 1) {
            order_status = 0;
        } else if (data.status == 3 || data.status == 5) {
            order_status = 3;
        } else if (data.status == 2) {
            order_status = 1;
        } else if (data.status == 6) {
            order_status = 4;
        } else if (data.status == 4) {
            order_status = 2;
        }
        holder.tvBorrowTitle.setText(APP.getContext().getString(R.string.borrow_amount_yuan, MoneyUtils.formatAmount(data.loan_amount)));
        holder.tvCreatDate.setText(DateUtils.formatDate(data.create_time));
        // Appending "" turns the numeric loan_period into the text that the end_day_s format
        // expects.
        setDayText(holder.tvBorrowDate, data.loan_period + "");

        // Each handled state sets the icon, ivNext, the bottom visibility and the overdue views,
        // because a recycled row still shows whatever the previous item set.
        switch (order_status) {
            case 0:
                //待审核
                setBottomVisibility(holder, 2);
                holder.ivStatus.setImageResource(R.drawable.state_pending);
                holder.ivNext.setVisibility(View.GONE);
                bindDueInfo(false, holder, data, parent);
                break;
            case 2:
                //借款成功
                setBottomVisibility(holder, 2);
                holder.ivStatus.setImageResource(R.drawable.state_success);
                holder.ivNext.setVisibility(View.GONE);
                bindDueInfo(false, holder, data, parent);
                break;
            case 1:
                //未通过
                setBottomVisibility(holder, 2);
                holder.ivStatus.setImageResource(R.drawable.state_not_passed);
                holder.ivNext.setVisibility(View.GONE);
                bindDueInfo(false, holder, data, parent);
                break;
            case 3:
                //待还款
                setBottomVisibility(holder, 3);
                holder.ivStatus.setImageResource(R.drawable.state_repayment);
                holder.ivNext.setVisibility(View.VISIBLE);
                holder.tvRepayDateNor.setText(APP.getContext().getString(R.string.repayment_date, DateUtils.formatDate(data.repayment_date)));
                bindDueInfo(true, holder, data, parent);
                break;
            case 4:
                //已结束
                holder.ivStatus.setImageResource(R.drawable.state_end);
                holder.ivNext.setVisibility(View.VISIBLE);
                holder.ivNext.setVisibility(View.VISIBLE);
                // Flag 1 shows the whole bottom section, and both the planned and the actual
                // repayment dates are filled.
                setBottomVisibility(holder, 1);
                bindDueInfo(true, holder, data, parent);
                //应还款日期和实际还款日期
                holder.tvRepayDateNor.setText(APP.getContext().getString(R.string.repayment_date, DateUtils.formatDate(data.repayment_date)));
                holder.tvRepayDateReal.setText(APP.getContext().getString(R.string.real_repayment_date, DateUtils.formatDate(data.actual_repayment_date)));
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 绑定逾期信息
     *
     * @param show        是否展示
     */
    private void bindDueInfo(boolean show, ViewHolder holder, OrderListResult.ListBean data, ViewGroup parent) {
        // tvDueDays shows only when due is true and overdue_days is above 0, and llDedit shows
        // only when due is true and total_penalty_fee is non-empty. Example: due=true,
        // overdue_days=0 and total_penalty_fee="12" hide the days text but show the reduction row
        // with the formatted 12 in end_yuan.
        if (!show) {
            //不展示
            holder.tvDueDays.setVisibility(View.GONE);
            holder.llDedit.setVisibility(View.GONE);
        } else {
            if (data.due) {
                if (data.overdue_days > 0) {
                    holder.tvDueDays.setVisibility(View.VISIBLE);
                    holder.tvDueDays.setText(parent.getContext().getString(R.string.overdue_days, data.overdue_days));
                } else {
                    holder.tvDueDays.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(data.total_penalty_fee)) {
                    //减免金额展示
                    holder.llDedit.setVisibility(View.VISIBLE);
                    setYuanText(holder.tvDeditAmount, MoneyUtils.formatAmount(data.total_penalty_fee));
                } else {
                    holder.llDedit.setVisibility(View.GONE);
                }
            } else {
                holder.tvDueDays.setVisibility(View.GONE);
                holder.llDedit.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Bound once per inflated row and kept as that row's tag, so it is reused each time the row is
     * recycled.
     */
    static class ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_borrow_title)
        TextView tvBorrowTitle;
        @BindView(R.id.tv_request_date)
        TextView tvCreatDate;
        @BindView(R.id.tv_borrow_date)
        TextView tvBorrowDate;
        @BindView(R.id.ll_dedit)
        LinearLayout llDedit;
        @BindView(R.id.tv_dedit_amount)
        TextView tvDeditAmount;
        @BindView(R.id.space_line)
        View spaceLine;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_repay_date_normal)
        TextView tvRepayDateNor;
        @BindView(R.id.tv_repay_date_real)
        TextView tvRepayDateReal;
        @BindView(R.id.tv_due_days)
        TextView tvDueDays;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        @BindView(R.id.bottom_line)
        View bottomLine;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * 设置底部是否显示
     *
     * @param flag   1全部显示,2底部布局和spaceLine隐藏,3实际还款日期和bottomLine不可见
     */
    public void setBottomVisibility(ViewHolder holder, int flag) {
        // Flag 2 changes only llBottom and spaceLine, leaving tvRepayDateReal and bottomLine as
        // they were last set. Any flag other than 1, 2 or 3 changes nothing.
        switch (flag) {
            case 1:
                //都显示
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.spaceLine.setVisibility(View.VISIBLE);
                holder.tvRepayDateReal.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                //都不显示
                holder.llBottom.setVisibility(View.GONE);
                holder.spaceLine.setVisibility(View.GONE);
                break;
            case 3:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.spaceLine.setVisibility(View.VISIBLE);
                holder.tvRepayDateReal.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * 设置减免金额
     */
    public void setYuanText(TextView textView, String text) {
        // Formats the text with the end_yuan string using the application context rather than the
        // row's context.
        textView.setText(APP.getContext().getString(R.string.end_yuan, text));
    }

    /**
     * 设置借款期限
     */
    public void setDayText(TextView textView, String text) {
        textView.setText(APP.getContext().getString(R.string.end_day_s, text));
    }


}
