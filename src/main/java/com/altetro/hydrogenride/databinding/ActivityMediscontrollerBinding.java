/*
 * Binds the activity_mediscontroller layout: a LinearLayout root holding a seek bar, three time
 * text views and an inner LinearLayout. The root is bound twice, as rootView for getRoot and as
 * mediaController, so both refer to the same object. bind looks up the five children in order and
 * reports the first missing one by resource name in a NullPointerException. inflate only creates
 * the hierarchy, optionally attaches it, and then calls bind.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;

public final class ActivityMediscontrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not by a child lookup, so it can never trigger the
   * missing-id path.
   */
  @NonNull
  public final LinearLayout mediaController;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final TextView mediacontrollerTimeline;

  @NonNull
  public final LinearLayout rlMed;

  private ActivityMediscontrollerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediaController, @NonNull SeekBar mediacontrollerSeekbar,
      @NonNull TextView mediacontrollerTimeCurrent, @NonNull TextView mediacontrollerTimeTotal,
      @NonNull TextView mediacontrollerTimeline, @NonNull LinearLayout rlMed) {
    this.rootView = rootView;
    this.mediaController = mediaController;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.mediacontrollerTimeline = mediacontrollerTimeline;
    this.rlMed = rlMed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediscontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediscontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mediscontroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediscontrollerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found;
    // every break follows an assignment, which keeps id definitely assigned for the message code.
    int id;
    missingId: {
      // The cast runs before any lookup and assigns no id, so a root of the wrong type fails with
      // a ClassCastException rather than the missing-view message.
      LinearLayout mediaController = (LinearLayout) rootView;

      id = R.id.mediacontroller_seekbar;
      SeekBar mediacontrollerSeekbar = ViewBindings.findChildViewById(rootView, R.id.mediacontroller_seekbar);
      if (mediacontrollerSeekbar == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = ViewBindings.findChildViewById(rootView, R.id.mediacontroller_time_current);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = ViewBindings.findChildViewById(rootView, R.id.mediacontroller_time_total);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.mediacontroller_timeline;
      TextView mediacontrollerTimeline = ViewBindings.findChildViewById(rootView, R.id.mediacontroller_timeline);
      if (mediacontrollerTimeline == null) {
        break missingId;
      }

      id = R.id.rl_med;
      LinearLayout rlMed = ViewBindings.findChildViewById(rootView, R.id.rl_med);
      if (rlMed == null) {
        break missingId;
      }

      // rootView and mediaController receive the same object here.
      return new ActivityMediscontrollerBinding((LinearLayout) rootView, mediaController,
          mediacontrollerSeekbar, mediacontrollerTimeCurrent, mediacontrollerTimeTotal,
          mediacontrollerTimeline, rlMed);
    }
    // For example, a missing mediacontroller_time_total gives a message ending in that id's entry
    // name, since the seek bar and time_current checks before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
