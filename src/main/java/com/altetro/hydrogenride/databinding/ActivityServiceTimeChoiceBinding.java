/*
 * Connects the activity_service_time_choice layout to typed fields, including a Miui9Calendar view
 * from the com.necer.calendar package alongside standard widgets. bind resolves nine children by
 * id in declaration order and passes them, with the LinearLayout root, to the private constructor.
 * Both inflate overloads produce the root and call bind. A missing child stops the lookups and
 * produces a NullPointerException naming that child's id, so a caller never receives a partly
 * filled binding.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.Miui9Calendar;
import com.altetro.hydrogenride.R;

public final class ActivityServiceTimeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Declared as Miui9Calendar, so the view under R.id.miui9Calendar must be of that class for bind
   * to assign it.
   */
  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vBar;

  private ActivityServiceTimeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBefore, @NonNull ImageView ivNext,
      @NonNull LinearLayout llEmpty, @NonNull Miui9Calendar miui9Calendar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout reltyop,
      @NonNull TextView tvMonth, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBefore = ivBefore;
    this.ivNext = ivNext;
    this.llEmpty = llEmpty;
    this.miui9Calendar = miui9Calendar;
    this.recyclerView = recyclerView;
    this.reltyop = reltyop;
    this.tvMonth = tvMonth;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTimeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTimeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured only by the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_service_time_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTimeChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id first and then looks it up, so a break leaves id on the failing child;
    // with every view present except tv_month, id ends as R.id.tv_month.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.miui9Calendar;
      // findChildViewById is generic, so a view of another class here throws ClassCastException at
      // this assignment instead of reaching the missingId path.
      Miui9Calendar miui9Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui9Calendar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the root cast needs a LinearLayout top element.
      return new ActivityServiceTimeChoiceBinding((LinearLayout) rootView, ivBack, ivBefore,
          ivNext, llEmpty, miui9Calendar, recyclerView, reltyop, tvMonth, vBar);
    }
    // Resolves the failing id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
