/*
 * Shows repayment history entries, one card per OrderDealRecordResult.RepaymentsBean. getView
 * reuses or inflates a row, then fills it from the bean. The amount goes into a localized title
 * string, and dates and money go through DateUtils and MoneyUtils. The status string picks a
 * success or fail icon, and the spacer below the card is hidden on the last row only.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.OrderDealRecordResult;

public class RepayRecordAdapter extends ItemListAdapter<OrderDealRecordResult.RepaymentsBean> {
    /**
     * Captured from the first parent passed to getView and reused afterwards for resources and
     * strings.
     */
    private Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.repay_record_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (null == context) {
            context = parent.getContext();
        }
        OrderDealRecordResult.RepaymentsBean bean = items.get(position);
        // The output of formatAmount fills the placeholder of the repay_amount_yuan string
        // resource.
        String repayFullTitle = context.getResources()
                .getString(R.string.repay_amount_yuan, MoneyUtils.formatAmount(bean.repayment_amount));
        holder.tvBorrowTitle.setText(repayFullTitle);
        holder.tvRepayMethod.setText(bean.repayment_method);
        holder.tvLoanTime.setText(DateUtils.formatDate(bean.repayment_date));
        holder.tvRemainPrincipal.setText(MoneyUtils.formatAmount(bean.remaining_principal));
        holder.tvRemainDueAmount.setText(MoneyUtils.formatAmount(bean.remaining_due_penalty_fee));
        holder.tvRemainTotalAmount.setText(MoneyUtils.formatAmount(bean.remaining_total));
        // Compares against a string resource, so only an exact match gets the success icon. Any
        // other status, including null, shows the fail icon.
        if (context.getString(R.string.success_chinese).equals(bean.repayment_status)) {
            holder.ivStatus.setImageResource(R.drawable.state_success);
        } else {
            holder.ivStatus.setImageResource(R.drawable.state_fail);
        }
        // With three records, positions 0 and 1 keep their spacer visible and position 2 hides it.
        // Both branches are set because recycled rows keep their old visibility.
        if (position == (items.size() - 1)) {
            holder.spaceView.setVisibility(View.GONE);
        } else {
            holder.spaceView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_borrow_title)
        TextView tvBorrowTitle;
        @BindView(R.id.tv_repay_method)
        TextView tvRepayMethod;
        @BindView(R.id.tv_loan_time)
        TextView tvLoanTime;
        @BindView(R.id.tv_remain_principal)
        TextView tvRemainPrincipal;
        @BindView(R.id.tv_remain_due_amount)
        TextView tvRemainDueAmount;
        @BindView(R.id.tv_remain_total_amount)
        TextView tvRemainTotalAmount;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.space_view)
        View spaceView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
