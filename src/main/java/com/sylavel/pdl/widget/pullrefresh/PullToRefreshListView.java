/*
 * Specialises the pull-to-refresh wrapper for a ListView and adds end-of-list paging. The base
 * constructor calls createRefreshableView and then the overridden addHeader, so the header becomes
 * the list's first header row; this constructor then adds a framed footer text and installs its
 * own scroll listener. That listener records whether the end is visible, calls the
 * OnLastItemVisibleListener when scrolling stops there, and forwards both callbacks to any
 * listener given through setOnScrollListener.
 */
package com.sylavel.pdl.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * Pull to refresh around a ListView, with paging: the refresh header is the list's first header
 * row (so adapter rows start at position 1), OnLastItemVisibleListener hears when the list has
 * been scrolled to its end, and a footer row says whether more is loading
 * (resetLoadMore) or all has been loaded (setLoadMoreFinished).
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private TextView footerText;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    /**
     * The list's own scroll listener slot holds the internal one, so a caller's listener is kept
     * here and forwarded to.
     */
    private AbsListView.OnScrollListener onScrollListener;
    /**
     * Updated on every onScroll and read when scrolling goes idle.
     */
    private boolean lastItemVisible;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        // When super returns, the list already holds the header row.
        super(context, attrs);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(0, 24, 0, 24);
        footerText.setTextColor(getResources().getColor(R.color.color_666));
        footerText.setVisibility(GONE);
        // The footer row is not selectable and carries no data object.
        getRefreshableView().addFooterView(wrap(footerText), null, false);
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling settles, so each stop at the end triggers it once, and
                // a later stop there triggers it again.
                if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
                    onLastItemVisibleListener.onLastItemVisible();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer row counts too, so the last data row being visible is enough.
                lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected void addHeader(View header) {
        // getRefreshableView is already set when the base constructor calls this; the header row
        // is not selectable.
        getRefreshableView().addHeaderView(wrap(header), null, false);
    }

    @Override
    protected boolean isReadyForPull() {
        ListView listView = getRefreshableView();
        // At the top when position 0, the header row, is visible and its top has not moved above
        // the top padding; a list with no children counts as at the top.
        return listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    /**
     * All pages are loaded: the footer says so when the list is scrolled (longer than the
     * screen), and is hidden otherwise.
     */
    public void setLoadMoreFinished(boolean scrolled) {
        footerText.setText(R.string.widget_no_more);
        footerText.setVisibility(scrolled ? VISIBLE : GONE);
    }

    /**
     * More pages follow: the footer shows that the next one loads when the end is reached.
     */
    public void resetLoadMore() {
        footerText.setText(R.string.widget_loading_more);
        footerText.setVisibility(VISIBLE);
    }

    /**
     * Header and footer rows of a ListView keep their space when hidden, so each sits in a frame
     * that shrinks to nothing when its view is gone.
     */
    private static View wrap(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.addView(view);
        return frame;
    }
}
