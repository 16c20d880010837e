package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.Industry;
import com.sylavel.pdl.mvp.entry.Job;
import com.sylavel.pdl.mvp.entry.Region;

/**
 * Untyped list whose items may be Regions at three depths, Industries, Jobs or Strings. The label
 * is chosen by each item's runtime type.
 */
public class ListDialogAdapter extends ItemListAdapter {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled. The holder rides in the view tag so later
        // calls skip the lookup.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.adapter_list_dialog, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object items2 = items.get(position);
        if (items2 instanceof String) {
            holder.tvLeft.setText((String) items2);
        } else if (items2 instanceof Region) {
            // Region, its SubBeanX and SubBeanX.SubBean are all labelled by name.
            Region items1 = (Region) items2;
            holder.tvLeft.setText(items1.getName());
        } else if (items2 instanceof Region.SubBeanX) {
            Region.SubBeanX items1 = (Region.SubBeanX) items2;
            holder.tvLeft.setText(items1.getName());
        } else if (items2 instanceof Region.SubBeanX.SubBean) {
            Region.SubBeanX.SubBean items1 = (Region.SubBeanX.SubBean) items2;
            holder.tvLeft.setText(items1.getName());
        } else if (items2 instanceof Industry) {
            // Industry and Job are labelled by value rather than name.
            Industry items1 = (Industry) items2;
            holder.tvLeft.setText(items1.getValue());
        } else if (items2 instanceof Job) {
            Job items1 = (Job) items2;
            holder.tvLeft.setText(items1.getValue());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
