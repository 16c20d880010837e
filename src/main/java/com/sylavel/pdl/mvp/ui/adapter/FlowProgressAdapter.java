/*
 * Draws a vertical timeline. Each row shows an entry's paramater1 as the state text and paramater2
 * as the time, with connector lines above and below that are hidden at the ends of the list.
 * getView reuses the ViewHolder stored in the row's tag.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.ParamaterEntrey;

/**
 * 流程适配器,显示借款流程信息
 */
public class FlowProgressAdapter extends ItemListAdapter<ParamaterEntrey> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //首项隐藏上方连线，末项隐藏下方连线
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(items.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        ParamaterEntrey entrey = items.get(position);
        // A value that StringUtils.isEmpty reports as empty is shown as an empty string, so the
        // recycled row's old text is replaced.
        holder.tvStateMessage.setText(StringUtils.isEmpty(entrey.paramater1) ? "" : entrey.paramater1);
        holder.tvTime.setText(StringUtils.isEmpty(entrey.paramater2) ? "" : entrey.paramater2);

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.top_line)
        View topLine;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.tv_state_message)
        TextView tvStateMessage;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
