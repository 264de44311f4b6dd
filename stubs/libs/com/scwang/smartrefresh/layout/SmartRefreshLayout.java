// Stand-in for SmartRefreshLayout v1 (not served): a vertical layout (header, content, footer) that starts refresh/load-more on a pull or on autoRefresh()/autoLoadmore() and calls the listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endRefresh = () -> setRefreshing(false);
    private final Runnable endLoadmore = () -> setLoading(false);
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private View header;
    private ClassicsFooter footer;
    private View content;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = child;
                child.setVisibility(GONE);
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
                child.setVisibility(GONE);
            } else if (content == null) {
                content = child;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.height = 0;
                lp.weight = 1;
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as a pull down would; the listener is called from the main looper. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        handler.removeCallbacks(endRefresh);
        setRefreshing(true);
        handler.post(() -> {
            if (refreshing && refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    /** Starts a load-more as a pull up would; the listener is called from the main looper. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || noMoreData || refreshing || loading) return false;
        handler.removeCallbacks(endLoadmore);
        setLoading(true);
        handler.post(() -> {
            if (loading && loadmoreListener != null) loadmoreListener.onLoadmore(this);
        });
        return true;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefresh(int delayed) {
        handler.postDelayed(endRefresh, delayed);
    }

    public void finishLoadmore() {
        setLoading(false);
    }

    public void finishLoadmore(int delayed) {
        handler.postDelayed(endLoadmore, delayed);
    }

    public void finishLoadmoreWithNoMoreData() {
        setLoading(false);
        setNoMoreData(true);
    }

    public void resetNoMoreData() {
        setNoMoreData(false);
    }

    private void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // The header is only shown or hidden here, with no motion; the real SmartRefreshLayout
        // moves the header and content with the drag distance and animates them back when the
        // refresh ends.
        if (header != null) header.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        if (footer != null) {
            footer.onLoading(loading);
            footer.setVisibility(loading || noMoreData ? VISIBLE : GONE);
        }
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setLoadmoreFinished(noMoreData);
            footer.setVisibility(loading || noMoreData ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull > 0) autoRefresh();
            else if (pull < 0) autoLoadmore();
        }
        return true;
    }

    /** 1 for a pull down at the top of the content, -1 for a pull up at its end, else 0. */
    private int pull(float dy) {
        // Any pull past the touch slop at the top of the content starts a refresh on release, and
        // any pull past it at the end starts a load-more. The real layout starts one only when the
        // drag passes the header's or footer's trigger height.
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }
}
