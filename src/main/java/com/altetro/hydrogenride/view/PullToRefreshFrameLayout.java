package com.altetro.hydrogenride.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.altetro.hydrogenride.databinding.PullToRefreshLayoutBinding;

/**
 * 下拉刷新列表外壳：装入 pull_to_refresh_layout，按状态显示列表、加载中、空或出错的部分。
 */
public class PullToRefreshFrameLayout extends FrameLayout {

    public static final int STATE_LIST = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private final PullToRefreshLayoutBinding binding;

    public PullToRefreshFrameLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PullToRefreshLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public PullRefreshListView getPullToRefreshListView() {
        return binding.timelineList;
    }

    /**
     * Shows the part for state (one of the STATE_ constants) and hides the others.
     */
    public void showState(int state) {
        binding.timelineList.setVisibility(state == STATE_LIST ? VISIBLE : GONE);
        binding.loadingLayout.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        binding.emptyLayout.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        binding.errorLayout.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }
}
