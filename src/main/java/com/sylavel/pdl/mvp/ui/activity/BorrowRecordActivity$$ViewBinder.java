/*
 * Binds the borrow-record screen's list and title bar on top of what the base activity binder
 * already binds. super.bind runs first, so the base class's views are bound and the holder is
 * obtained before the two required views are looked up by ID. Each view is then cast into the
 * matching field of the activity.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.pullrefresh.PullToRefreshListView;

public class BorrowRecordActivity$$ViewBinder<T extends BorrowRecordActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BorrowRecordActivity$$ViewBinder.BorrowRecordViewHolder unbinder = (BorrowRecordActivity$$ViewBinder.BorrowRecordViewHolder) super.bind(finder, target, source);
        // findRequiredView fails with the quoted field name if the layout has no view with this
        // ID, and castView reports the same name if the view has a different type.
        target.mPullRefreshListView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'mPullRefreshListView'"), R.id.content_view, "field 'mPullRefreshListView'");
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return unbinder;
    }

    @Override
    protected BorrowRecordActivity$$ViewBinder.BorrowRecordViewHolder<T> createUnbinder(T target) {
        return new BorrowRecordActivity$$ViewBinder.BorrowRecordViewHolder<>(target);
    }

    /**
     * Adds no views of its own; it only narrows the holder type to BorrowRecordActivity.
     */
    protected static class BorrowRecordViewHolder<T extends BorrowRecordActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
        protected BorrowRecordViewHolder(T target) {
            super(target);
        }
    }
}
