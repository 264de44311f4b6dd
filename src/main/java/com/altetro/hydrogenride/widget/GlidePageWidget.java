/*
 * A horizontal pager: children sit side by side, each at its measured width, and the view's
 * horizontal scroll offset decides which one shows. While the finger moves, the content follows it
 * directly. On release, either the fling speed or the nearest page decides where a Scroller
 * animation settles, and computeScroll advances that animation frame by frame. mCurrentPage is
 * shared by measuring, page jumps and the fling logic, and registered listeners hear of page
 * changes. onInterceptTouchEvent takes a gesture away from the children once horizontal travel
 * passes the touch slop.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.List;
import java.util.Vector;

/**
 * 页面滑动类
 *
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public class GlidePageWidget extends ViewGroup {
    // Runs the settle animation; computeScroll reads its current position on each frame.
    private Scroller mScroller;
    // Obtained on the first touch event of a gesture and recycled on ACTION_UP, so it is null
    // between finished gestures.
    private VelocityTracker mVelocityTracker;
    // Page shown or being animated toward; the jump methods clamp it to 0..childCount-1.
    private int mCurrentPage;

    // X of the previous touch event; ACTION_MOVE scrolls by the difference, and interception
    // compares against it for the slop.
    private float mLastMotionX;

    // Only onInterceptTouchEvent reads this, to decide whether to take the gesture from the
    // children.
    private int mTouchState = 0;
    // Minimum finger travel, in pixels for this display, before a move counts as a drag.
    private int mTouchSlop;

    private static final int TOUCH_STATE_REST = 0;
    // 按下时滑动状态
    private static final int TOUCH_STATE_SCROLLING = 1;

    // 标准滚动速度
    private static final int SNAP_VELOCITY = 2600;

    // Starting page, copied into mCurrentPage by the constructor.
    private int mDefaultPage = 0;

    // Created in the two-argument constructor after the chained constructor returns; notified in
    // insertion order.
    private Vector<OnPageChangeListener> listeners;

    /**
     * 滚动默认是600毫秒
     */
    private static final int DURATION_SCROLL = 600;

    // Layout inflation from XML uses this constructor.
    public GlidePageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        listeners = new Vector<OnPageChangeListener>();
    }

    public GlidePageWidget(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mScroller = new Scroller(context);
        mCurrentPage = mDefaultPage;

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();

        // The widget gives itself MATCH_PARENT layout params.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Child i starts where the previous visible child ended, and GONE children take no slot.
    // Example: three 1080-wide pages occupy 0–1080, 1080–2160 and 2160–3240.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 子视图个数
        final int childCount = getChildCount();
        int childLeft = 0;
        for (int i = 0; i < childCount; i++) {
            final View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                // ---子视图的宽度
                final int childWidth = childView.getMeasuredWidth();
                // ---分配子视图的位置
                childView.layout(childLeft, 0, childLeft + childWidth,
                        childView.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // 子视图个数
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Children get the widget's own specs, so every page is as wide as the widget, which
            // the page-to-offset math assumes.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Re-aligns the current page after each measure; page 2 at width 1080 gives scrollX 2160.
        scrollTo(mCurrentPage * width, 0);
    }

    /**
     * show某一标号的页
     */
    public void glideToPageByIndex(int whichScreen) {
        int oldPage = mCurrentPage;
        // Clamp example with 3 children: 5 becomes 2 and -1 becomes 0. With no children, min gives
        // -1 and max raises it to 0.
        whichScreen = Math.max(0,
                Math.min(whichScreen, getChildCount() - 1));
        // If the view already rests exactly on the target, nothing animates and no listener is
        // called.
        if (getScrollX() != (whichScreen * getWidth())) {

            // delta is negative when moving left: scrollX 1500 toward page 1 at width 1080 gives
            // -420.
            final int delta = whichScreen * getWidth() - getScrollX();
            mScroller.startScroll(getScrollX(), 0, delta, 0, DURATION_SCROLL);
            // The page index changes when the animation starts, not when it ends.
            mCurrentPage = whichScreen;
            invalidate();
            for (OnPageChangeListener listener : listeners) {
                listener.onPageChange(oldPage, mCurrentPage);
            }
        }
    }

    public void glideToPageByDestination() {
        int width = getWidth();
        // Rounds to the nearest page by adding half a width: width 1080 and scrollX 1700 give
        // (1700 + 540) / 1080 = 2.
        int position = (getScrollX() + width / 2) / width;
        glideToPageByIndex(position);
    }

    // Jumps without animation, and listeners are called even when the page did not change.
    public void showPageByIndex(int whichScreen) {
        int oldPage = mCurrentPage;
        this.mCurrentPage = whichScreen;
        this.mCurrentPage = Math.max(0,
                Math.min(mCurrentPage, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
        invalidate();
        for (OnPageChangeListener listener : listeners) {
            listener.onPageChange(oldPage, mCurrentPage);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs, and each postInvalidate asks
        // for another frame. Together they keep the loop going until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // 将当前事件添加到VelocityTracker类中
        mVelocityTracker.addMovement(event);
        final int action = event.getAction();
        final float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 如果Scroller对象还没停下来则先停止滚动
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pages follow the finger by the distance moved since the last event.
                scrollBy((int) (mLastMotionX - x), 0);
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_UP:
                // ---compute the velocity within 1000 milliseconds
                VelocityTracker velocityTracker = mVelocityTracker;
                // A unit of 1000 puts the velocity in pixels per second, the same unit as
                // SNAP_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();

                // Positive velocity means the finger moved right, which shows the previous page.
                // Above 2600 px/s the fling wins over position; otherwise the nearest page is
                // chosen.
                if (velocityX > SNAP_VELOCITY && mCurrentPage > 0) {
                    glideToPageByIndex(mCurrentPage - 1);
                } else if (velocityX < -SNAP_VELOCITY
                        && mCurrentPage < getChildCount() - 1) {
                    glideToPageByIndex(mCurrentPage + 1);
                } else {
                    glideToPageByDestination();
                }
                // Releasing the tracker here makes the next gesture obtain a fresh one.
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchState = TOUCH_STATE_REST;
                break;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Once a drag is recognised, every further move is taken without checking the distance
        // again.
        if ((action == MotionEvent.ACTION_MOVE)
                && (mTouchState != TOUCH_STATE_REST)) {
            return true;
        }
        final float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Distance from the x recorded at ACTION_DOWN; beyond the slop, the gesture
                // becomes a page drag.
                final int xDiff = (int) Math.abs(mLastMotionX - x);
                if (xDiff > mTouchSlop) {
                    mTouchState = TOUCH_STATE_SCROLLING;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                // A touch that lands during an unfinished animation is taken at once, so the child
                // never sees that tap.
                mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST
                        : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mTouchState = TOUCH_STATE_REST;
                break;
        }

        return mTouchState != TOUCH_STATE_REST;
    }

    // A null or empty list leaves the current pages in place; mCurrentPage is not reset.
    public void setViewContent(List<View> viewContent) {
        if (viewContent == null || viewContent.isEmpty())
            return;
        removeAllViews();
        for (View view : viewContent) {
            addView(view);
        }
        invalidate();
    }

    // Duplicates are kept, so a listener added twice is called twice.
    public void addPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Receives the page index before and after each jump.
    public interface OnPageChangeListener {
        public abstract void onPageChange(int oldIndex, int newIndex);
    }
}
