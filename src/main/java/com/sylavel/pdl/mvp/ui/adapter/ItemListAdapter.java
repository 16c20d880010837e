/*
 * Base for the list adapters in this package. It holds one shared items list and reports its size
 * as the row count. It calls notifyDataSetChanged whenever the list is replaced or extended, and
 * leaves getView to subclasses.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {
    protected List<T> items;

    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list object itself rather than a copy.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Lazily creates the list so adding works before any setItems call.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (items != null) {
            count = items.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Requires items to have been set, unlike getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id changes when rows shift.
        return position;
    }
}
