/*
 * Binds the radio button of a RadioGrideAdapter row holder. After creating the unbinder, it finds
 * the required radio_button view in the source, casts it and stores it in the holder's radioButton
 * field.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class RadioGrideAdapter$ViewHolder$$ViewBinder<T extends RadioGrideAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        RadioGrideViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and appears in the error raised when the layout
        // lacks this id.
        view = finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'");
        target.radioButton = finder.castView(view, R.id.radio_button, "field 'radioButton'");
         return unbinder;
     }

    /**
     * Overridable hook that lets a subclass return its own unbinder.
     */
    protected RadioGrideViewUnbinder<T> createUnbinder(T target) {
        return new RadioGrideViewUnbinder<T>(target);
    }

    protected static class RadioGrideViewUnbinder<T extends RadioGrideAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected RadioGrideViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
