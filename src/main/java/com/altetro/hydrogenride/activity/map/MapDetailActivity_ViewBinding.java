/*
 * Binds the map detail screen's views into MapDetailActivity and routes their clicks to it. The
 * constructor looks up each required view, stores some of them in the activity's fields, and gives
 * the clickable ones a debouncing listener that calls target.onClick. unbind must run only once:
 * it clears the activity's fields and detaches every listener it set.
 */
package com.altetro.hydrogenride.activity.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.altetro.hydrogenride.R;

/**
 * Holds the target and the clickable views so unbind can remove their listeners later.
 */
public class MapDetailActivity_ViewBinding implements Unbinder {
  private MapDetailActivity target;

  private View tvCarStatusView;

  private View ivScreenView;

  private View ivRefreshView;

  private View ivCurLocView;

  private View llGuideView;

  private View ivBackView;

  private View ivView;

  /**
   * Searches the window's decor view, so any view in the activity's whole layout can be bound.
   */
  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws if its id is missing from source or the view has the wrong
   * type, so a layout change that drops one of these ids fails here at bind time.
   */
  public MapDetailActivity_ViewBinding(final MapDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tvCarStatus, "field 'tvCarStatus' and method 'onClick'");
    target.tvCarStatus = Utils.castView(view, R.id.tvCarStatus, "field 'tvCarStatus'", TextView.class);
    // Only views that got a listener are kept; mapView and tvCarStayTime get no listener and are
    // not kept.
    tvCarStatusView = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarStayTime = Utils.findRequiredViewAsType(source, R.id.tvCarStayTime, "field 'tvCarStayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivscreen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = Utils.castView(view, R.id.ivscreen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = Utils.findRequiredView(source, 2131298049, "field 'view'");
    // Bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onClick'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurLoc, "method 'onClick'");
    ivCurLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGuide, "method 'onClick'");
    llGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled before anything else is cleared, so a second call hits the guard and
    // throws.
    MapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvCarStatus = null;
    target.tvCarStayTime = null;
    target.ivScreen = null;
    target.view = null;

    // Detaching the listeners drops the anonymous classes, which hold a reference to the activity.
    tvCarStatusView.setOnClickListener(null);
    tvCarStatusView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivCurLocView.setOnClickListener(null);
    ivCurLocView = null;
    llGuideView.setOnClickListener(null);
    llGuideView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivView.setOnClickListener(null);
    ivView = null;
  }
}
