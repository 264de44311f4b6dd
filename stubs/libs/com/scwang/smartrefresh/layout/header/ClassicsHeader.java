// Stand-in for SmartRefreshLayout v1 (not served): header shown by SmartRefreshLayout while it refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ClassicsHeader extends RelativeLayout {
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    protected TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mTitleText = new TextView(context);
        // The text stays fixed at the refreshing string, while the real ClassicsHeader also shows
        // pull and release states.
        mTitleText.setText(REFRESH_HEADER_REFRESHING);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setPadding(0, pad, 0, pad);
        addView(mTitleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
