/*
 * List adapter for a single-choice set of amount options backed by BorrowKindInfo.DataBean items.
 * Each row is a radio button showing the item's amount followed by "元". It is checked when its
 * position equals the stored selection and disabled when it equals the disabled position.
 * getSelectedItem maps the stored index back to its bean.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.BorrowKindInfo;

public class HomePageAmountAdapter extends ItemListAdapter<BorrowKindInfo.DataBean> {
    /**
     * Defaults to 0, so the first row shows as checked until another selection is set.
     */
    private int selectedPosition;
    /**
     * -1 matches no row, so every row is enabled.
     */
    private int disabledPosition = -1;

    /**
     * Reports the raise flag of the last item. Returns false when no list, or an empty one, has
     * been set.
     */
    public boolean isLastItemRaised() {
        if (items != null && !items.isEmpty()) {
            int itemsCount = getCount();
            // getCount equals items.size() here because items is non-null, so this reads the last
            // element.
            return items.get(itemsCount - 1).raise;
        }

        return false;
    }

    public void setSelectedPosition(int selection) {
        this.selectedPosition = selection;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public BorrowKindInfo.DataBean getSelectedItem() {
        BorrowKindInfo.DataBean bean = null;
        // Returns null when no list is set or the selection lies past its end. The selection must
        // not be negative.
        if (items != null && items.size() > selectedPosition) {
            bean = items.get(selectedPosition);
        }

        return bean;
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

        holder.radioButton.setText(items.get(position).amount + "元");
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
