/*
 * Raw-typed list adapter for picker dialogs whose items may be strings, Region entries at three
 * nesting levels, Industry or Job objects. getView reuses or inflates a row, then checks the
 * item's runtime type in order. It writes that type's label into the single text view: the name
 * for region levels, the value for industry and job, and the string itself otherwise.
 */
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
 * Extends the raw ItemListAdapter, so items holds plain Objects and one adapter serves every entry
 * type.
 */
public class ListDialogAdapter extends ItemListAdapter {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.adapter_list_dialog, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads items directly, so a list must be set before rows are drawn.
        Object item = items.get(position);
        if (item instanceof String) {
            holder.tvLeft.setText((String) item);
        } else if (item instanceof Region) {
            Region region = (Region) item;
            holder.tvLeft.setText(region.getName());
        } else if (item instanceof Region.SubBeanX) {
            Region.SubBeanX city = (Region.SubBeanX) item;
            holder.tvLeft.setText(city.getName());
        } else if (item instanceof Region.SubBeanX.SubBean) {
            Region.SubBeanX.SubBean district = (Region.SubBeanX.SubBean) item;
            holder.tvLeft.setText(district.getName());
        } else if (item instanceof Industry) {
            Industry industry = (Industry) item;
            holder.tvLeft.setText(industry.getValue());
        } else if (item instanceof Job) {
            Job job = (Job) item;
            holder.tvLeft.setText(job.getValue());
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
