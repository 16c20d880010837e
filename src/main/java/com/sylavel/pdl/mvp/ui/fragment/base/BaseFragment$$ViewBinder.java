/*
 * Binds BaseFragment's status view for ButterKnife; subclass binders call this bind first and then
 * bind their own fields.
 */
package com.sylavel.pdl.mvp.ui.fragment.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.widget.multiplestatus.MultipleStatusView;

/**
 * 自动生成的ViewBinder类
 * 注入指定变量MultipleStatusView(多状态视图)，子类先调用super.bind
 */
public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first and returned unchanged, so a subclass can return a richer holder by
        // overriding createHolder.
        BindingHolder<T> holder = createHolder(target);
        View view;
        // Optional lookup: layouts without this id leave the field null.
        view = finder.findOptionalView(source, R.id.main_multiplestatusview, null);
        // A null view casts to null here, so layouts without the status view leave the field null.
        target.mMultipleStatusView = finder.castView(view, R.id.main_multiplestatusview, "field 'mMultipleStatusView'");
        return holder;
    }

    protected BindingHolder<T> createHolder(T target) {
        return new BindingHolder<>(target);
    }

    /**
     * Keeps only the target and releases nothing.
     */
    public static class BindingHolder<T extends BaseFragment> implements Unbinder {
        private T target;

        protected BindingHolder(T target) {
            this.target = target;
        }

        /**
         * Nothing is released, so mMultipleStatusView still refers to its view after unbinding.
         */
        @Override
        public void unbind() {
        }
    }
}
