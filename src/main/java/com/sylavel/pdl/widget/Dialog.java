/*
 * Each show call builds a new ListView, fills the shared adapter with the items and makes the list
 * the dialog content. A tap closes the dialog and passes the position and that row's adapter item
 * to the listener. DialogFactory replaces the adapter when it injects, and that has to happen
 * before show.
 */
package com.sylavel.pdl.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sylavel.pdl.mvp.ui.adapter.ListDialogAdapter;

import java.util.List;

/**
 * List picker: shows items (regions, industries, jobs or strings) through a ListDialogAdapter and
 * hands the tapped one to the listener, then closes.
 */
public class Dialog extends android.app.Dialog {
    /** Set by DialogFactory; a plain adapter until then. */
    ListDialogAdapter adapter = new ListDialogAdapter();

    public interface OnItemSelectedListener {
        void onItemSelected(int position, Object item);
    }

    public Dialog(Context context) {
        super(context);
    }

    /**
     * listener must not be null; the click handler calls it without a check.
     */
    public void show(List items, final OnItemSelectedListener listener) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        adapter.setItems(items);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // Position and item both come from the same adapter, so they always match.
                listener.onItemSelected(position, adapter.getItem(position));
            }
        });
        setContentView(listView);
        show();
    }
}
