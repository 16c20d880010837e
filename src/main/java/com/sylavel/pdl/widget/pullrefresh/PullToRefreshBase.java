/*
 * Wraps one scrolling child, made by the subclass, in a vertical LinearLayout beneath a text
 * header. A gesture passes through onInterceptTouchEvent, which claims it once the finger moves
 * down past the touch slop while isReadyForPull holds, and then onTouchEvent, which sizes the
 * header to half the pull and on release calls setRefreshing or onRefreshComplete. In DISABLED
 * mode or while refreshing, both handlers return false, so touches reach the child. The refreshing
 * and dragging flags are the shared state that onRefreshComplete clears together.
 */
package com.sylavel.pdl.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

/**
 * Pull to refresh around a scrolling view (getRefreshableView). Pulling down while that view is
 * at its top shows a header; letting go past the threshold starts refreshing and calls the
 * OnRefreshListener, and onRefreshComplete hides the header again. Children declared inside it in
 * a layout go into the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        /** No pulling. */
        DISABLED,
        /** Pull down from the top to refresh. */
        PULL_FROM_START
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * Built in the constructor through the abstract factory, so a subclass's createRefreshableView
     * runs before that subclass's own constructor body and field initialisers.
     */
    private final T refreshableView;
    private final TextView headerText;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, compared with half the finger travel: on a density 2 screen it is 120
        // px, so the finger must move 240 px.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setTextColor(getResources().getColor(R.color.color_666));
        headerText.setVisibility(GONE);
        // Must come before addHeader, because the ListView subclass's addHeader puts the header
        // inside this view.
        refreshableView = createRefreshableView(context, attrs);
        addHeader(headerText);
        // super.addView bypasses this class's override, which would forward into the wrapped view;
        // height 0 with weight 1 gives the wrapped view all space left under the header.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The scrolling view that is wrapped. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the wrapped view shows its very top, so a pull down is a refresh. */
    protected abstract boolean isReadyForPull();

    /** Puts the refresh header above the wrapped view. */
    protected void addHeader(View header) {
        // super again, so the header belongs to this layout rather than being forwarded into the
        // wrapped view.
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other addView overloads of the platform end up here, so children declared in a
        // layout go into the wrapped view.
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("The refreshable view takes no children");
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows the refreshing header and calls the OnRefreshListener, as a pull does.
     */
    public void setRefreshing() {
        refreshing = true;
        // The threshold as height makes a refresh started in code look like a full pull.
        showHeader(R.string.widget_refreshing, threshold);
        if (onRefreshListener != null) {
            // Called synchronously; until onRefreshComplete is called, both touch handlers ignore
            // every touch because refreshing stays true.
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * Ends a refresh (or a pull) and hides the header.
     */
    public void onRefreshComplete() {
        refreshing = false;
        dragging = false;
        headerText.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop counts, and only while the child is at its
                // top; other drags stay with the child.
                if (event.getY() - downY > touchSlop && isReadyForPull()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the child and into onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // The gesture is accepted only when the child is at its top.
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE: {
                // The header follows the finger at half its speed.
                int pulled = (int) ((event.getY() - downY) / 2);
                // Moving back above the starting point leaves the header at its last height.
                if (pulled > 0) {
                    dragging = true;
                    // The text switches once the half distance reaches the threshold, for example
                    // at 120 px pulled (240 px of finger travel) on a density 2 screen.
                    showHeader(pulled >= threshold ? R.string.widget_release_to_refresh : R.string.widget_pull_to_refresh, pulled);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The distance is measured again at release, so pulling past the threshold and
                // back below it cancels; ACTION_CANCEL never starts a refresh.
                if (dragging && (event.getY() - downY) / 2 >= threshold
                        && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing();
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return false;
        }
    }

    private void showHeader(int text, int height) {
        headerText.setText(text);
        // Never below 1 px.
        headerText.setHeight(Math.max(height, 1));
        headerText.setVisibility(VISIBLE);
    }
}
