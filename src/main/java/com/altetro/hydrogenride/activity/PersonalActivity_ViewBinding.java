/*
 * Binds PersonalActivity's views in the ButterKnife manner: the constructor fills seven view
 * fields and wires click listeners that forward to target.OnClick, and unbind undoes both. It
 * keeps the target and the clicked views so that unbind can clear them, and a second unbind
 * throws.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View[] clickViews;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Without a given root, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    target.imageHeade = Utils.findRequiredViewAsType(source, R.id.imageHeade, "field 'imageHeade'", ImageView.class);
    target.imageRightHead = Utils.findRequiredViewAsType(source, R.id.imageRightHead, "field 'imageRightHead'", ImageView.class);
    target.edPersonNicheng = Utils.findRequiredViewAsType(source, R.id.edPersonNicheng, "field 'edPersonNicheng'", EditText.class);
    target.tvPersonsex = Utils.findRequiredViewAsType(source, R.id.tvPersonsex, "field 'tvPersonsex'", TextView.class);
    target.edPersonjianjie = Utils.findRequiredViewAsType(source, R.id.edPersonjianjie, "field 'edPersonjianjie'", EditText.class);
    target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.tvPersonAddress, "field 'tvPersonAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each id here gets a view that routes its clicks to OnClick. findRequiredView fails if the
    // view is absent, and the views are kept in the same order for unbind.
    int[] ids = {2131297229, 2131296784, 2131296658, 2131296660, 2131297673, 2131296661, 2131297675};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'OnClick'");
      // DebouncingOnClickListener drops a click that follows another too closely, so one tap runs
      // OnClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.imageHeade = null;
    target.imageRightHead = null;
    target.edPersonNicheng = null;
    target.tvPersonsex = null;
    target.edPersonjianjie = null;
    target.tvPersonAddress = null;
    target.tvTitle = null;

    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
