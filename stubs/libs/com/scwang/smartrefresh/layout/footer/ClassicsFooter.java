// Stand-in for SmartRefreshLayout v1 (not served): footer showing pull-up, loading (spinner) or all-loaded.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class ClassicsFooter extends RelativeLayout {
    public static String REFRESH_FOOTER_PULLUP = "上拉加载更多";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_ALLLOADED = "没有更多数据了";
    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected ProgressDrawable mProgressDrawable;
    protected boolean mLoadmoreFinished;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        mTitleText = new TextView(context);
        mTitleText.setId(generateViewId());
        mTitleText.setText(REFRESH_FOOTER_PULLUP);
        mTitleText.setPadding(0, (int) (16 * dp), 0, (int) (16 * dp));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleText, lp);
        mProgressDrawable = new ProgressDrawable();
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        mArrowView = new ImageView(context);
        mArrowView.setImageResource(android.R.drawable.arrow_up_float);
        for (ImageView v : new ImageView[]{mProgressView, mArrowView}) {
            LayoutParams ip = new LayoutParams((int) (20 * dp), (int) (20 * dp));
            ip.addRule(CENTER_VERTICAL);
            ip.addRule(LEFT_OF, mTitleText.getId());
            ip.rightMargin = (int) (10 * dp);
            addView(v, ip);
        }
    }

    /** Called by SmartRefreshLayout when a load-more starts or ends. */
    public void onLoading(boolean loading) {
        if (mLoadmoreFinished) return;
        // The title only switches between the pull-up and loading texts. The real ClassicsFooter
        // also changes its text while being dragged, for example to a release-to-load text.
        mTitleText.setText(loading ? REFRESH_FOOTER_LOADING : REFRESH_FOOTER_PULLUP);
        mArrowView.setVisibility(loading ? GONE : VISIBLE);
        mProgressView.setVisibility(loading ? VISIBLE : GONE);
        if (loading) mProgressDrawable.start(); else mProgressDrawable.stop();
    }

    /** All data loaded (true) or not (false); returns whether the footer shows it. */
    public boolean setLoadmoreFinished(boolean finished) {
        if (mLoadmoreFinished != finished) {
            mLoadmoreFinished = finished;
            mTitleText.setText(finished ? REFRESH_FOOTER_ALLLOADED : REFRESH_FOOTER_PULLUP);
            mProgressDrawable.stop();
            mProgressView.setVisibility(GONE);
            mArrowView.setVisibility(finished ? GONE : VISIBLE);
        }
        return true;
    }
}
