/*
 * A SmartRefreshLayout ClassicsFooter whose load-more-finished state shows a custom end-of-list
 * message. setLoadmoreFinished updates the title and hides the arrow and progress views only when
 * the flag actually changes.
 */
package com.altetro.hydrogenride.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ClassicsFooterWidget extends ClassicsFooter {
    private static String REFRESH_FOOTER_ALLLOADED = "已经到底了，不要再滑了";

    public ClassicsFooterWidget(Context context) {
        super(context);
    }

    public ClassicsFooterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsFooterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        // Repeated calls with the same value do nothing, which avoids restarting the view changes.
        if (mLoadmoreFinished != finished) {
            mLoadmoreFinished = finished;
            if (finished) {
                mTitleText.setText(REFRESH_FOOTER_ALLLOADED);
            } else {
                // REFRESH_FOOTER_PULLUP is inherited from ClassicsFooter and restores the normal
                // pull-up prompt.
                mTitleText.setText(REFRESH_FOOTER_PULLUP);
            }
            // Either the progress drawable is stopped, or the progress view is rotated back to 0
            // over 300 ms, before both views are hidden.
            if (mProgressDrawable != null) {
                mProgressDrawable.stop();
            } else {
                mProgressView.animate().rotation(0).setDuration(300);
            }
            mProgressView.setVisibility(GONE);
            mArrowView.setVisibility(GONE);
        }
        // Returns true whether or not the state changed.
        return true;
    }
}
