/*
 * List adapter that shows String options as radio buttons, with one chosen and at most one greyed
 * out. setSelectedPosition and setDisabledPosition each store an index and call
 * notifyDataSetChanged. getView then checks the row whose index matches the selection and disables
 * the row matching the disabled index.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.kuaikuaijie.R;

public class RadioGrideAdapter extends ItemListAdapter<String> {
    /**
     * Starts at 0, so the first row is checked until another selection is set.
     */
    private int selectedPosition;
    /**
     * -1 leaves every row enabled. If the two indices are equal, one row is both checked and
     * disabled.
     */
    private int disabledPosition = -1;
    public void setSelectedPosition(int selection) {
        this.selectedPosition = selection;
        notifyDataSetChanged();
    }

    public void setDisabledPosition(int position) {
        this.disabledPosition = position;
        notifyDataSetChanged();
    }

    public int getDisabledPosition() {
        return this.disabledPosition;
    }

    public String getSelectedItem() {
        String item = null;
        // Null when no list is set or the selection is past the end, for example selection 3 with
        // three items.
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

        // Shows the string as is, without a suffix.
        holder.radioButton.setText(items.get(position));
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
