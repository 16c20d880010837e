/*
 * Single-choice list adapter over String day options. Each row is a radio button showing the item
 * plus "天". It is checked when its index equals selectedPosition and enabled unless it equals
 * disabledPosition. Changing the selection calls notifyDataSetChanged so visible rows redraw.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomePageDateAdapter  extends ItemListAdapter<String> {
    /**
     * Starts at 0, which makes the first row checked by default.
     */
    private int selectedPosition;
    private int disabledPosition = -1;

    public void setSelectedPosition(int selection) {
        this.selectedPosition = selection;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public String getSelectedItem() {
        String item = null;
        // For items ["7", "14"] and selection 1 this returns "14". Selection 2 or an unset list
        // gives null.
        if (items != null && items.size() > selectedPosition) {
            item = items.get(selectedPosition);
        }

        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_stage_time, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads items directly, so the list must be set before rows are drawn.
        holder.radioButton.setText(items.get(position) + "天");
        holder.radioButton.setChecked(position == selectedPosition);
        holder.radioButton.setEnabled(position != disabledPosition);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.radio_button)
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
