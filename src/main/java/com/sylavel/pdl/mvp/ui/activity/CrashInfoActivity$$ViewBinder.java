/*
 * Binds CrashInfoActivity's single text box when ButterKnife.bind is called on it. Unlike the
 * other binders, it implements ViewBinder directly and has no base binder. The holder only keeps
 * the activity, and its unbind does nothing.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sylavel.pdl.kuaikuaijie.R;

public class CrashInfoActivity$$ViewBinder<T extends CrashInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CrashInfoActivity$$ViewBinder.CrashInfoViewHolder<T> unbinder = this.createViewHolder(target);
        // Fails with the field name if the layout has no contentTx view, or if that view is not an
        // EditText.
        target.mContentTx = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.contentTx, "field 'mContentTx'"), R.id.contentTx, "field 'mContentTx'");
        return unbinder;
    }

    protected CrashInfoActivity$$ViewBinder.CrashInfoViewHolder<T> createViewHolder(T target) {
        return new CrashInfoActivity$$ViewBinder.CrashInfoViewHolder<>(target);
    }

    protected static class CrashInfoViewHolder<T extends CrashInfoActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        private T activity;

        protected CrashInfoViewHolder(T target) {
            this.activity = target;
        }
    }
}
