/*
 * Binds the radio button of a HomePageAmountAdapter row holder. bind first creates the unbinder,
 * then looks up the required view by id in the source, casts it and stores it in the holder's
 * radioButton field.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class HomePageAmountAdapter$ViewHolder$$ViewBinder<T extends HomePageAmountAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        AmountViewUnbinder<T> unbinder = createUnbinder(target);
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
    protected AmountViewUnbinder<T> createUnbinder(T target) {
        return new AmountViewUnbinder<T>(target);
    }

    protected static class AmountViewUnbinder<T extends HomePageAmountAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected AmountViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
        }
    }
}
