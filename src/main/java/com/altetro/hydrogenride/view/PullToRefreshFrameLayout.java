/*
 * Inflates pull_to_refresh_layout into itself and keeps the list and the three status views found
 * there. showState switches which one is visible, and getPullToRefreshListView lets callers attach
 * an adapter and the refresh listener.
 */
package com.altetro.hydrogenride.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.altetro.hydrogenride.R;

/**
 * 下拉刷新列表外壳：装入 pull_to_refresh_layout，按状态显示列表、加载中、空或出错的部分。
 */
public class PullToRefreshFrameLayout extends FrameLayout {

    /**
     * Compared only in showState; any other int hides all four parts.
     */
    public static final int STATE_LIST = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private final PullRefreshListView listView;
    private final View loadingLayout, emptyLayout, errorLayout;

    public PullToRefreshFrameLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this frame and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_layout, this, true);
        listView = findViewById(R.id.timeline_list);
        loadingLayout = findViewById(R.id.loading_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        errorLayout = findViewById(R.id.error_layout);
    }

    public PullRefreshListView getPullToRefreshListView() {
        return listView;
    }

    /**
     * Shows the part for state (one of the STATE_ constants) and hides the others.
     */
    public void showState(int state) {
        // GONE rather than INVISIBLE, so hidden parts take no space in the frame and get no
        // touches.
        listView.setVisibility(state == STATE_LIST ? VISIBLE : GONE);
        loadingLayout.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        emptyLayout.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        errorLayout.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }
}
