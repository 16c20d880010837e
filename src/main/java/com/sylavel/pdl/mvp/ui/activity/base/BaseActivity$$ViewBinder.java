/*
 * Binds the activity's optional multi-status view. bind looks up main_multiplestatusview in the
 * source, casts it into the target's mMultipleStatusView and returns the unbinder from
 * createUnbinder, which a subclass can override to supply its own Unbinder.
 */
package com.sylavel.pdl.mvp.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.widget.multiplestatus.MultipleStatusView;

/**
 * 自动生成的ViewBinder类
 * 注入指定变量MultipleStatusView(多状态视图)
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BaseActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findOptionalView does not fail when the layout lacks this id, so the field can stay
        // null; BaseActivity null-checks it before each use.
        view = finder.findOptionalView(source, R.id.main_multiplestatusview, null);
        target.mMultipleStatusView = finder.castView(view, R.id.main_multiplestatusview, "field 'mMultipleStatusView'");
        return unbinder;
    }

    protected BaseActivityUnbinder<T> createUnbinder(T target) {
        return new BaseActivityUnbinder<>(target);
    }

    public static class BaseActivityUnbinder<T extends BaseActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        private T target;

        protected BaseActivityUnbinder(T target) {
            this.target = target;
        }

    }
}
