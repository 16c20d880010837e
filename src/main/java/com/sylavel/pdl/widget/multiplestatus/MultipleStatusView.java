/*
 * Lays a lazily inflated status page over the children of this RelativeLayout. The first
 * showLoading, showError or showEmpty inflates widget_multiple_status, finds its progress, message
 * and retry views and adds it as a child; later calls reuse it, so those fields are non-null
 * exactly when statusView is. Each show brings the page to the front and toggles progress and
 * retry, while showContent only hides it.
 */
package com.sylavel.pdl.widget.multiplestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * Holds a page's content (its children in the layout) and lays a status page over it: loading,
 * error with a retry button, or empty. showContent removes the status page again. The content is
 * shown at first.
 */
public class MultipleStatusView extends RelativeLayout {
    private View statusView;
    private View progress;
    private TextView message;
    private View retry;
    /**
     * Read at click time, so it may be set before or after the status page exists; null makes
     * retry do nothing.
     */
    private View.OnClickListener retryListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        show(true, getContext().getString(R.string.data_loading), false);
    }

    public void showError(String msg) {
        show(false, msg, true);
    }

    public void showEmpty(String msg) {
        show(false, msg, false);
    }

    public void showContent() {
        if (statusView != null) {
            statusView.setVisibility(GONE);
        }
    }

    private void show(boolean loading, String msg, boolean canRetry) {
        if (statusView == null) {
            // attachToRoot is false: the parent supplies layout params, and addView below attaches
            // it.
            statusView = LayoutInflater.from(getContext()).inflate(R.layout.widget_multiple_status, this, false);
            progress = statusView.findViewById(R.id.status_progress);
            message = statusView.findViewById(R.id.status_message);
            retry = statusView.findViewById(R.id.status_retry);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onClick(v);
                    }
                }
            });
            addView(statusView);
        }
        // Needed every time, since children added after the status page would otherwise draw above
        // it.
        statusView.bringToFront();
        statusView.setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(msg);
        retry.setVisibility(canRetry ? VISIBLE : GONE);
    }
}
