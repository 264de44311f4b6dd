/*
 * A horizontally scrolling menu that snaps to one item per page and reports the selected position.
 * The constructor computes the page width and inflates the layout, then wires a scroll listener
 * and a touch listener. The scroll listener records the current and previous scroll offsets. On
 * finger lift, a message is queued to MyHandler, which picks the next index from those offsets,
 * scrolls smoothly to that page and tells the listener. setAdapter must come before
 * notifyDataSetChanged, because addMenu uses both the adapter and the listener.
 */
package com.altetro.hydrogenride.widget.HorizontalScrollMenuView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.altetro.hydrogenride.R;

public class HorizontalScrollMenuView extends RelativeLayout {
    private Context mContext;
    private View mRootView;
    private LinearLayout ll_menu;
    private ObservableHorizontalScrollView mObservableHorizontalScrollView;
    private OnMenuSelectedListener mListener;

    /**
     * Latest and previous horizontal offsets from the scroll listener; comparing them on release
     * gives the swipe direction.
     */
    private float menuScrollX;
    private float oldMenuScrollX;

    /**
     * mMenuIndex is the page being snapped to; mMenuIndexOld is the last index reported to the
     * listener.
     */
    private int mMenuIndex = 0;
    private int mMenuIndexOld = 0;
    private int mViewWidth;

    private BaseMenuAdapter mBaseMenuAdapter;
    /**
     * Gap added between items and to the page stride; it stays 0 here, so no gap views are
     * inserted.
     */
    private int mMiddle;
    private int interval;

    public HorizontalScrollMenuView(Context context) {
        this(context, null);
    }

    public HorizontalScrollMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        //初始化各个参数的值
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Created before initEvent so the touch listener always has a handler to post to.
        mMyHandler = new MyHandler();
        mMiddle = 0;
        interval = DensityUtil.dip2px(15);
        // Page width is the window width less one interval on each side, e.g. 1080px at density 3
        // gives 1080 - 2*45 = 990.
        mViewWidth = DensityUtil.getWindowWidth(mContext) - interval * 2;
        //初始化完毕后，就是View的初始化
        initView();
        initEvent();
    }

    private void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_horizontal_scroll_menu_view_layout, this, true);
        ll_menu = mRootView.findViewById(R.id.ll_menu);
        mObservableHorizontalScrollView = mRootView.findViewById(R.id.obh_view);
    }

    private void addMenu() {
        // Rebuilds the row: a plain View before the first item, one after the last, and
        // mMiddle-wide spacers between items only when mMiddle > 0.
        ll_menu.removeAllViews();
        SparseArray<View> viewSparseArray = mBaseMenuAdapter.getView();
        int viewSize = viewSparseArray.size();
        for (int i = 0; i < viewSize; i++) {
            if (i == 0) {
                View view = new View(mContext);
                ll_menu.addView(view);
            }
            ll_menu.addView(viewSparseArray.get(i));
            if (i == viewSize - 1) {
                View view = new View(mContext);
                ll_menu.addView(view);
            } else if (mMiddle > 0) {
                View view = new View(mContext);
                view.setLayoutParams(new RelativeLayout.LayoutParams(mMiddle,1));
                ll_menu.addView(view);
            }
        }
        // Keeps the earlier selection, clamped to the last item, e.g. old index 4 with 3 items
        // selects 2; an empty adapter selects 0.
        int selected = 0;
        if (viewSparseArray.size() > 0) {
            selected = mMenuIndexOld >= viewSparseArray.size() ? viewSparseArray.size() - 1 : mMenuIndexOld;
        }
        mMenuIndex = selected;
        mMenuIndexOld = selected;
        // Called even when the adapter is empty, so the listener must already be set.
        mListener.onSelected(selected);
    }

    private void initEvent() {
        mObservableHorizontalScrollView.setHorizontalScrollViewListener(new ObservableHorizontalScrollView.HorizontalScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                menuScrollX = x;
                oldMenuScrollX = oldx;
            }
        });
        mObservableHorizontalScrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Queued rather than run inline, so the snap runs after the scroll view has
                    // handled this release; returning false lets it scroll normally.
                    mMyHandler.sendEmptyMessage(0);
                }
                return false;
            }
        });
    }

    class MyHandler extends Handler {
        public MyHandler() {
        }

        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Moves one page when the offset passes 10% into the neighbouring page, e.g. width
                // 990 at index 0: forward past 99px; at index 1: back below 891px.
                if (menuScrollX > oldMenuScrollX && (menuScrollX > (float) (mMenuIndex + 0.1) * (mViewWidth + mMiddle))) {
                    mMenuIndex = mMenuIndex + 1;
                } else if (menuScrollX < oldMenuScrollX && (menuScrollX < (float) (mMenuIndex - 0.1) * (mViewWidth + mMiddle))) {
                    mMenuIndex = mMenuIndex - 1;
                }
                // Limits each release to one page away from the last reported index.
                if (mMenuIndex - mMenuIndexOld >= 2) {
                    mMenuIndex = mMenuIndexOld + 1;
                } else if (mMenuIndexOld - mMenuIndex >= 2) {
                    mMenuIndex = mMenuIndexOld - 1;
                }
                mObservableHorizontalScrollView.smoothScrollTo(mMenuIndex * (mViewWidth + mMiddle), 0);
                // Only an actual change of page is reported.
                if (mMenuIndex != mMenuIndexOld) {
                    mListener.onSelected(mMenuIndex);
                    mMenuIndexOld = mMenuIndex;
                }
            }

        }
    }

    private MyHandler mMyHandler;

    /**
     * Only stores the adapter and listener; views appear after notifyDataSetChanged.
     */
    public void setAdapter(BaseMenuAdapter BaseMenuAdapter, OnMenuSelectedListener listener) {
        this.mBaseMenuAdapter = BaseMenuAdapter;
        mListener = listener;
    }

    public void notifyDataSetChanged() {
        addMenu();
    }

    public interface OnMenuSelectedListener {
        void onSelected(int position);
    }

}
