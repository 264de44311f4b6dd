/*
 * Forwards each scroll position change to the one listener set with
 * setHorizontalScrollViewListener.
 */
package com.altetro.hydrogenride.widget.HorizontalScrollMenuView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll change to its listener.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    /**
     * Holds one listener; setting a new one replaces the old, and null stops the reports.
     */
    private HorizontalScrollViewListener horizontalScrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHorizontalScrollViewListener(HorizontalScrollViewListener horizontalScrollViewListener) {
        this.horizontalScrollViewListener = horizontalScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass call comes first, so the listener runs after View's own scroll-change
        // handling.
        super.onScrollChanged(x, y, oldx, oldy);
        if (horizontalScrollViewListener != null) {
            // Passes this so one listener can tell several scroll views apart; x and oldx are the
            // new and previous horizontal offsets in pixels.
            horizontalScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface HorizontalScrollViewListener {
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
