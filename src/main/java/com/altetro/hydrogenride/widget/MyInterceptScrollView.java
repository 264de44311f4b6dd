/*
 * A NestedScrollView whose scrolling can be switched off, or which can be turned into a single
 * click target. With a listener set, the first touch event it intercepts fires the listener, and
 * the children get none of that gesture. With no listener and scrolling off, it never intercepts,
 * so touches go to the children.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyInterceptScrollView extends NestedScrollView {
    /**
     * When false, onInterceptTouchEvent skips the parent's interception entirely.
     */
    private boolean scrollable = true;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public MyInterceptScrollView(Context context) {
        super(context);
    }

    public MyInterceptScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyInterceptScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private View.OnClickListener clickListener;
    /**
     * True exactly while a non-null click listener is set.
     */
    private boolean isClickable = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 设置了点击监听时，拦截所有事件，只触发点击
        if (isClickable) {
            // The listener fires when the gesture is intercepted, at its start, not when the
            // finger lifts.
            if (clickListener != null) clickListener.onClick(MyInterceptScrollView.this);
            return true;
        } else
            return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Passing null switches off the intercept-and-click mode and restores normal scrolling.
        if (l == null) {
            isClickable = false;
            clickListener = null;
        } else {
            isClickable = true;
            clickListener = l;
        }
        // The parent also registers the listener, so normal click handling still applies.
        super.setOnClickListener(l);
    }
}
