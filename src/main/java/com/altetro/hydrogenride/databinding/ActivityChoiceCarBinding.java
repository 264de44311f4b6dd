/*
 * Wraps the activity_choice_car layout in one object that holds a typed, non-null reference to
 * each of fifteen id-bearing views, plus the root RelativeLayout. Callers get an instance from
 * inflate, which builds the view tree from the layout and hands it to bind, or from bind alone
 * when the tree already exists. bind looks up each id in a fixed order and builds the object only
 * after every lookup succeeds, so a returned binding never holds a null field.
 */
package com.altetro.hydrogenride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.hydrogenride.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityChoiceCarBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as RelativeLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgnocar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llFlush;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final ClassicsHeader mycarHeader;

  @NonNull
  public final SmartRefreshLayout mycarSmrefresh;

  @NonNull
  public final RelativeLayout relcarvisable;

  @NonNull
  public final RelativeLayout relqueding;

  @NonNull
  public final RelativeLayout reltyop;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNotice;

  /**
   * Bound from R.id.tvaddcar, which is a different id from R.id.tvAddCar behind tvAddCar. The two
   * names differ only in letter case, and they refer to two distinct views.
   */
  @NonNull
  public final TextView tvaddcar;

  @NonNull
  public final View vBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor only stores them.
   */
  private ActivityChoiceCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgnocar,
      @NonNull ImageView ivBack, @NonNull ListView listview, @NonNull LinearLayout llFlush,
      @NonNull LinearLayout llNoNet, @NonNull ClassicsHeader mycarHeader,
      @NonNull SmartRefreshLayout mycarSmrefresh, @NonNull RelativeLayout relcarvisable,
      @NonNull RelativeLayout relqueding, @NonNull RelativeLayout reltyop,
      @NonNull TextView tvAddCar, @NonNull TextView tvCar, @NonNull TextView tvNotice,
      @NonNull TextView tvaddcar, @NonNull View vBar) {
    this.rootView = rootView;
    this.imgnocar = imgnocar;
    this.ivBack = ivBack;
    this.listview = listview;
    this.llFlush = llFlush;
    this.llNoNet = llNoNet;
    this.mycarHeader = mycarHeader;
    this.mycarSmrefresh = mycarSmrefresh;
    this.relcarvisable = relcarvisable;
    this.relqueding = relqueding;
    this.reltyop = reltyop;
    this.tvAddCar = tvAddCar;
    this.tvCar = tvCar;
    this.tvNotice = tvNotice;
    this.tvaddcar = tvaddcar;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. A non-null parent here only lets the inflater
    // give the root layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_choice_car, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent or parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceCarBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id in this variable. A break out of missingId therefore leaves
    // it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.imgnocar;
      // Searches the views under rootView for the id. Field names follow the ids with underscores
      // turned into camel case, so ll_flush becomes llFlush and v_bar becomes vBar.
      ImageView imgnocar = ViewBindings.findChildViewById(rootView, id);
      if (imgnocar == null) {
        // The first null ends the whole block. If ll_flush and tv_notice were both absent, the
        // search stops at ll_flush, the fourth lookup, and only that name is reported.
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_flush;
      LinearLayout llFlush = ViewBindings.findChildViewById(rootView, id);
      if (llFlush == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = ViewBindings.findChildViewById(rootView, id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.mycar_Header;
      ClassicsHeader mycarHeader = ViewBindings.findChildViewById(rootView, id);
      if (mycarHeader == null) {
        break missingId;
      }

      id = R.id.mycar_smrefresh;
      SmartRefreshLayout mycarSmrefresh = ViewBindings.findChildViewById(rootView, id);
      if (mycarSmrefresh == null) {
        break missingId;
      }

      id = R.id.relcarvisable;
      RelativeLayout relcarvisable = ViewBindings.findChildViewById(rootView, id);
      if (relcarvisable == null) {
        break missingId;
      }

      id = R.id.relqueding;
      RelativeLayout relqueding = ViewBindings.findChildViewById(rootView, id);
      if (relqueding == null) {
        break missingId;
      }

      id = R.id.reltyop;
      RelativeLayout reltyop = ViewBindings.findChildViewById(rootView, id);
      if (reltyop == null) {
        break missingId;
      }

      id = R.id.tvAddCar;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvaddcar;
      TextView tvaddcar = ViewBindings.findChildViewById(rootView, id);
      if (tvaddcar == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires rootView itself to be a
      // RelativeLayout, and any other type throws ClassCastException here.
      return new ActivityChoiceCarBinding((RelativeLayout) rootView, imgnocar, ivBack, listview,
          llFlush, llNoNet, mycarHeader, mycarSmrefresh, relcarvisable, relqueding, reltyop,
          tvAddCar, tvCar, tvNotice, tvaddcar, vBar);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets this exception instead of an object
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
