/*
 * Connects DrivingDailyActivity's view fields to views found under a root view and routes clicks
 * on three of them to the activity's OnClick method. The constructor looks up each view by id and
 * type, and the lookup fails if a view is absent or of another type. It keeps references to the
 * three clickable views so unbind can later detach their listeners. unbind clears every field it
 * set and removes those listeners, and it may run only once.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.ObservableScrollView;

public class DrivingDailyActivity_ViewBinding implements Unbinder {
    private DrivingDailyActivity target;

    /**
     * The three views that carry click listeners, kept only so unbind can remove the listeners.
     */
    private View view7f0901a8;
    private View view7f090109;
    private View view7f090107;

    public DrivingDailyActivity_ViewBinding(DrivingDailyActivity target) {
        // Uses the window's decor view as the search root. The activity's layout must already be
        // in place, because every lookup happens immediately.
        this(target, target.getWindow().getDecorView());
    }

    public DrivingDailyActivity_ViewBinding(final DrivingDailyActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
        // The same view object fills the field and receives the click listener, so the field and
        // the handler always refer to one view.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'mBackIV' and method 'OnClick'");
        target.mBackIV = Utils.castView(view, R.id.img_left, "field 'mBackIV'", ImageView.class);
        view7f0901a8 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mRadarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'mRadarChart'", RadarChart.class);
        target.mPieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChart'", PieChart.class);
        target.mMileTV = Utils.findRequiredViewAsType(source, R.id.mile, "field 'mMileTV'", TextView.class);
        target.mAvgSpeedTV = Utils.findRequiredViewAsType(source, R.id.avgSpeed, "field 'mAvgSpeedTV'", TextView.class);
        target.mMaxSpeedTV = Utils.findRequiredViewAsType(source, R.id.maxSpeed, "field 'mMaxSpeedTV'", TextView.class);
        target.mDateTV = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date_pre, "field 'mDatePreIV' and method 'OnClick'");
        target.mDatePreIV = Utils.castView(view, R.id.date_pre, "field 'mDatePreIV'", LinearLayout.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_next, "field 'mDateNextIV' and method 'OnClick'");
        target.mDateNextIV = Utils.castView(view, R.id.date_next, "field 'mDateNextIV'", LinearLayout.class);
        view7f090107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.mSCmain = Utils.findRequiredViewAsType(source, R.id.main_sc, "field 'mSCmain'", ObservableScrollView.class);
        target.morningTimeTV = Utils.findRequiredViewAsType(source, R.id.morningTime, "field 'morningTimeTV'", TextView.class);
        target.nightTimeTV = Utils.findRequiredViewAsType(source, R.id.nightTime, "field 'nightTimeTV'", TextView.class);
        target.deepNightTimeTV = Utils.findRequiredViewAsType(source, R.id.deepNightTime, "field 'deepNightTimeTV'", TextView.class);
        target.otherTimeTV = Utils.findRequiredViewAsType(source, R.id.otherTime, "field 'otherTimeTV'", TextView.class);
        target.mScoleTV = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScoleTV'", TextView.class);
    }

    /**
     * Nulls target first, so a second call throws instead of clearing fields twice.
     */
    @Override
    public void unbind() {
        DrivingDailyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTV = null;
        target.mBackIV = null;
        target.mRadarChart = null;
        target.mPieChart = null;
        target.mMileTV = null;
        target.mAvgSpeedTV = null;
        target.mMaxSpeedTV = null;
        target.mDateTV = null;
        target.mDatePreIV = null;
        target.mDateNextIV = null;
        target.llNoData = null;
        target.mSCmain = null;
        target.morningTimeTV = null;
        target.nightTimeTV = null;
        target.deepNightTimeTV = null;
        target.otherTimeTV = null;
        target.mScoleTV = null;

        // Removes the click listeners so the views no longer hold the anonymous listeners, which
        // refer back to the activity.
        view7f0901a8.setOnClickListener(null);
        view7f0901a8 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f090107.setOnClickListener(null);
        view7f090107 = null;
    }
}
