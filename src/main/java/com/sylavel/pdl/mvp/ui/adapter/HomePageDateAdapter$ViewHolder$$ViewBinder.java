/*
 * Binds the radio button of a HomePageDateAdapter row holder. The unbinder is created first, then
 * the required view is found by id in the source, cast, and stored in the holder's radioButton
 * field.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomePageDateAdapter$ViewHolder$$ViewBinder<T extends HomePageDateAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DateViewUnbinder<T> unbinder = createUnbinder(target);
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
    protected DateViewUnbinder<T> createUnbinder(T target) {
        return new DateViewUnbinder<T>(target);
    }

    protected static class DateViewUnbinder<T extends HomePageDateAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected DateViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
