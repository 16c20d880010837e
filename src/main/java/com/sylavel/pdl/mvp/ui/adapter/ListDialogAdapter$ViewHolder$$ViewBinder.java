/*
 * Binds the single text view of a ListDialogAdapter row holder. The unbinder is created, then
 * tv_left is found as a required view in the source, cast, and assigned to the holder's tvLeft
 * field.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class ListDialogAdapter$ViewHolder$$ViewBinder<T extends ListDialogAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ListDialogViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and appears in the error raised when the layout
        // lacks this id.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
         return unbinder;
     }

    /**
     * Overridable hook that lets a subclass return its own unbinder.
     */
    protected ListDialogViewUnbinder<T> createUnbinder(T target) {
        return new ListDialogViewUnbinder<T>(target);
    }

    protected static class ListDialogViewUnbinder<T extends ListDialogAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected ListDialogViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
