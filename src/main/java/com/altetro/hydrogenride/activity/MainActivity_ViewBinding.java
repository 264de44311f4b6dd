/*
 * Connects MainActivity's twelve tab fields to views under a root view: four layouts, four icons
 * and four labels, one of each per tab. Each lookup is by id and type and fails if a view is
 * absent or of another type. No click listeners are attached here. unbind nulls all twelve fields
 * and throws if it is called a second time.
 */
package com.altetro.hydrogenride.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altetro.hydrogenride.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the activity's layout must be in place before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rlTabOne = Utils.findRequiredViewAsType(source, R.id.rlTabOne, "field 'rlTabOne'", RelativeLayout.class);
        target.rlTabTwo = Utils.findRequiredViewAsType(source, R.id.rlTabTwo, "field 'rlTabTwo'", RelativeLayout.class);
        target.rlTabThree = Utils.findRequiredViewAsType(source, R.id.rlTabThree, "field 'rlTabThree'", RelativeLayout.class);
        target.rlTabFour = Utils.findRequiredViewAsType(source, R.id.rlTabFour, "field 'rlTabFour'", RelativeLayout.class);
        target.ivTabOne = Utils.findRequiredViewAsType(source, R.id.ivTabOne, "field 'ivTabOne'", ImageView.class);
        target.ivTabTwo = Utils.findRequiredViewAsType(source, R.id.ivTabTwo, "field 'ivTabTwo'", ImageView.class);
        target.ivTabThree = Utils.findRequiredViewAsType(source, R.id.ivTabThree, "field 'ivTabThree'", ImageView.class);
        target.ivTabFour = Utils.findRequiredViewAsType(source, R.id.ivTabFour, "field 'ivTabFour'", ImageView.class);
        target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tvTabOne, "field 'tvTabOne'", TextView.class);
        target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tvTabTwo, "field 'tvTabTwo'", TextView.class);
        target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tvTabThree, "field 'tvTabThree'", TextView.class);
        target.tvTabFour = Utils.findRequiredViewAsType(source, R.id.tvTabFour, "field 'tvTabFour'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTabOne = null;
        target.rlTabTwo = null;
        target.rlTabThree = null;
        target.rlTabFour = null;
        target.ivTabOne = null;
        target.ivTabTwo = null;
        target.ivTabThree = null;
        target.ivTabFour = null;
        target.tvTabOne = null;
        target.tvTabTwo = null;
        target.tvTabThree = null;
        target.tvTabFour = null;
    }
}
