/*
 * Watches the touch stream for a downward drag that begins while the list is at its top, and fires
 * the refresh listener on release if the drag was long enough. mRefreshing blocks further
 * refreshes until onRefreshComplete. Every event is still passed to ListView, so normal scrolling
 * is unchanged.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 下拉刷新列表：列表在顶部时下拉超过 60dp 松手，回调 onRefresh 一次；
 * 在 onRefreshComplete 之前不会再次回调。
 */
public class PullRefreshListView extends ListView {

    private OnRefreshListener mOnRefreshListener;
    /**
     * Set only in onTouchEvent and cleared only by onRefreshComplete.
     */
    private boolean mRefreshing;
    /** Where the pull started, or -1 while the list is not at its top. */
    private float mStartY = -1;
    private final float mPullDistance;

    public PullRefreshListView(Context context) {
        this(context, null);
    }

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp in pixels; for example, density 3 gives a 180px pull.
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Ends the refresh so that the next pull refreshes again. success is not shown anywhere.
     */
    public void onRefreshComplete(boolean success) {
        mRefreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Checked on MOVE as well, so a drag that scrolls the list back up to its top
                // starts the pull from where the top was reached.
                if (mStartY < 0 && isAtTop()) {
                    mStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example on a density 3 screen: start at 100px, release at 300px, 200 > 180, so
                // the refresh fires. With no listener set nothing fires and mRefreshing stays
                // false.
                if (mStartY >= 0 && ev.getY() - mStartY > mPullDistance && !mRefreshing && mOnRefreshListener != null) {
                    mRefreshing = true;
                    mOnRefreshListener.onRefresh();
                }
                // Reset on every release, refreshed or not, so the next pull must start again at
                // the top.
                mStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mStartY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // An empty list counts as at the top; otherwise the first row must be item 0 and must not
        // have scrolled above the top padding.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
