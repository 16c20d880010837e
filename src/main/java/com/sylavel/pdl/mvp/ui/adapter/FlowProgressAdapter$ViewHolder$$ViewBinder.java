/*
 * Fills the four fields of FlowProgressAdapter.ViewHolder from one flow row. Each id goes through
 * findRequiredView, which fails with the quoted field name if it is missing. The two connector
 * lines are kept as plain Views, and the two text ids are cast to TextView. createUnbinder can be
 * overridden to supply another Unbinder.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class FlowProgressAdapter$ViewHolder$$ViewBinder<T extends FlowProgressAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FlowProgressViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.topLine =  view;
        // R.id.bottom_line is also used by the borrow row, but the lookup searches only this row's
        // source.
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine =  view;
        view = finder.findRequiredView(source, R.id.tv_state_message, "field 'tvStateMessage'");
        target.tvStateMessage = finder.castView(view, R.id.tv_state_message, "field 'tvStateMessage'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        return unbinder;
    }

    protected FlowProgressViewHolderUnbinder<T> createUnbinder(T target) {
        return new FlowProgressViewHolderUnbinder<>(target);
    }

    protected static class FlowProgressViewHolderUnbinder<T extends FlowProgressAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        private T target;

        protected FlowProgressViewHolderUnbinder(T target) {
            this.target = target;
        }

    }
}
