/*
 * Binds the daily driving screen layout to typed references for its speed, mileage and score
 * texts, its time-of-day texts, the date navigation rows, the scroll view and the pie and radar
 * charts. Both inflate overloads inflate the layout and then call bind. Callers can also pass an
 * already inflated root straight to bind. bind looks up each required child by id in a fixed order
 * and builds an instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find, and the private constructor sets each final field once.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.widget.FontTextView.TextViewBarlowBoldItalic;
import com.altetro.hydrogenride.widget.ObservableScrollView;

/**
 * Each instance wraps exactly one inflated tree and has no static state, so separate screens never
 * share views through this class.
 */
public final class ActivityDrivingDailyBinding implements ViewBinding {
/**
 * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
 */
@NonNull
private final LinearLayout rootView;
@NonNull
public final TextViewBarlowBoldItalic avgSpeed;
@NonNull
public final TextView date;
@NonNull
public final LinearLayout dateNext;
@NonNull
public final LinearLayout datePre;
@NonNull
public final TextView deepNightTime;
@NonNull
public final ObservableScrollView mainSc;
@NonNull
public final TextViewBarlowBoldItalic maxSpeed;
@NonNull
public final TextViewBarlowBoldItalic mile;
@NonNull
public final TextView morningTime;
@NonNull
public final TextView nightTime;
@NonNull
public final TextView otherTime;
@NonNull
public final PieChart pieChart;
@NonNull
public final RadarChart radarChart;
@NonNull
public final TextViewBarlowBoldItalic score;

/**
 * Private so that instances come only from bind, after every argument has been checked for null.
 */
private ActivityDrivingDailyBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextViewBarlowBoldItalic avgSpeed, @NonNull TextView date,
                                    @NonNull LinearLayout dateNext, @NonNull LinearLayout datePre,
                                    @NonNull TextView deepNightTime, @NonNull ObservableScrollView mainSc,
                                    @NonNull TextViewBarlowBoldItalic maxSpeed, @NonNull TextViewBarlowBoldItalic mile,
                                    @NonNull TextView morningTime, @NonNull TextView nightTime,
                                    @NonNull TextView otherTime, @NonNull PieChart pieChart,
                                    @NonNull RadarChart radarChart, @NonNull TextViewBarlowBoldItalic score) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.date = date;
    this.dateNext = dateNext;
    this.datePre = datePre;
    this.deepNightTime = deepNightTime;
    this.mainSc = mainSc;
    this.maxSpeed = maxSpeed;
    this.mile = mile;
    this.morningTime = morningTime;
    this.nightTime = nightTime;
    this.otherTime = otherTime;
    this.pieChart = pieChart;
    this.radarChart = radarChart;
    this.score = score;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @return A new instance.
 */
@NonNull
public static ActivityDrivingDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to create LayoutParams, so layout
    // attributes on the root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
}

/**
 * Inflates the binding.
 *
 * @param inflater the LayoutInflater to use.
 * @param parent   the root view for attaching.
 * @param attachToParent whether or not the inflated layout should be attached to parent.
 * @return A new instance.
 */
@NonNull
public static ActivityDrivingDailyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only supplies matching LayoutParams and
    // the returned view is the inflated root itself. Passing true would make inflate return the
    // parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.activity_driving_daily, parent, false);
    if (attachToParent) {
        // parent must be non-null whenever attachToParent is true; otherwise this call throws
        // NullPointerException before any binding happens.
        parent.addView(root);
    }
    // Binding runs after attaching, so a layout with a missing id is already inside the parent
    // when bind throws.
    return bind(root);
}

/**
 * Binds a view to a new instance.
 *
 * @param rootView the root view to bind.
 * @return A new instance.
 */
@NonNull
public static ActivityDrivingDailyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every lookup sets id first and then breaks out on null. Only the first missing view in this
    // order is reported, even if later ones are missing too.
    missingId: {
        id = R.id.avgSpeed;
        // findChildViewById searches beneath rootView and returns null instead of throwing when no
        // view matches.
        TextViewBarlowBoldItalic avgSpeed = ViewBindings.findChildViewById(rootView, id);
        if (avgSpeed == null) {
            break missingId;
        }

        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            break missingId;
        }

        id = R.id.date_next;
        LinearLayout dateNext = ViewBindings.findChildViewById(rootView, id);
        if (dateNext == null) {
            break missingId;
        }

        id = R.id.date_pre;
        LinearLayout datePre = ViewBindings.findChildViewById(rootView, id);
        if (datePre == null) {
            break missingId;
        }

        id = R.id.deepNightTime;
        TextView deepNightTime = ViewBindings.findChildViewById(rootView, id);
        if (deepNightTime == null) {
            break missingId;
        }

        id = R.id.main_sc;
        ObservableScrollView mainSc = ViewBindings.findChildViewById(rootView, id);
        if (mainSc == null) {
            break missingId;
        }

        id = R.id.maxSpeed;
        TextViewBarlowBoldItalic maxSpeed = ViewBindings.findChildViewById(rootView, id);
        if (maxSpeed == null) {
            break missingId;
        }

        id = R.id.mile;
        TextViewBarlowBoldItalic mile = ViewBindings.findChildViewById(rootView, id);
        if (mile == null) {
            break missingId;
        }

        id = R.id.morningTime;
        TextView morningTime = ViewBindings.findChildViewById(rootView, id);
        if (morningTime == null) {
            break missingId;
        }

        id = R.id.nightTime;
        TextView nightTime = ViewBindings.findChildViewById(rootView, id);
        if (nightTime == null) {
            break missingId;
        }

        id = R.id.otherTime;
        TextView otherTime = ViewBindings.findChildViewById(rootView, id);
        if (otherTime == null) {
            break missingId;
        }

        id = R.id.pie_chart;
        PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
        if (pieChart == null) {
            break missingId;
        }

        id = R.id.radar_chart;
        RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
        if (radarChart == null) {
            break missingId;
        }

        id = R.id.score;
        TextViewBarlowBoldItalic score = ViewBindings.findChildViewById(rootView, id);
        if (score == null) {
            break missingId;
        }

        // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
        // the given root is not a LinearLayout.
        return new ActivityDrivingDailyBinding((LinearLayout) rootView, avgSpeed, date, dateNext,
                datePre, deepNightTime, mainSc, maxSpeed, mile, morningTime, nightTime, otherTime,
                pieChart, radarChart, score);
    }
    // Example: if avgSpeed through maxSpeed are all found but mile is absent, id still equals
    // R.id.mile. getResourceName then returns a package:id/mile style name, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the signature warns callers. A mismatched layout
    // fails here at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
