/*
 * A ButterKnife-style binder: the constructor looks up liv under the dialog's decor view and fails
 * if it is missing, and unbind clears the field. A second unbind throws, because target has
 * already been set to null.
 */
package com.altetro.hydrogenride.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class ImageLargeDialog_ViewBinding implements Unbinder {
  private ImageLargeDialog target;

  @UiThread
  public ImageLargeDialog_ViewBinding(ImageLargeDialog target) {
    // Searches the dialog's decor view, which holds the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLargeDialog_ViewBinding(ImageLargeDialog target, View source) {
    this.target = target;

    target.liv = Utils.findRequiredViewAsType(source, R.id.liv, "field 'liv'", LargeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLargeDialog target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liv = null;
  }
}
